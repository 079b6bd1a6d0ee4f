/*
 * Binds the dialog_trip_finish layout: a LinearLayout root with cancel and OK text views and a
 * close row. inflate builds the tree and always returns through bind. bind finds the three
 * children by ID and reuses the root itself as container, so rootView and container refer to one
 * object.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.melralix.hudnavigationapp21.R;

public final class DialogTripFinishBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView cancelTextview;
    @NonNull
    public final LinearLayout closeLayout;
    @NonNull
    public final TextView okTextview;
    @NonNull
    public final LinearLayout container;
    /**
     * bind passes the same LinearLayout for rootView and container; the constructor stores
     * whatever it is given without checking.
     */
    public DialogTripFinishBinding(@NonNull LinearLayout rootView,
                                    @NonNull TextView cancelTextview,
                                    @NonNull LinearLayout closeLayout,
                                    @NonNull TextView okTextview, @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.cancelTextview = cancelTextview;
        this.closeLayout = closeLayout;
        this.okTextview = okTextview;
        this.container = container;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTripFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTripFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps root equal to the layout's
        // own LinearLayout. Setting attachToParent to true requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_trip_finish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTripFinishBinding bind(@NonNull View rootView) {
        // Required child views are looked up in turn; the first missing one is reported by its ID.
        int id;
        // Lookups run in the order cancel_textview, close_layout, ok_textview. The first one not
        // found breaks out with its ID left in id.
        missingId: {
            id = R.id.cancel_textview;
            TextView cancelTextview = ViewBindings.findChildViewById(rootView, id);
            if (cancelTextview == null) {
                break missingId;
            }

            id = R.id.close_layout;
            LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.ok_textview;
            TextView okTextview = ViewBindings.findChildViewById(rootView, id);
            if (okTextview == null) {
                break missingId;
            }

            // container is not searched for: it is the root view cast to LinearLayout, and the
            // same cast is repeated for rootView below.
            LinearLayout container = (LinearLayout) rootView;

            return new DialogTripFinishBinding((LinearLayout) rootView, cancelTextview, closeLayout,
                    okTextview, container);
        }
        // Example: if ok_textview is missing, id holds R.id.ok_textview, and its full resource
        // name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_no_ads layout. inflate builds the view tree and passes its root to bind, which
 * resolves the close row and the subscribe text by ID. bind then wraps them, together with the
 * root, in a DialogNoAdsBinding. The root LinearLayout is exposed twice, as rootView and as
 * container.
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

public final class DialogNoAdsBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final LinearLayout closeLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subscribeTextview;
    public DialogNoAdsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeLayout,
                               @NonNull LinearLayout container, @NonNull TextView subscribeTextview) {
        this.rootView = rootView;
        this.closeLayout = closeLayout;
        this.container = container;
        this.subscribeTextview = subscribeTextview;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNoAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNoAdsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the explicit addView below is the only attachment.
        // Calling with attachToParent true and a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_no_ads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNoAdsBinding bind(@NonNull View rootView) {
        // Required child views are looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.close_layout;
            LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            // container needs no lookup, because it is the root view itself cast to LinearLayout.
            // container and rootView are therefore the same object, and a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.subscribe_textview;
            TextView subscribeTextview = ViewBindings.findChildViewById(rootView, id);
            if (subscribeTextview == null) {
                break missingId;
            }

            return new DialogNoAdsBinding((LinearLayout) rootView, closeLayout, container,
                    subscribeTextview);
        }
        // This is reached only through a break, with id naming the first view missing in lookup
        // order. For example, close_layout is reported even if subscribe_textview is also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

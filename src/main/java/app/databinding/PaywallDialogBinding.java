/*
 * Inflates the dashboard layout detached and keeps its FrameLayout root together with the loading
 * child found inside it. A caller can then add the paywall view to the root and still reach the
 * loading view without a second lookup.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melralix.hudnavigationapp21.adapty.R;

/** Binding for adapty_dialog_dashboard: the paywall view is added to the root, over the loading view. */
public final class PaywallDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final View loadingView;

    private PaywallDialogBinding(@NonNull FrameLayout rootView, @NonNull View loadingView) {
        this.rootView = rootView;
        this.loadingView = loadingView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaywallDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast expects the layout's root to be a FrameLayout. Any other root type throws
        // ClassCastException here.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.adapty_dialog_dashboard, null, false);
        return new PaywallDialogBinding(root, root.findViewById(R.id.adapty_loading_layout));
    }
}

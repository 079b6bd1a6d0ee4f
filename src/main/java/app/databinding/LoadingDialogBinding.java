/*
 * Wraps the inflated loading layout so callers reach its root through the ViewBinding contract.
 * inflate creates the view with no parent and no attach, so the root has no parent layout params
 * until a caller places it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melralix.hudnavigationapp21.adapty.R;

/** Binding for adapty_dialog_loading, the page shown while the paywall loads. */
public final class LoadingDialogBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * Private, so inflate is the only way to get an instance.
     */
    private LoadingDialogBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return new LoadingDialogBinding(inflater.inflate(R.layout.adapty_dialog_loading, null, false));
    }
}

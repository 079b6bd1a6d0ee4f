/*
 * Holds the views of the change-username dialog (a change button, a close icon and a text input)
 * plus two flags, enabled and locked, that set the button and input state. The layout is inflated
 * without a parent, and the subclass applies the flags to the views on its next binding pass.
 */
package app.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class ChangeUsernameDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonChange;
    @NonNull
    public final ImageView close;
    /**
     * Written by setEnabled and read on the next executeBindings. A direct write to this public
     * field marks nothing dirty, so the views stay unchanged until some other change triggers a
     * pass.
     */
    public boolean enabled;
    public boolean locked;
    @NonNull
    public final TextInputEditText usernameInput;

    public ChangeUsernameDialogBinding(Object obj, View view, int localFieldCount, Button buttonChange, ImageView close, TextInputEditText usernameInput) {
        super(obj, view, localFieldCount);
        this.buttonChange = buttonChange;
        this.close = close;
        this.usernameInput = usernameInput;
    }

    @Deprecated
    @NonNull
    public static ChangeUsernameDialogBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes a null parent and false for attaching, so the caller must place the returned root
        // itself.
        return (ChangeUsernameDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_lfm_change_username, null, false, obj);
    }

    @NonNull
    public static ChangeUsernameDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setEnabled(boolean enabled);
}

/*
 * Applies the enabled and locked flags of the change-username dialog to its views. Each setter
 * records a dirty bit under the object lock, notifies observers and requests a rebind.
 * executeBindings then takes and clears the bits in one locked step and updates only the views
 * those bits touch. The button drops to half alpha when disabled and is clickable only when
 * enabled and not locked; the input is focusable only when not locked.
 */
package app.locationfinder.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melralix.hudnavigationapp21.location_finder.R;

import locationfinder.BindingProperties;

public class ChangeUsernameDialogBindingImpl extends ChangeUsernameDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sViewIds;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Only the close icon is found by id. The button and input have no entry here; they are
        // located through their binding tags at slots 2 and 1.
        sparseIntArray.put(R.id.close, 3);
    }

    public ChangeUsernameDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, input 1, button 2, close 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewIds));
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            // Sets bit 2, so the next pass refreshes alpha and clickability. This bit alone leaves
            // the input's focus state untouched.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingProperties.enabled);
        super.requestRebind();
    }

    // Dirty flag 2: enabled changed, 4: locked changed, 8: full rebind.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        float alphaFromTrue;
        boolean focusable = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean enabled = this.enabled;
        boolean locked = this.locked;
        // 14 covers bits 2, 4 and 8, so a change to either flag, or a full rebind, enters this
        // branch.
        long bindingLong = dirtyFlags & 14L;
        if (bindingLong != 0L) {
            alphaFromTrue = 0.0f;
            if (bindingLong != 0L) {
                if (enabled) {
                    // Bit 32 records that enabled is true; the focus check below reads it to
                    // compute shouldFocus from locked.
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 10L) != 0L) {
                if (enabled) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 10L) == 0L) {
            } else {
                // With enabled false the button gets alpha 0.5, and with true it gets 1.0. This
                // runs only for bits 2 or 8, so a change to locked alone leaves alpha as it is.
                alphaFromTrue = enabled ? 1.0f : 0.5f;
            }
        } else {
            alphaFromTrue = 0.0f;
        }
        long clickableMask;
        boolean shouldFocus;
        if ((dirtyFlags & 32) != 0L) {
            shouldFocus = !locked;
        } else if ((dirtyFlags & 12L) != 0L) {
            shouldFocus = !locked;
        } else {
            // shouldFocus stays false only when neither bit 32 nor bits 4 or 8 are set, and in
            // that case the input is not updated anyway.
            shouldFocus = false;
        }
        clickableMask = dirtyFlags & 14L;
        // Trace after invalidateAll with enabled true and locked false: the flags become 8 plus
        // 32, shouldFocus is true, and the button becomes clickable. With locked true it does not.
        // With enabled false, focusable stays false whatever locked is.
        if (clickableMask != 0L && enabled) {
            focusable = shouldFocus;
        }
        // setAlpha needs API level 11, so older builds skip it.
        if ((dirtyFlags & 10L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.buttonChange.setAlpha(alphaFromTrue);
        }
        if (clickableMask != 0L) {
            this.buttonChange.setClickable(focusable);
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.usernameInput.setFocusable(shouldFocus);
            this.usernameInput.setFocusableInTouchMode(shouldFocus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    public ChangeUsernameDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[2], (ImageView) bindings[3], (TextInputEditText) bindings[1]);
        this.dirtyFlags = -1;
        this.buttonChange.setTag(null);
        this.usernameInput.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Handles the enabled and locked variables of this layout. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingProperties.enabled == variableId) {
            // A null value fails when unboxed to boolean, and a non-Boolean value fails the cast.
            setEnabled((Boolean) variable);
            return true;
        }
        if (BindingProperties.locked == variableId) {
            // locked has no setter of its own, so this branch repeats the steps of setEnabled
            // using bit 4, which refreshes clickability and input focus.
            this.locked = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(BindingProperties.locked);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

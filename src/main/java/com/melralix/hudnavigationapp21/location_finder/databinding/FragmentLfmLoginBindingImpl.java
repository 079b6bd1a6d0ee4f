/*
 * Fills FragmentLfmLoginBinding from seven mapped slots and turns valid and busy into view state:
 * button alpha and clickability, input focusability and overlay visibility. The valid and busy
 * setters set a dirty bit, notify observers and request a rebind. executeBindings takes and clears
 * the bits under the lock, recomputes only the expressions whose inputs changed, then writes the
 * results to the views.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melralix.hudnavigationapp21.location_finder.R;

import binding.BindingVariables;

public class FragmentLfmLoginBindingImpl extends FragmentLfmLoginBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the picker and progress bar are found by id, in slots 5 and 6. Slots 1 to 4 are the
        // views whose tags the constructor clears.
        sViewsWithIds.put(R.id.ccp, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentLfmLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLfmLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.hbb20.CountryCodePicker) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            );
        this.button.setTag(null);
        this.inputPhone.setTag(null);
        this.inputUserName.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It falls inside every mask below, so each view is
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A null passed for valid or busy would throw when unboxed by
        // the cast.
        if (BindingVariables.username == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (BindingVariables.valid == variableId) {
            setValid((boolean) variable);
        }
        else if (BindingVariables.busy == variableId) {
            setBusy((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsername(@Nullable String Username) {
        this.mUsername = Username;
    }
    @Override
    public void setValid(boolean Valid) {
        this.mValid = Valid;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute alpha and clickability.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.valid);
        super.requestRebind();
    }
    @Override
    public void setBusy(boolean Busy) {
        this.mBusy = Busy;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute focusability, overlay visibility and
            // clickability.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.busy);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter running meanwhile sets fresh bits
            // for a later pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean valid = mValid;
        boolean busy = mBusy;
        float viewAlphaJavaLangObjectNullViewAlpha10f = 0.0f;
        boolean busy1 = false;
        int busyViewProgressVISIBLEViewProgressGONE = 0;
        boolean validButtonClickableValid = false;

        // Mask 0xe is valid, busy or refresh. The 0x20 and 0x10 bits record whether valid is true
        // or false.
        if ((dirtyFlags & 0xeL) != 0) {
            if(valid) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // Alpha depends only on valid, so it is recomputed for mask 0xa (valid or refresh):
            // 1.0f when true, 0.5f when false.
            if((dirtyFlags & 0xaL) != 0) {
                if(valid) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                    // read valid ? 1.0f : 0.5f
                    viewAlphaJavaLangObjectNullViewAlpha10f = (valid) ? 1.0f : 0.5f;
            }
        }
        // Mask 0xc (busy or refresh) recomputes !busy and the overlay visibility, VISIBLE when
        // busy and GONE otherwise.
        if ((dirtyFlags & 0xcL) != 0) {
                if(busy) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                    // read !busy
                    busy1 = !busy;
                    // read busy ? View.VISIBLE : View.GONE
                    busyViewProgressVISIBLEViewProgressGONE = ((busy) ? (View.VISIBLE) : (View.GONE));
        }
        // Clickability needs !busy whenever valid is true, even if busy did not change. For
        // example, setValid(true) alone gives bits 0x2 and 0x20, skips the 0xc block, and computes
        // busy1 here.
        if ((dirtyFlags & 0x20L) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(busy) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read !busy
                busy1 = !busy;
        }
        // Example: valid true with busy false gives clickable true; busy true or valid false gives
        // false.
        if ((dirtyFlags & 0xeL) != 0) {
                // read valid ? !busy : false
                validButtonClickableValid = (valid) ? busy1 : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // setAlpha is only called on API level 11 or later.
            if(getBuildSdkInt() >= 11) {

                this.button.setAlpha(viewAlphaJavaLangObjectNullViewAlpha10f);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.button.setClickable(validButtonClickableValid);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Inputs take focus only while not busy. After setBusy(true) they stop taking focus
            // and the overlay shows.
            this.inputPhone.setFocusable(busy1);
            this.inputPhone.setFocusableInTouchMode(busy1);
            this.inputUserName.setFocusable(busy1);
            this.inputUserName.setFocusableInTouchMode(busy1);
            this.progress.setVisibility(busyViewProgressVISIBLEViewProgressGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: valid
        0x4L: busy
        0x8L: invalidateAll
        0x10L / 0x20L: valid is false / true
        0x40L / 0x80L: valid ? 1.0f : 0.5f
        0x100L / 0x200L: busy is false / true
    flag mapping end*/
}

/*
 * Implements the new-contact binding by turning the valid and busy flags into view state: button
 * alpha and clickability, phone-field focus and progress overlay visibility. setValid, setBusy and
 * setVariable store a value, set a dirty bit under the object's lock, notify observers and request
 * a rebind. executeBindings later copies and clears the bits and writes only the views whose
 * inputs changed. Bits 0x1, 0x2 and 0x4 mean valid, busy and all. Bits from 0x8 up are set during
 * a pass only to record which branch each flag took.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melralix.hudnavigationapp21.location_finder.R;

import binding.BindingVariables;

public class FragmentLfmNewContactBindingImpl extends FragmentLfmNewContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The country picker and progress bar have ids, so they are found by id into slots 4 and
        // 5. Slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.ccp, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // Multiple binding flag: 0x1 valid, 0x2 busy, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    /**
     * @param bindingComponent the data binding component reference
     * @param root the view to bind to
     */
    public FragmentLfmNewContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLfmNewContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.hbb20.CountryCodePicker) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.button.setTag(null);
        this.inputPhone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside each mask executeBindings tests: valid (0x5), busy (0x6) or
                // both (0x7). A full invalidation therefore refreshes every view.
                mDirtyFlags = 0x4L;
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
        // The value is unboxed, so a null or non-Boolean value for valid or busy throws. Any other
        // id returns false so the caller knows the variable was not taken.
        if (BindingVariables.valid == variableId) {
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
    public void setValid(boolean Valid) {
        this.mValid = Valid;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.valid);
        super.requestRebind();
    }
    @Override
    public void setBusy(boolean Busy) {
        this.mBusy = Busy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read after the bits are cleared. A setter that runs after the copy sets
        // its bit again and schedules another pass.
        boolean valid = mValid;
        boolean busy = mBusy;
        float validAlpha = 0f;
        boolean busyInverse = false;
        int busyVisibility = 0;
        boolean validButtonClickable = false;

        if ((dirtyFlags & 0x7L) != 0) {
                if (valid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(valid) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    // read valid ? 1f : 0.5f
                    validAlpha = valid ? 1 : 0.5f;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (busy) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read !busy
                busyInverse = !busy;
                // read busy ? View.VISIBLE : View.GONE
                busyVisibility = busy ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                    if(busy) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read !busy
                busyInverse = !busy;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // read valid ? !busy : false
                validButtonClickable = valid ? busyInverse : false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Alpha is written only when valid or a full invalidation is dirty; setAlpha needs API
            // 11 or later.
            if (getBuildSdkInt() >= 11) {
                this.button.setAlpha(validAlpha);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.button.setClickable(validButtonClickable);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // While busy, the phone field can take no focus and the overlay is VISIBLE; when idle,
            // focus returns and the overlay is GONE.
            this.inputPhone.setFocusable(busyInverse);
            this.inputPhone.setFocusableInTouchMode(busyInverse);
            this.progress.setVisibility(busyVisibility);
        }
    }
}

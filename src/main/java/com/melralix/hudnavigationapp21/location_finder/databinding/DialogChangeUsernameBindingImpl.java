/*
 * Concrete binding for the change-username dialog, turning the valid and busy flags into button
 * alpha, button clickability and input focusability. setValid and setBusy store the value, OR a
 * bit into mDirtyFlags under a lock, notify observers and request a rebind. executeBindings then
 * copies and clears the flags in one step and updates only the outputs whose input bits are set.
 * Bit 0x2 stands for valid, 0x4 for busy and 0x8 for a full invalidate. A mask such as 0xa (valid
 * or all) or 0xc (busy or all) selects which views are touched. No observable fields are tracked,
 * so onFieldChange always returns false.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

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

import binding.BindingVariables;

public class DialogChangeUsernameBindingImpl extends DialogChangeUsernameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The close icon is the only view found through the id
        // table, and it goes into slot 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // bit 0x2: valid changed, bit 0x4: busy changed, bit 0x8: invalidate all;
    // bits 0x10-0x80 record which branch of the valid flag was taken
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChangeUsernameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root FrameLayout at 0, the input at 1, the button at 2 and the
        // close icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogChangeUsernameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (TextInputEditText) bindings[1]
            );
        this.button.setTag(null);
        this.inputUserName.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // All flags start set, so the first executeBindings applies alpha, clickability and focus
        // whether or not any setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough, because every mask in executeBindings includes it
                // and so every output is recomputed.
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
        // Each known id is routed to its setter, and an unknown id returns false. A null passed
        // for VALID or BUSY fails when it is unboxed to boolean.
        if (BindingVariables.USERNAME == variableId) {
            setUsername((String) variable);
        }
        else if (BindingVariables.VALID == variableId) {
            setValid((boolean) variable);
        }
        else if (BindingVariables.BUSY == variableId) {
            setBusy((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBusy(boolean Busy) {
        this.mBusy = Busy;
        synchronized(this) {
            // Bit 0x4 marks busy, which feeds input focusability and button clickability.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.BUSY);
        super.requestRebind();
    }
    public void setUsername(@Nullable String Username) {
        this.mUsername = Username;
    }
    public void setValid(boolean Valid) {
        this.mValid = Valid;
        synchronized(this) {
            // Bit 0x2 marks valid, which feeds button alpha and clickability.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.VALID);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass marks fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean valid = mValid;
        boolean busy = mBusy;
        float buttonAlphaValid1 = 0.0f;

        // Bits 0x20 (valid true) and 0x10 (valid false) record which side was taken. 0x20 is what
        // lets notBusy be computed below when only valid changed.
        if ((dirtyFlags & 0xeL) != 0) {
                if (valid) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if (valid) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, valid false gives an alpha of 0.5 and valid true gives 1.0.
            buttonAlphaValid1 = ((valid) ? (1.0f) : (0.5f));
        }
        boolean notBusy = false;
        boolean validAndNotBusy = false;

        // notBusy is computed when busy or everything changed. It is computed again on the
        // valid-true branch so that the clickable test always has it.
        if ((dirtyFlags & 0xcL) != 0) {
            notBusy = !busy;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            notBusy = !busy;
        }
        // For example, valid true with busy false gives true, while valid false gives false
        // whatever busy is.
        if ((dirtyFlags & 0xeL) != 0) {
            // the button is clickable only while the input is valid and no request is running
            validAndNotBusy = valid ? notBusy : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // View.setAlpha exists only from API level 11, so the call is guarded by the build
            // level.
            if(getBuildSdkInt() >= 11) {
                this.button.setAlpha(buttonAlphaValid1);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.button.setClickable(validAndNotBusy);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // Both focus modes follow notBusy, so the input cannot take focus by key or by
                // touch while busy.
                this.inputUserName.setFocusable(notBusy);
                this.inputUserName.setFocusableInTouchMode(notBusy);
        }
    }
}

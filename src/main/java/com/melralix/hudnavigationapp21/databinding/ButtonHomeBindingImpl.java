/*
 * Pushes a title, a subtitle, an icon drawable and a background drawable into the views of an
 * inflated layout through a dirty-bit scheme. The setters record which value changed in
 * mDirtyFlags and request a rebind. executeBindings then clears the bits under the lock and
 * updates only the matching views, or all of them when bit 0x10 is set. Construction locates five
 * views and calls invalidateAll, so the first pass fills everything.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melralix.hudnavigationapp21.BR;

public class ButtonHomeBindingImpl extends ButtonHomeBinding {

    /**
     * Null here means mapBindings gets no included layouts and no separate id table for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ButtonHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects exactly five bound views from the root: index 0 the root ConstraintLayout, 1 and
        // 2 the ImageViews, and 3 and 4 the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ButtonHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to subtitle and slot 3 to title; swapping these would put each string into
        // the other text view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's mapping tag is cleared once the view has been found, and setRootTag then
        // records this binding on the root.
        this.background.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Run last so the flags are overwritten only after every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the single full-refresh bit, which every mask
                // in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A matched id returns true even when the value is null, which clears that property. An
        // unknown id returns false, and a wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.melralix.hudnavigationapp21.BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (com.melralix.hudnavigationapp21.BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (com.melralix.hudnavigationapp21.BR.backgroundImage == variableId) {
            setBackgroundImage((android.graphics.drawable.Drawable) variable);
        }
        else if (com.melralix.hudnavigationapp21.BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The OR keeps earlier unprocessed bits. For example, setTitle then setIcon before a
            // pass leaves 0x3, so both views update in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Notification and the rebind request come after the field and bit are set, so a pass
        // started by either one sees the new value.
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    @Override
    public void setBackgroundImage(@Nullable android.graphics.drawable.Drawable BackgroundImage) {
        this.mBackgroundImage = BackgroundImage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.backgroundImage);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a change made during this pass
            // re-marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleMTitle = mTitle;
        android.graphics.drawable.Drawable iconMIcon = mIcon;
        android.graphics.drawable.Drawable backgroundImageMBackgroundImage = mBackgroundImage;
        java.lang.String subtitleMSubtitle = mSubtitle;

        // Example: invalidateAll leaves 0x10. Then 0x10 & 0x14, 0x12, 0x18 and 0x11 are all
        // nonzero, so all four views are written, including null values.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.background, backgroundImageMBackgroundImage);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconMIcon);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleMSubtitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleMTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): backgroundImage
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): null
    flag mapping end*/
}

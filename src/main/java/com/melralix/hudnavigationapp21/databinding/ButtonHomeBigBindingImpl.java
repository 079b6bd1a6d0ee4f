/*
 * Binds two strings and two drawables onto the two image views and two text views of an inflated
 * layout. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock, then writes only the views
 * whose own bit or the full-refresh bit 0x10 is set. The constructor locates five views in the
 * root tree and ends with invalidateAll, so the first pass writes every view.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melralix.hudnavigationapp21.BR;

public class ButtonHomeBigBindingImpl extends ButtonHomeBigBinding {

    /**
     * Both stay null, so mapBindings runs with no included layouts and no extra id table.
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

    public ButtonHomeBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree into a five-slot array: slot 0 holds the root
        // ConstraintLayout, slots 1 and 2 the ImageViews, and slots 3 and 4 the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ButtonHomeBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. Subtitle comes from slot 4 and title from slot 3, so these
        // casts must follow the superclass parameter order: background, icon, subtitle, title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags that mapping used to find each view are cleared, and setRootTag then ties the
        // root back to this binding.
        this.background.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first pass writes
        // all four views even while every value is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so pending per-property bits are dropped;
                // executeBindings treats 0x10 as covering every view anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x10 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable to its setter by BR id. An id this layout does not use returns false
        // and changes nothing, and a value of the wrong type fails its cast with
        // ClassCastException.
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
            // The lock pairs with the read-and-clear in executeBindings, so a bit set while a pass
            // is running is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first; the view text itself changes only later, when the
        // requested rebind runs executeBindings.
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
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshot and cleared together. A setter that runs after this point
            // sets its bit again and requests another pass, so its value is written on the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleMTitle = mTitle;
        android.graphics.drawable.Drawable iconMIcon = mIcon;
        android.graphics.drawable.Drawable backgroundImageMBackgroundImage = mBackgroundImage;
        java.lang.String subtitleMSubtitle = mSubtitle;

        // Each mask is one property bit plus 0x10. Example: after only setTitle the flags are 0x1;
        // 0x1 & 0x11 is nonzero, so the title is written, while 0x1 & 0x14, 0x12 and 0x18 are all
        // zero, so the other three views are left alone.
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

/*
 * Card form of RadarItemBinding that pushes the title, subtitle and icon into its views through
 * dirty bits. Each of these setters stores its value, sets its bit and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, and updates only the views
 * whose masks match. invalidateAll sets a bit that all three masks include, so the first pass
 * after construction fills every view.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RadarItemCardBinding extends RadarItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    // Dirty bits: 0x1 title, 0x4 icon, 0x8 subtitle, 0x10 everything.
    public long mDirtyFlags;

    public RadarItemCardBinding(@Nullable DataBindingComponent view, @NonNull View root) {
        // mapBindings collects the layout's views into a four-entry array. The next constructor
        // reads index 0 as the card, 1 as the icon, 2 as the title and 3 as the subtitle.
        this(view, root, ViewDataBinding.mapBindings(view, root, 4, sIncludes, sViewsWithIds));
    }

    public RadarItemCardBinding(DataBindingComponent view, View root, Object[] bindings) {
        super(view, root, 0, (ImageView) bindings[1]);
        // -1 marks every bit dirty until invalidateAll at the end of the constructor replaces it
        // with 0x10.
        this.mDirtyFlags = -1L;
        iconView.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        subtitleView = (TextView) bindings[3];
        subtitleView.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setSecondaryIcon(@Nullable Drawable icon) {
        // Only stores the drawable. It sets no dirty bit and requests no rebind, and
        // executeBindings never reads secondaryIcon.
        this.secondaryIcon = icon;
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock the setters use. A setter that runs
        // while views are being updated therefore leaves its bit for the next pass instead of
        // losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.title;
        Drawable icon = this.icon;
        String subtitle = this.subtitle;
        // Each mask joins one view's bit with 0x10. Example: after only setTitle the flags are
        // 0x1, so the title gets 0x1 & 0x11 = 0x1, the subtitle gets 0x1 & 0x18 = 0 and the icon
        // gets 0x1 & 0x14 = 0, and only titleView changes.
        long dirtyTitle = dirtyFlags & 0x11L;
        long dirtySubtitle = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x14L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(iconView, icon);
        }
        if (dirtyTitle != 0L) {
            TextViewBindingAdapter.setText(titleView, title);
        }
        if (dirtySubtitle != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, because the constructor's
            // invalidateAll leaves 0x10 set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Accepts no variable id, so values reach this binding only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the base class gets a localFieldCount of 0, so a
        // field change never triggers a rebind.
        return false;
    }
}

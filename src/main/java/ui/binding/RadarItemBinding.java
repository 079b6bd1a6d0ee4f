/*
 * Abstract data-binding base for a radar list item. It holds the icon view and four item values,
 * and leaves each setter to a subclass, which decides how that value reaches its views.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RadarItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    public String subtitle;

    public Drawable icon;

    public String title;

    public Drawable secondaryIcon;

    /**
     * localFieldCount is the number of observable fields the base class tracks;
     * RadarItemCardBinding passes 0.
     */
    public RadarItemBinding(Object view, View root, int localFieldCount, ImageView iconView) {
        super(view, root, localFieldCount);
        this.iconView = iconView;
    }

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setSecondaryIcon(@Nullable Drawable icon);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setTitle(@Nullable String title);
}

package app.locationfinder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the toolbar layout. Unlike the other bindings here, the root is a field of this class,
 * filled from slot 0 by the subclass.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView settingsButton;
    @NonNull
    public final TextView titleText;

    public LayoutToolbarBinding(Object obj, View view, int localFieldCount, ImageView backButton, ImageView settingsButton, LinearLayout rootLayout, TextView titleText) {
        super(obj, view, localFieldCount);
        this.backButton = backButton;
        this.settingsButton = settingsButton;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}

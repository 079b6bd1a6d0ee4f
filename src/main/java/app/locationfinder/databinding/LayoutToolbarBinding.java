/*
 * Holds the toolbar views (a back icon, a title, a settings icon and their linear root) for
 * screens that include the toolbar layout. It declares no inflate helpers; the bindings in this
 * document create it as an included layout.
 */
package app.locationfinder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView settings;
    @NonNull
    public final TextView title;

    public LayoutToolbarBinding(Object obj, View view, int localFieldCount, ImageView back, ImageView settings, LinearLayout rootLayout, TextView title) {
        super(obj, view, localFieldCount);
        this.back = back;
        this.settings = settings;
        this.rootLayout = rootLayout;
        this.title = title;
    }
}

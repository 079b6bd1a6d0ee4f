/*
 * Abstract data binding base for the speed layout that stores the current speed, speed limit,
 * button and root views handed in by a subclass. The constructor forwards the component, root and
 * local field count to ViewDataBinding and keeps the four views in order.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class SpeedBindingBase extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView button;
    @androidx.annotation.NonNull
    public final TextView currentSpeed;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;
    @androidx.annotation.NonNull
    public final TextView speedLimit;

    public SpeedBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , TextView button
            , TextView currentSpeed
            , android.widget.LinearLayout root
            , TextView speedLimit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.currentSpeed = currentSpeed;
        this.root = root;
        this.speedLimit = speedLimit;
    }
}

package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.R;

/**
 * Binding of the tools screen (fragment_tools); the root mapper creates CompassBindingImpl for it.
 */
public abstract class CompassBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnDigitalCompass;

    @NonNull
    public final LinearLayout btnWeatherReport;

    public CompassBinding(Object bindingComponent, View root, int localFieldCount,
                          LinearLayout btnDigitalCompass, LinearLayout btnWeatherReport) {
        super(bindingComponent, root, localFieldCount);
        this.btnDigitalCompass = btnDigitalCompass;
        this.btnWeatherReport = btnWeatherReport;
    }

    @NonNull
    public static CompassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CompassBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tools, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}

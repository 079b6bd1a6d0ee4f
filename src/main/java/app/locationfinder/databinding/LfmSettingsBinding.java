/*
 * Declares the settings screen's two text views, changeUsername and privacyPolicy, and loads
 * fragment_lfm_settings through inflate. No variables are declared, so the binding itself never
 * updates either view.
 */
package app.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class LfmSettingsBinding extends ViewDataBinding {

    @NonNull
    public final TextView changeUsername;

    @NonNull
    public final TextView privacyPolicy;

    /**
     * Both fields are final and set only here.
     */
    public LfmSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView changeUsername, TextView privacyPolicy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.changeUsername = changeUsername;
        this.privacyPolicy = privacyPolicy;
    }

    @NonNull
    public static LfmSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfmSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach,
                                             @Nullable Object dataBindingComponent) {
        // The cast holds only if the binding made for fragment_lfm_settings extends this class;
        // with attach true the root is added to parent.
        return (LfmSettingsBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_lfm_settings, parent,
                        attach, dataBindingComponent);
    }

}

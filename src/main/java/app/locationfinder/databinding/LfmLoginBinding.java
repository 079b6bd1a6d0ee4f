/*
 * Declares the login screen's views and two boolean flags, enabled and visible, that
 * LfmLoginBindingImpl turns into view state. Callers get an instance through inflate, which loads
 * fragment_lfm_login and casts the result. setEnabled and setVisible are the intended way to
 * change the flags. The flags are plain public fields, so writing them directly marks nothing as
 * changed and leaves the views as they were.
 */
package app.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melralix.hudnavigationapp21.location_finder.R;
import com.hbb20.CountryCodePicker;

public abstract class LfmLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonSign;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final TextInputEditText userNameInput;

    @NonNull
    public final TextInputEditText numberInput;

    @NonNull
    public final FrameLayout countryLayout;

    @NonNull
    public final TextView numberLabel;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView userNameLabel;

    /**
     * Read during the next bind pass; setting it through setEnabled also records the change so
     * that pass updates the button.
     */
    public boolean enabled;

    public boolean visible;

    public LfmLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           Button buttonSign, CountryCodePicker countryCodePicker, TextInputEditText userNameInput,
                           TextInputEditText numberInput, FrameLayout countryLayout, TextView numberLabel,
                           FrameLayout contentFrame, ProgressBar progressBar, TextView userNameLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSign = buttonSign;
        this.countryCodePicker = countryCodePicker;
        this.userNameInput = userNameInput;
        this.numberInput = numberInput;
        this.countryLayout = countryLayout;
        this.numberLabel = numberLabel;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.userNameLabel = userNameLabel;
    }

    /**
     * LfmLoginBindingImpl stores the flag, marks it changed and schedules a rebind instead of
     * updating the views at once.
     */
    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);

    @NonNull
    public static LfmLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        // Delegates with DataBindingUtil.getDefaultComponent(), so binding adapters registered as
        // the default component apply to this layout too.
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfmLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach,
                                          @Nullable Object dataBindingComponent) {
        // inflateInternal inflates R.layout.fragment_lfm_login and returns the binding made for
        // it, and the cast holds only if that binding extends this class; with attach true the new
        // root is added to parent.
        return (LfmLoginBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_lfm_login, parent,
                        attach, dataBindingComponent);
    }

}

/*
 * Callers get an instance through inflate and then drive the screen with setEnabled and
 * setVisible. The countryCodePicker and progressBar fields are exposed for direct use, and neither
 * flag touches them.
 */
package app.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.melralix.hudnavigationapp21.location_finder.R;
import com.hbb20.CountryCodePicker;

/**
 * Views of fragment_lfm_new_contact plus enabled and visible flags. The subclass applies them to
 * buttonSend, phoneInput and contentFrame.
 */
public abstract class LfmNewContactBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonSend;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    @NonNull
    public final TextInputEditText phoneInput;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Written by setEnabled and read on the next bind pass; assigning it directly sets no dirty
     * bit, so the button does not follow until a later pass covers it.
     */
    public boolean enabled;

    /**
     * Same rule as enabled; this flag controls contentFrame's visibility and whether phoneInput
     * takes focus.
     */
    public boolean visible;

    public LfmNewContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button buttonSend, CountryCodePicker countryCodePicker, TextInputEditText phoneInput,
                                FrameLayout contentFrame, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSend = buttonSend;
        this.countryCodePicker = countryCodePicker;
        this.phoneInput = phoneInput;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
    }

    /**
     * LfmNewContactBindingImpl stores the value, marks bit 0b1 and schedules a rebind.
     */
    public abstract void setEnabled(boolean enabled);

    public abstract void setVisible(boolean visible);

    @NonNull
    public static LfmNewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfmNewContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach,
                                               @Nullable Object dataBindingComponent) {
        // The cast holds only if the binding made for fragment_lfm_new_contact extends this class;
        // the shorter overload passes DataBindingUtil.getDefaultComponent() here.
        return (LfmNewContactBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_lfm_new_contact, parent,
                        attach, dataBindingComponent);
    }

}

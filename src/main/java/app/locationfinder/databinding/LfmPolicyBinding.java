/*
 * Declares the policy screen's views: title and body text, a required and an optional check box, a
 * continue control and the root layout. inflate loads fragment_lfm_policy and returns its binding.
 * No variables are declared, so the binding itself changes none of these views.
 */
package app.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class LfmPolicyBinding extends ViewDataBinding {

    /**
     * buttonContinue is a TextView, not a Button, and nothing in these bindings attaches a click
     * listener to it.
     */
    @NonNull
    public final TextView buttonContinue;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CheckBox optionalCheckBox;

    @NonNull
    public final CheckBox policyRequired;

    @NonNull
    public final TextView policyText;

    @NonNull
    public final TextView policyTitle;

    /**
     * The parameter order decides which view fills which field, so any call to this constructor
     * must keep that order.
     */
    public LfmPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView buttonContinue, LinearLayout rootLayout, CheckBox optionalCheckBox,
                            CheckBox policyRequired, TextView policyText, TextView policyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.rootLayout = rootLayout;
        this.optionalCheckBox = optionalCheckBox;
        this.policyRequired = policyRequired;
        this.policyText = policyText;
        this.policyTitle = policyTitle;
    }

    @NonNull
    public static LfmPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfmPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach,
                                           @Nullable Object dataBindingComponent) {
        // The cast holds only if fragment_lfm_policy's binding extends this class; with attach
        // true the root is added to parent.
        return (LfmPolicyBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_lfm_policy, parent,
                        attach, dataBindingComponent);
    }

}

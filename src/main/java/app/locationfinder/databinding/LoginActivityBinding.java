/*
 * Holds the login activity layout's bound part, the included toolbar binding, and inflates that
 * layout with no parent.
 */
package app.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class LoginActivityBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;

    public LoginActivityBinding(Object obj, View view, int localFieldCount, LayoutToolbarBinding toolbarLayout) {
        super(obj, view, localFieldCount);
        this.toolbarLayout = toolbarLayout;
    }

    @Deprecated
    @NonNull
    public static LoginActivityBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Null parent and attachToParent false, so the caller must add the returned root to a
        // window or view itself.
        return (LoginActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_lfm_login, null, false, obj);
    }

    @NonNull
    public static LoginActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Declares the main screen's ViewPager2 and TabLayout and loads fragment_lfm_main through inflate.
 * It holds no variables, and LfmMainBindingImpl only fixes the pager's user-input setting.
 */
package app.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class LfmMainBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Both fields are final and set only here, so callers can keep them for the life of the
     * binding.
     */
    public LfmMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ViewPager2 viewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static LfmMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfmMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach,
                                         @Nullable Object dataBindingComponent) {
        // The cast holds only if the binding made for fragment_lfm_main extends this class; with
        // attach true the inflated root is added to parent.
        return (LfmMainBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_lfm_main, parent,
                        attach, dataBindingComponent);
    }

}

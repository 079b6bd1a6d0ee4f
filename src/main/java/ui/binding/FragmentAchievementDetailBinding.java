/*
 * Declares the data-binding class for the fragment_achievement_detail layout. It holds typed
 * references to four views and inherits the rebinding machinery from ViewDataBinding, while a
 * concrete subclass supplies the binding logic. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout, which creates the concrete binding and returns
 * it cast to this type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.R;

public abstract class FragmentAchievementDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bronzeLayout;
    @NonNull
    public final TextView descriptionTextview;
    @NonNull
    public final TextView goldTextview;
    @NonNull
    public final LinearLayout silverLayout;
    /**
     * The views arrive already resolved by the subclass. _localFieldCount is forwarded to
     * ViewDataBinding as the number of observable fields to track.
     */
    public FragmentAchievementDetailBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, LinearLayout bronzeLayout,
                                               TextView descriptionTextview, TextView goldTextview,
                                               LinearLayout silverLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bronzeLayout = bronzeLayout;
        this.descriptionTextview = descriptionTextview;
        this.goldTextview = goldTextview;
        this.silverLayout = silverLayout;
    }

    @NonNull
    public static FragmentAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent registered through DataBindingUtil, which may be
        // null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The concrete class returned is chosen by the data-binding mapper for this layout ID and
        // is cast to this abstract type.
        return (FragmentAchievementDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_achievement_detail, parent, attachToParent, component);
    }
}

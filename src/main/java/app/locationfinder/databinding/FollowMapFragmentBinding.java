/*
 * Holds the views of the follow-map fragment: an osmdroid MapView and the binding of an included
 * person card layout. Inflation goes through DataBindingUtil with an optional parent. The subclass
 * supplies the map view and the card binding it builds while mapping the tree.
 */
package app.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

import org.osmdroid.views.MapView;

public abstract class FollowMapFragmentBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;
    /**
     * This is a nested binding, not a view. It has its own pending state, which the subclass
     * checks and runs alongside this one.
     */
    @NonNull
    public final LfmCardPersonBinding personCardLayout;

    public FollowMapFragmentBinding(Object obj, View view, int localFieldCount, MapView mapView, LfmCardPersonBinding personCardLayout) {
        super(obj, view, localFieldCount);
        this.mapView = mapView;
        this.personCardLayout = personCardLayout;
    }

    @Deprecated
    @NonNull
    public static FollowMapFragmentBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (FollowMapFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_lfm_follow_map, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static FollowMapFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

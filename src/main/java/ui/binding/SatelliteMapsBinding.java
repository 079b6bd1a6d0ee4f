package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.melralix.hudnavigationapp21.R;

/**
 * Binding for fragment_satellite_maps: the full-screen map (a child fragment with id map, found
 * by the fragment itself) and the my-location button.
 */
public final class SatelliteMapsBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView myLocation;

    public SatelliteMapsBinding(@NonNull FrameLayout rootView, @NonNull ImageView myLocation) {
        this.rootView = rootView;
        this.myLocation = myLocation;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SatelliteMapsBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_satellite_maps, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SatelliteMapsBinding bind(@NonNull View rootView) {
        int id = R.id.my_location;
        ImageView myLocation = ViewBindings.findChildViewById(rootView, id);
        if (myLocation == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SatelliteMapsBinding((FrameLayout) rootView, myLocation);
    }
}

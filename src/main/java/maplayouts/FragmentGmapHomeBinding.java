/*
 * View binding for the live view's map layout. Its only inflate takes a parent, which may be null,
 * and an attach flag. bind then checks for the MapView and keeps it together with the root.
 */
package maplayouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.melralix.hudnavigationapp21.googlemaps.R;

/** View binding of gmap_fragment_home: the live view's map. */
public final class FragmentGmapHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapView mapView;

  private FragmentGmapHomeBinding(@NonNull FrameLayout rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGmapHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without the view
    // being added twice.
    View root = inflater.inflate(R.layout.gmap_fragment_home, parent, false);
    if (attachToParent) {
      // This line is reached only when the caller asked to attach, and then parent must not be
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGmapHomeBinding bind(@NonNull View rootView) {
    MapView mapView = ViewBindings.findChildViewById(rootView, R.id.mapView);
    // When the layout has no view with the mapView id, bind throws with that id's resource name
    // instead of returning a binding with a null map.
    if (mapView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mapView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FragmentGmapHomeBinding((FrameLayout) rootView, mapView);
  }
}

/*
 * Binds the four views of the st_fragment_satellite_list layout: under a LinearLayout root sit two
 * LinearLayouts, a RecyclerView and a SearchView. inflate builds the tree, attaches it if asked,
 * and passes the root to bind. bind finds each view by id in order and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds a null
 * field.
 */
package app.satellite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

import androidx.viewbinding.ViewBindings;

public final class SatelliteListBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerViewSatellite;

  @NonNull
  public final SearchView searchView;

  public SatelliteListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout loadingLayout,
      @NonNull LinearLayout mainLayout, @NonNull RecyclerView recyclerViewSatellite,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.recyclerViewSatellite = recyclerViewSatellite;
    this.searchView = searchView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SatelliteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false makes inflate return the layout root that bind casts; a given parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.st_fragment_satellite_list, parent, false);
    // Passing true with a null parent fails when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SatelliteListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still naming the missing view. Success
    // returns inside the block.
    missingId: {
      id = R.id.loading_layout;
      LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewSatellite;
      RecyclerView recyclerViewSatellite = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSatellite == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = (SearchView) ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout runs only after all four lookups succeed; a root of
      // another class throws ClassCastException here.
      return new SatelliteListBinding((LinearLayout) rootView, loadingLayout, mainLayout,
          recyclerViewSatellite, searchView);
    }
    // If search_view is absent, the three earlier lookups have passed and id still holds its id,
    // so the message ends in :id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the satellite list screen, giving typed access to a loading layout, a main layout, a
 * RecyclerView and a SearchView under a LinearLayout root; the inflate overloads inflate the
 * layout and pass its root to bind, which resolves the four children before building the instance.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.satellite_tracker.R;

public final class StFragmentSatelliteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerViewSatellite;

  @NonNull
  public final SearchView searchView;

  private StFragmentSatelliteListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout, @NonNull LinearLayout mainLayout,
      @NonNull RecyclerView recyclerViewSatellite, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.mainLayout = mainLayout;
    this.recyclerViewSatellite = recyclerViewSatellite;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StFragmentSatelliteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StFragmentSatelliteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root rather than parent;
    // attaching then happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.st_fragment_satellite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StFragmentSatelliteListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from this block skips the return, so control reaches the exception only when a
    // lookup came back null.
    missingId: {
      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewSatellite;
      RecyclerView recyclerViewSatellite = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSatellite == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it must be a LinearLayout or this cast throws
      // ClassCastException.
      return new StFragmentSatelliteListBinding((LinearLayout) rootView, loadingLayout, mainLayout,
          recyclerViewSatellite, searchView);
    }
    // Example: if the layout lacks search_view, the loading_layout, main_layout and
    // recyclerViewSatellite lookups succeed and id is left at R.id.search_view. The exception
    // message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

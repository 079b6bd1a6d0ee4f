/*
 * Declares view handles for the overview layout, including a nested LfmCardPersonBinding for an
 * included person card. It also provides static factories for R.layout.fragment_lfm_overview. The
 * short inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated overloads, which call into ViewDataBinding. This class holds no bindable state; the
 * implementation only keeps the nested card binding in step.
 */
package com.melralix.hudnavigationapp21.location_finder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class FragmentLfmOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRequests;

  @NonNull
  public final TextView mapView;

  /**
   * This is the binding of the included card layout, not a plain view, so the card's own views are
   * reached through it. The implementation rebinds it whenever this binding executes.
   */
  @NonNull
  public final LfmCardPersonBinding myCard;

  @NonNull
  public final TextView noRequestText;

  @NonNull
  public final ProgressBar requestLoading;

  @NonNull
  public final RecyclerView rvRequests;

  public FragmentLfmOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allRequests, TextView mapView, LfmCardPersonBinding myCard, TextView noRequestText,
      ProgressBar requestLoading, RecyclerView rvRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRequests = allRequests;
    this.mapView = mapView;
    this.myCard = myCard;
    this.noRequestText = noRequestText;
    this.requestLoading = requestLoading;
    this.rvRequests = rvRequests;
  }

  @NonNull
  public static FragmentLfmOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLfmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLfmOverviewBinding)ViewDataBinding.<FragmentLfmOverviewBinding>inflateInternal(inflater, R.layout.fragment_lfm_overview, null, false, component);
  }

  @NonNull
  public static FragmentLfmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLfmOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Pass a parent so its layout params apply; attachToRoot true also adds the inflated view to
    // it.
    return (FragmentLfmOverviewBinding)ViewDataBinding.<FragmentLfmOverviewBinding>inflateInternal(inflater, R.layout.fragment_lfm_overview, root, attachToRoot, component);
  }

  public static FragmentLfmOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLfmOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of fragment_lfm_overview; the base call returns a general
    // binding that is cast here.
    return (FragmentLfmOverviewBinding)bind(component, view, R.layout.fragment_lfm_overview);
  }
}

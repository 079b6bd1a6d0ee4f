/*
 * Holds the views of the request list fragment: a RecyclerView for the requests, a no-request text
 * and a loading progress bar. Inflation goes through DataBindingUtil with an optional parent, and
 * the subclass supplies the three views it finds by id.
 */
package app.locationfinder.databinding;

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

public abstract class ListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView noRequestText;
    @NonNull
    public final ProgressBar requestLoading;
    @NonNull
    public final RecyclerView rvRequests;

    public ListFragmentBinding(Object obj, View view, int localFieldCount, TextView noRequestText, ProgressBar requestLoading, RecyclerView rvRequests) {
        super(obj, view, localFieldCount);
        this.noRequestText = noRequestText;
        this.requestLoading = requestLoading;
        this.rvRequests = rvRequests;
    }

    @Deprecated
    @NonNull
    public static ListFragmentBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // With attachToParent true the view is added to viewGroup at once. With false, the parent
        // only lends layout parameters.
        return (ListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_lfm_list, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Declares the overview screen's views and loads fragment_lfm_overview through inflate. The views
 * include a nested LfmCardPersonBinding for the included person card, and callers reach the card's
 * views through personCard rather than through fields of this class. No variables are declared, so
 * the subclass's bind pass only forwards work to the nested card.
 */
package app.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class LfmOverviewBinding extends ViewDataBinding {

    @NonNull
    public final TextView allRequests;

    @NonNull
    public final FrameLayout requestFrame;

    /**
     * This field is a TextView; the osmdroid MapView is personCard.mapView.
     */
    @NonNull
    public final TextView mapView;

    /**
     * A binding rather than a view: its fields give the included lfm_card_person views, and
     * getRoot() gives the card's root view.
     */
    @NonNull
    public final LfmCardPersonBinding personCard;

    @NonNull
    public final TextView noRequestText;

    @NonNull
    public final ProgressBar requestLoading;

    @NonNull
    public final RecyclerView requestsList;

    public LfmOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView allRequests, FrameLayout requestFrame, TextView mapView,
                              LfmCardPersonBinding personCard, TextView noRequestText, ProgressBar requestLoading,
                              RecyclerView requestsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allRequests = allRequests;
        this.requestFrame = requestFrame;
        this.mapView = mapView;
        this.personCard = personCard;
        this.noRequestText = noRequestText;
        this.requestLoading = requestLoading;
        this.requestsList = requestsList;
    }

    @NonNull
    public static LfmOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        return inflate(inflater, parent, attach, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LfmOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach,
                                             @Nullable Object dataBindingComponent) {
        // The cast holds only if the binding made for fragment_lfm_overview extends this class;
        // with attach true the root is added to parent.
        return (LfmOverviewBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_lfm_overview, parent,
                        attach, dataBindingComponent);
    }

}

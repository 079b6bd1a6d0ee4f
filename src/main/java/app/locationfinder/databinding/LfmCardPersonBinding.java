package app.locationfinder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import org.osmdroid.views.MapView;

/**
 * Views of the lfm_card_person layout. There is no inflate here; the overview obtains this binding
 * through its include.
 */
public abstract class LfmCardPersonBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final MapView mapView;

    /**
     * This is a CardView, unlike LfmOverviewBinding.personCard, which is this whole binding.
     */
    @NonNull
    public final CardView personCard;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView statusText;

    public LfmCardPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView titleText, ImageView avatarImage, MapView mapView, CardView personCard,
                                TextView subtitleText, TextView addressText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.mapView = mapView;
        this.personCard = personCard;
        this.subtitleText = subtitleText;
        this.addressText = addressText;
        this.statusText = statusText;
    }

}

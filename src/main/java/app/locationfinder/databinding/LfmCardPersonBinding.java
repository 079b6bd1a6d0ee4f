/*
 * Holds the views of a person card as public final fields: name, phone, address and time texts, an
 * avatar image, a CardView, and an osmdroid MapView together with its container.
 * LfmOverviewBinding reaches these views through its personCard field. The constructor only hands
 * the three binding arguments to ViewDataBinding and stores each view, adding no variables or
 * update logic.
 */
package app.locationfinder.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import org.osmdroid.views.MapView;

public abstract class LfmCardPersonBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final CardView personCard;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView timeText;

    /** Holds mapView; the overview shows and hides the small map through it. */
    @NonNull
    public final FrameLayout mapContainer;

    /**
     * Subclasses pass views already found in the layout, and the parameter order decides which
     * view lands in which field.
     */
    public LfmCardPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView nameText, ImageView avatarImage, MapView mapView, CardView personCard,
                                TextView phoneText, TextView addressText, TextView timeText,
                                FrameLayout mapContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.mapView = mapView;
        this.personCard = personCard;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.timeText = timeText;
        this.mapContainer = mapContainer;
    }

}

/*
 * Holds the views of one request list row: a text, accept and decline icons, and a divider view.
 * It inflates the row with an optional parent, and the subclass passes the views in the order
 * divider, accept, decline, text.
 */
package app.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class RequestItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView requestItemAccept;
    @NonNull
    public final ImageView requestItemDecline;
    /**
     * Typed as a plain View, so only generic View calls such as setVisibility apply without a
     * cast.
     */
    @NonNull
    public final View requestItemDivider;
    @NonNull
    public final TextView requestItemText;

    public RequestItemBinding(Object obj, View view, int localFieldCount, View requestItemDivider, ImageView requestItemAccept, ImageView requestItemDecline, TextView requestItemText) {
        super(obj, view, localFieldCount);
        this.requestItemDivider = requestItemDivider;
        this.requestItemAccept = requestItemAccept;
        this.requestItemDecline = requestItemDecline;
        this.requestItemText = requestItemText;
    }

    @Deprecated
    @NonNull
    public static RequestItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // Inflates the request row layout. With attachToParent false the row comes back
        // unattached, while viewGroup still supplies its layout parameters.
        return (RequestItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lfm_item_request, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static RequestItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

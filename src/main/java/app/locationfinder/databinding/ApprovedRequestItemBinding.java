/*
 * Holds the views of one approved-request list row (a letter text, a user text, a number text and
 * a menu icon) and inflates that row layout. The subclass constructor supplies each view after
 * mapping the inflated tree, and callers reach the views through the public final fields.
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

public abstract class ApprovedRequestItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView letter;
    @NonNull
    public final ImageView approvedItemMenu;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView user;

    public ApprovedRequestItemBinding(Object obj, View view, int localFieldCount, TextView letter, ImageView approvedItemMenu, TextView number, TextView user) {
        super(obj, view, localFieldCount);
        this.letter = letter;
        this.approvedItemMenu = approvedItemMenu;
        this.number = number;
        this.user = user;
    }

    @Deprecated
    @NonNull
    public static ApprovedRequestItemBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ApprovedRequestItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lfm_item_approved_request, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ApprovedRequestItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses whatever component was set as the default in DataBindingUtil, which is null when
        // none was set.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

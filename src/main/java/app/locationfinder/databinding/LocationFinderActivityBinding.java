/*
 * Holds the views of the location finder activity: top and bottom containers, a fragment
 * container, a floating button with an options panel of two text entries, and an included toolbar
 * binding. The layout is inflated with no parent. The subclass supplies every field from one pass
 * over the view tree.
 */
package app.locationfinder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melralix.hudnavigationapp21.location_finder.R;

public abstract class LocationFinderActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final TextView fboFromContacts;
    @NonNull
    public final TextView fboNew;
    @NonNull
    public final ImageView floatingBtn;
    @NonNull
    public final LinearLayout floatingBtnOptions;
    @NonNull
    public final ConstraintLayout fragmentContainer;
    /**
     * This is a nested binding. Its views are reached through its own fields, such as back and
     * title.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarLayout;
    @NonNull
    public final LinearLayout topContainer;

    public LocationFinderActivityBinding(Object obj, View view, int localFieldCount, LinearLayout bottomContainer, TextView fboFromContacts, TextView fboNew, ImageView floatingBtn, LinearLayout floatingBtnOptions, ConstraintLayout fragmentContainer, LayoutToolbarBinding toolbarLayout, LinearLayout topContainer) {
        super(obj, view, localFieldCount);
        this.bottomContainer = bottomContainer;
        this.fboFromContacts = fboFromContacts;
        this.fboNew = fboNew;
        this.floatingBtn = floatingBtn;
        this.floatingBtnOptions = floatingBtnOptions;
        this.fragmentContainer = fragmentContainer;
        this.toolbarLayout = toolbarLayout;
        this.topContainer = topContainer;
    }

    @Deprecated
    @NonNull
    public static LocationFinderActivityBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Passes null as parent and false for attaching, so the root gets no parent layout
        // parameters until the caller adds it somewhere.
        return (LocationFinderActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_lfm_location_finder, null, false, obj);
    }

    @NonNull
    public static LocationFinderActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
}

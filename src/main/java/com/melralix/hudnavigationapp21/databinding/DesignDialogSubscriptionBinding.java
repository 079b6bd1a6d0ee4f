/*
 * Gives typed access to the views of the design_dialog_subscription layout: a close image, a pager
 * with its dots indicator, a continue button, a recycler view and several text views. inflate
 * builds the layout and hands its root to bind. bind checks ten child ids in turn and throws on
 * the first one missing, naming it. The root LinearLayout is exposed twice, through getRoot and
 * through the subsDialogRoot field.
 */
package com.melralix.hudnavigationapp21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.melralix.hudnavigationapp21.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Instances exist only through bind, and after that every view reference is fixed.
 */
public final class DesignDialogSubscriptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView subsDialogClose;
    @NonNull
    public final ViewPager2 subsDialogCommentPager;
    @NonNull
    public final MaterialButton subsDialogContinue;
    @NonNull
    public final DotsIndicator subsDialogPagerDots;
    @NonNull
    public final TextView subsDialogPeriod;
    @NonNull
    public final TextView subsDialogPrice;
    @NonNull
    public final TextView subsDialogRestore;
    /**
     * This is the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout subsDialogRoot;
    @NonNull
    public final RecyclerView subsDialogRv;
    @NonNull
    public final TextView subsDialogSubscriptionType;
    @NonNull
    public final TextView subsDialogTrialPeriod;
    /**
     * Takes the root LinearLayout twice, once as rootView and once as subsDialogRoot.
     */
    private DesignDialogSubscriptionBinding(@NonNull LinearLayout rootView,
        @NonNull ImageView subsDialogClose, @NonNull ViewPager2 subsDialogCommentPager,
        @NonNull MaterialButton subsDialogContinue, @NonNull DotsIndicator subsDialogPagerDots,
        @NonNull TextView subsDialogPeriod, @NonNull TextView subsDialogPrice,
        @NonNull TextView subsDialogRestore, @NonNull LinearLayout subsDialogRoot,
        @NonNull RecyclerView subsDialogRv, @NonNull TextView subsDialogSubscriptionType,
        @NonNull TextView subsDialogTrialPeriod) {
        this.rootView = rootView;
        this.subsDialogClose = subsDialogClose;
        this.subsDialogCommentPager = subsDialogCommentPager;
        this.subsDialogContinue = subsDialogContinue;
        this.subsDialogPagerDots = subsDialogPagerDots;
        this.subsDialogPeriod = subsDialogPeriod;
        this.subsDialogPrice = subsDialogPrice;
        this.subsDialogRestore = subsDialogRestore;
        this.subsDialogRoot = subsDialogRoot;
        this.subsDialogRv = subsDialogRv;
        this.subsDialogSubscriptionType = subsDialogSubscriptionType;
        this.subsDialogTrialPeriod = subsDialogTrialPeriod;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignDialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is inflated without parent layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignDialogSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that bind gets the inflated root itself. Attaching is
        // then done by hand, and a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.design_dialog_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignDialogSubscriptionBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The order of the lookups decides which id is reported when several views are missing:
        // the first null result ends the search.
        missingId: {
            id = R.id.subsDialogClose;
            // ViewBindings.findChildViewById returns null for an absent id instead of throwing,
            // which is why each result is checked.
            ImageView subsDialogClose = ViewBindings.findChildViewById(rootView, id);
            if (subsDialogClose == null) {
                break missingId;
            }
            id = R.id.subsDialogCommentPager;
            ViewPager2 subsDialogCommentPager = ViewBindings.findChildViewById(rootView, id);
            if (subsDialogCommentPager == null) {
                break missingId;
            }
            id = R.id.subsDialogContinue;
            MaterialButton subsDialogContinue = ViewBindings.findChildViewById(rootView, id);
            if (subsDialogContinue == null) {
                break missingId;
            }
            id = R.id.subsDialogPagerDots;
            DotsIndicator subsDialogPagerDots = ViewBindings.findChildViewById(rootView, id);
            if (subsDialogPagerDots == null) {
                break missingId;
            }
            id = R.id.subsDialogPeriod;
            TextView subsDialogPeriod = ViewBindings.findChildViewById(rootView, id);
            if (subsDialogPeriod == null) {
                break missingId;
            }
            id = R.id.subsDialogPrice;
            TextView subsDialogPrice = ViewBindings.findChildViewById(rootView, id);
            if (subsDialogPrice == null) {
                break missingId;
            }
            id = R.id.subsDialogRestore;
            TextView subsDialogRestore = ViewBindings.findChildViewById(rootView, id);
            if (subsDialogRestore == null) {
                break missingId;
            }
            // The root itself fills this field without any lookup, so there is no null check, and
            // id keeps the previous value until the next assignment.
            LinearLayout subsDialogRoot = (LinearLayout) rootView;
            id = R.id.subsDialogRv;
            // The lookups resume after the root assignment, so subsDialogRv is the eighth id
            // checked.
            RecyclerView subsDialogRv = ViewBindings.findChildViewById(rootView, id);
            if (subsDialogRv == null) {
                break missingId;
            }
            id = R.id.subsDialogSubscriptionType;
            TextView subsDialogSubscriptionType = ViewBindings.findChildViewById(rootView, id);
            if (subsDialogSubscriptionType == null) {
                break missingId;
            }
            id = R.id.subsDialogTrialPeriod;
            TextView subsDialogTrialPeriod = ViewBindings.findChildViewById(rootView, id);
            if (subsDialogTrialPeriod == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
            return new DesignDialogSubscriptionBinding((LinearLayout) rootView, subsDialogClose,
                subsDialogCommentPager, subsDialogContinue, subsDialogPagerDots, subsDialogPeriod,
                subsDialogPrice, subsDialogRestore, subsDialogRoot, subsDialogRv,
                subsDialogSubscriptionType, subsDialogTrialPeriod);
        }
        // Example: if subsDialogPrice is missing, the checks for close, pager, continue, dots and
        // period pass, and the message names subsDialogPrice.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

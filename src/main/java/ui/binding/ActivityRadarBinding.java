/*
 * Holds typed references to the root and twenty-nine descendant views of the activity_radar
 * layout, so callers reach them without repeated findViewById calls. The inflate overloads create
 * the layout and pass its root to bind. bind searches the root's subtree for each required id in a
 * fixed order. It stops at the first id not found and throws a NullPointerException naming that
 * id's resource. On success every field points into the same inflated tree, whose top is returned
 * by getRoot, and since all fields are final a binding keeps those views for its whole life.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.melralix.hudnavigationapp21.R;

/**
 * To bind a different copy of the layout, call bind again on that copy's root; an existing binding
 * cannot be pointed at other views.
 */
public final class ActivityRadarBinding {

    /**
     * Bound to R.id.bottom_container and, like every field here, assigned once in the constructor.
     */
    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final LinearLayout btnFinish;

    /**
     * Uses R.id.btnHeadUp, the same id RadarMapBinding looks up. Resource ids are app-wide
     * constants, and each binding searches only its own root, so the two find different views.
     */
    @NonNull
    public final LinearLayout btnHeadUp;

    /**
     * Bound to R.id.btn_main_text. This is a different view from btnText, which is bound to
     * R.id.btn_text.
     */
    @NonNull
    public final TextView btnMainText;

    @NonNull
    public final LinearLayout btnMap;

    @NonNull
    public final LinearLayout btnSettings;

    @NonNull
    public final TextView btnText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView letsGoTextView;

    @NonNull
    public final LinearLayout linLay;

    @NonNull
    public final LinearLayout messageLayout;

    /**
     * Typed FrameLayout, not Button, because bind assigns the lookup result to this type. A view
     * of another class under permission_button would fail that cast with ClassCastException when
     * bind runs.
     */
    @NonNull
    public final FrameLayout permissionButton;

    @NonNull
    public final LinearLayout permissionContainer;

    /**
     * Looked up under R.id.proximityIV, so searching the layout for the field name will not find
     * it.
     */
    @NonNull
    public final ImageView proximityImage;

    @NonNull
    public final ImageView radarBackButton;

    @NonNull
    public final LinearLayout radarRecyclerviewLayout;

    /**
     * The RecyclerView found under R.id.rvRadars; this binding only holds it and sets no adapter
     * or layout manager.
     */
    @NonNull
    public final RecyclerView rvRadars;

    /**
     * Looked up under R.id.sign_imageview.
     */
    @NonNull
    public final ImageView signImage;

    /**
     * Looked up under R.id.start_button_imageview.
     */
    @NonNull
    public final ImageView startButtonImage;

    @NonNull
    public final LinearLayout startButtonLayout;

    /**
     * One of two ConstraintLayouts held here, with tripLayout; the other containers are
     * LinearLayouts or, for permissionButton, a FrameLayout.
     */
    @NonNull
    public final ConstraintLayout startLayout;

    @NonNull
    public final TextView textMessage;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final ConstraintLayout tripLayout;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvSpeedUnit;

    /**
     * Looked up under R.id.warningsLL, not under a name matching the field.
     */
    @NonNull
    public final LinearLayout warningsLayout;

    /**
     * Not found by id. It is the view passed to bind, cast to LinearLayout, so getRoot returns
     * that same object.
     */
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityRadarBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout bottomContainer,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout btnFinish,
            @NonNull LinearLayout btnHeadUp, @NonNull TextView btnMainText,
            @NonNull LinearLayout btnMap, @NonNull LinearLayout btnSettings,
            @NonNull TextView btnText, @NonNull LinearLayout contentLayout,
            @NonNull TextView hintView, @NonNull TextView letsGoTextView,
            @NonNull LinearLayout linLay, @NonNull LinearLayout messageLayout,
            @NonNull FrameLayout permissionButton, @NonNull LinearLayout permissionContainer,
            @NonNull ImageView proximityImage, @NonNull ImageView radarBackButton,
            @NonNull LinearLayout radarRecyclerviewLayout, @NonNull RecyclerView rvRadars,
            @NonNull ImageView signImage, @NonNull ImageView startButtonImage,
            @NonNull LinearLayout startButtonLayout, @NonNull ConstraintLayout startLayout,
            @NonNull TextView textMessage, @NonNull LinearLayout topContainer,
            @NonNull ConstraintLayout tripLayout, @NonNull TextView tvSpeed,
            @NonNull TextView tvSpeedUnit, @NonNull LinearLayout warningsLayout) {
        // The assignments do not depend on one another, so their order has no effect.
        this.rootLayout = rootLayout;
        this.bottomContainer = bottomContainer;
        this.bottomLayout = bottomLayout;
        this.btnFinish = btnFinish;
        this.btnHeadUp = btnHeadUp;
        this.btnMainText = btnMainText;
        this.btnMap = btnMap;
        this.btnSettings = btnSettings;
        this.btnText = btnText;
        this.contentLayout = contentLayout;
        this.hintView = hintView;
        this.letsGoTextView = letsGoTextView;
        this.linLay = linLay;
        this.messageLayout = messageLayout;
        this.permissionButton = permissionButton;
        this.permissionContainer = permissionContainer;
        this.proximityImage = proximityImage;
        this.radarBackButton = radarBackButton;
        this.radarRecyclerviewLayout = radarRecyclerviewLayout;
        this.rvRadars = rvRadars;
        this.signImage = signImage;
        this.startButtonImage = startButtonImage;
        this.startButtonLayout = startButtonLayout;
        this.startLayout = startLayout;
        this.textMessage = textMessage;
        this.topContainer = topContainer;
        this.tripLayout = tripLayout;
        this.tvSpeed = tvSpeed;
        this.tvSpeedUnit = tvSpeedUnit;
        this.warningsLayout = warningsLayout;
    }

    /**
     * Returns the top of the inflated tree, the single view to attach when this layout is shown.
     */
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, LayoutInflater cannot resolve the
     * root's layout_ attributes against one, and nothing is attached.
     */
    @NonNull
    public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies the layout params for the new root. attachToParent true
     * needs a non-null parent, because parent.addView on null throws NullPointerException.
     */
    @NonNull
    public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the new layout root. With true,
        // LayoutInflater would return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.activity_radar, parent, false);
        if (attachToParent) {
            // addView places the root as the parent's last child before bind runs. bind itself
            // does not depend on whether the root is attached.
            parent.addView(root);
        }
        // bind runs on both paths. If an id is absent it throws here, even after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any view that already holds this layout, not only one made by inflate. rootView
     * must be a LinearLayout: the cast happens only after all lookups succeed, so a wrong root
     * type fails with ClassCastException at the end.
     */
    @NonNull
    public static ActivityRadarBinding bind(@NonNull View rootView) {
        // id always holds the resource being looked up. It is reassigned before each lookup, so
        // when a check fails the error code after the nest still knows which view was absent.
        int id = R.id.bottom_container;
        // findChildViewById searches the descendants of rootView. A null result skips every later
        // lookup and drops straight to the error at the end.
        LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
        if (bottomContainer != null) {
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout != null) {
                id = R.id.btn_finish;
                LinearLayout btnFinish = ViewBindings.findChildViewById(rootView, id);
                if (btnFinish != null) {
                    // This id is shared with RadarMapBinding; see the field comment.
                    id = R.id.btnHeadUp;
                    LinearLayout btnHeadUp = ViewBindings.findChildViewById(rootView, id);
                    if (btnHeadUp != null) {
                        id = R.id.btn_main_text;
                        TextView btnMainText = ViewBindings.findChildViewById(rootView, id);
                        if (btnMainText != null) {
                            id = R.id.btnMap;
                            LinearLayout btnMap = ViewBindings.findChildViewById(rootView, id);
                            if (btnMap != null) {
                                id = R.id.btn_settings;
                                LinearLayout btnSettings = ViewBindings.findChildViewById(rootView, id);
                                if (btnSettings != null) {
                                    id = R.id.btn_text;
                                    TextView btnText = ViewBindings.findChildViewById(rootView, id);
                                    if (btnText != null) {
                                        id = R.id.content_layout;
                                        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (contentLayout != null) {
                                            id = R.id.hintView;
                                            TextView hintView = ViewBindings.findChildViewById(rootView, id);
                                            if (hintView != null) {
                                                id = R.id.lets_go_textview;
                                                TextView letsGoTextView = ViewBindings.findChildViewById(rootView, id);
                                                if (letsGoTextView != null) {
                                                    id = R.id.linLay;
                                                    LinearLayout linLay = ViewBindings.findChildViewById(rootView, id);
                                                    if (linLay != null) {
                                                        id = R.id.message_layout;
                                                        LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (messageLayout != null) {
                                                            id = R.id.permission_button;
                                                            FrameLayout permissionButton = ViewBindings.findChildViewById(rootView, id);
                                                            if (permissionButton != null) {
                                                                id = R.id.permission_container;
                                                                LinearLayout permissionContainer = ViewBindings.findChildViewById(rootView, id);
                                                                if (permissionContainer != null) {
                                                                    // The only lookup whose id, proximityIV, differs in
                                                                    // form from the field name proximityImage.
                                                                    id = R.id.proximityIV;
                                                                    ImageView proximityImage = ViewBindings.findChildViewById(rootView, id);
                                                                    if (proximityImage != null) {
                                                                        id = R.id.radar_back_button;
                                                                        ImageView radarBackButton = ViewBindings.findChildViewById(rootView, id);
                                                                        if (radarBackButton != null) {
                                                                            id = R.id.radar_recyclerview_layout;
                                                                            LinearLayout radarRecyclerviewLayout = ViewBindings.findChildViewById(rootView, id);
                                                                            if (radarRecyclerviewLayout != null) {
                                                                                // Example of the failure order: if trip_layout were
                                                                                // absent, every lookup up to top_container succeeds,
                                                                                // id becomes R.id.trip_layout, the check fails, and
                                                                                // tvSpeed, tvSpeedUnit and warningsLL are never
                                                                                // searched.
                                                                                id = R.id.rvRadars;
                                                                                RecyclerView rvRadars = ViewBindings.findChildViewById(rootView, id);
                                                                                if (rvRadars != null) {
                                                                                    id = R.id.sign_imageview;
                                                                                    ImageView signImage = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (signImage != null) {
                                                                                        id = R.id.start_button_imageview;
                                                                                        ImageView startButtonImage = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (startButtonImage != null) {
                                                                                            id = R.id.start_button_layout;
                                                                                            LinearLayout startButtonLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (startButtonLayout != null) {
                                                                                                id = R.id.start_layout;
                                                                                                ConstraintLayout startLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (startLayout != null) {
                                                                                                    id = R.id.text_message;
                                                                                                    TextView textMessage = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (textMessage != null) {
                                                                                                        id = R.id.top_container;
                                                                                                        LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (topContainer != null) {
                                                                                                            id = R.id.trip_layout;
                                                                                                            ConstraintLayout tripLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (tripLayout != null) {
                                                                                                                id = R.id.tvSpeed;
                                                                                                                TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (tvSpeed != null) {
                                                                                                                    id = R.id.tvSpeedUnit;
                                                                                                                    TextView tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (tvSpeedUnit != null) {
                                                                                                                        // Last of the twenty-nine lookups; passing this
                                                                                                                        // check means every required view exists.
                                                                                                                        id = R.id.warningsLL;
                                                                                                                        LinearLayout warningsLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (warningsLayout != null) {
                                                                                                                            // Reached only when all lookups returned non-null.
                                                                                                                            // Many parameters share a type (LinearLayout or
                                                                                                                            // TextView), so two swapped arguments here would
                                                                                                                            // still compile but bind the wrong views.
                                                                                                                            return new ActivityRadarBinding((LinearLayout) rootView,
                                                                                                                                    bottomContainer, bottomLayout, btnFinish,
                                                                                                                                    btnHeadUp, btnMainText, btnMap, btnSettings,
                                                                                                                                    btnText, contentLayout, hintView, letsGoTextView,
                                                                                                                                    linLay, messageLayout, permissionButton,
                                                                                                                                    permissionContainer, proximityImage,
                                                                                                                                    radarBackButton, radarRecyclerviewLayout, rvRadars,
                                                                                                                                    signImage, startButtonImage, startButtonLayout,
                                                                                                                                    startLayout, textMessage, topContainer, tripLayout,
                                                                                                                                    tvSpeed, tvSpeedUnit, warningsLayout);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form. For example, an absent btn_finish
        // yields a message ending in ":id/btn_finish".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

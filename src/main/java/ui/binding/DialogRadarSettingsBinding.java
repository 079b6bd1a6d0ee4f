/*
 * Binds the dialog_radar_settings layout, a FrameLayout root with sixteen required descendants.
 * These are a back row, five SwitchCompat toggles, two RelativeLayout rows, one ImageView and
 * seven TextViews. inflate inflates the layout, attaches it only on request, and passes the root
 * to bind. bind resolves every child by ID and either returns a binding with all fields set or
 * throws on the first child it cannot find. Reading or changing the switch states is left to
 * whoever holds the binding.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBindings;
import com.melralix.hudnavigationapp21.R;

public final class DialogRadarSettingsBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final SwitchCompat dangerSC;
    @NonNull
    public final SwitchCompat fadeInWarningSC;
    @NonNull
    public final TextView fiowTV;
    /**
     * This field is a SwitchCompat even though its name ends in SV, unlike the other toggles. Its
     * lookup uses R.id.fixedSpeedCamerasSV, so the field and that ID are tied together.
     */
    @NonNull
    public final SwitchCompat fixedSpeedCamerasSV;
    @NonNull
    public final TextView lowTV;
    @NonNull
    public final SwitchCompat mobileSpeedCamsSC;
    @NonNull
    public final RelativeLayout unitRL;
    @NonNull
    public final TextView unitTV;
    @NonNull
    public final SwitchCompat voiceWarningSC;
    @NonNull
    public final TextView vwTV;
    @NonNull
    public final RelativeLayout warningVoiceAdjustRL;
    @NonNull
    public final ImageView warningVoiceNextImageview;
    @NonNull
    public final TextView wffspTV;
    @NonNull
    public final TextView wfmspTV;
    @NonNull
    public final TextView wodTV;
    /**
     * Arguments are positional and many share a type (seven TextViews, five SwitchCompats). The
     * call at the end of bind must list them in exactly this order; a swap compiles but binds the
     * wrong view.
     */
    public DialogRadarSettingsBinding(@NonNull FrameLayout rootView,
                                       @NonNull LinearLayout backLayout,
                                       @NonNull SwitchCompat dangerSC,
                                       @NonNull SwitchCompat fadeInWarningSC,
                                       @NonNull TextView fiowTV,
                                       @NonNull SwitchCompat fixedSpeedCamerasSV,
                                       @NonNull TextView lowTV,
                                       @NonNull SwitchCompat mobileSpeedCamsSC,
                                       @NonNull RelativeLayout unitRL, @NonNull TextView unitTV,
                                       @NonNull SwitchCompat voiceWarningSC,
                                       @NonNull TextView vwTV,
                                       @NonNull RelativeLayout warningVoiceAdjustRL,
                                       @NonNull ImageView warningVoiceNextImageview,
                                       @NonNull TextView wffspTV, @NonNull TextView wfmspTV,
                                       @NonNull TextView wodTV) {
        this.rootView = rootView;
        this.backLayout = backLayout;
        this.dangerSC = dangerSC;
        this.fadeInWarningSC = fadeInWarningSC;
        this.fiowTV = fiowTV;
        this.fixedSpeedCamerasSV = fixedSpeedCamerasSV;
        this.lowTV = lowTV;
        this.mobileSpeedCamsSC = mobileSpeedCamsSC;
        this.unitRL = unitRL;
        this.unitTV = unitTV;
        this.voiceWarningSC = voiceWarningSC;
        this.vwTV = vwTV;
        this.warningVoiceAdjustRL = warningVoiceAdjustRL;
        this.warningVoiceNextImageview = warningVoiceNextImageview;
        this.wffspTV = wffspTV;
        this.wfmspTV = wfmspTV;
        this.wodTV = wodTV;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRadarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRadarSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater never attaches here, so root is always the layout's FrameLayout and not the
        // parent. Attaching happens afterwards by hand and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_radar_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRadarSettingsBinding bind(@NonNull View rootView) {
        // Required child views are looked up in turn; the first missing one is reported by its ID.
        int id;
        // The sixteen lookups run in the alphabetical order of their ID names, from back_layout to
        // wodTV. Each one stores its ID in id first, and the first null result breaks out and
        // skips the rest.
        missingId: {
            id = R.id.back_layout;
            LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
            if (backLayout == null) {
                break missingId;
            }

            id = R.id.dangerSC;
            // The generic lookup result is assigned to SwitchCompat. A view under this ID of
            // another type fails here with ClassCastException, not with the missing-view error.
            SwitchCompat dangerSC = ViewBindings.findChildViewById(rootView, id);
            if (dangerSC == null) {
                break missingId;
            }

            id = R.id.fadeInWarningSC;
            SwitchCompat fadeInWarningSC = ViewBindings.findChildViewById(rootView, id);
            if (fadeInWarningSC == null) {
                break missingId;
            }

            id = R.id.fiowTV;
            TextView fiowTV = ViewBindings.findChildViewById(rootView, id);
            if (fiowTV == null) {
                break missingId;
            }

            id = R.id.fixedSpeedCamerasSV;
            SwitchCompat fixedSpeedCamerasSV = ViewBindings.findChildViewById(rootView, id);
            if (fixedSpeedCamerasSV == null) {
                break missingId;
            }

            id = R.id.lowTV;
            TextView lowTV = ViewBindings.findChildViewById(rootView, id);
            if (lowTV == null) {
                break missingId;
            }

            id = R.id.mobileSpeedCamsSC;
            SwitchCompat mobileSpeedCamsSC = ViewBindings.findChildViewById(rootView, id);
            if (mobileSpeedCamsSC == null) {
                break missingId;
            }

            id = R.id.unitRL;
            RelativeLayout unitRL = ViewBindings.findChildViewById(rootView, id);
            if (unitRL == null) {
                break missingId;
            }

            id = R.id.unitTV;
            TextView unitTV = ViewBindings.findChildViewById(rootView, id);
            if (unitTV == null) {
                break missingId;
            }

            id = R.id.voiceWarningSC;
            SwitchCompat voiceWarningSC = ViewBindings.findChildViewById(rootView, id);
            if (voiceWarningSC == null) {
                break missingId;
            }

            id = R.id.vwTV;
            TextView vwTV = ViewBindings.findChildViewById(rootView, id);
            if (vwTV == null) {
                break missingId;
            }

            id = R.id.warningVoiceAdjustRL;
            RelativeLayout warningVoiceAdjustRL = ViewBindings.findChildViewById(rootView, id);
            if (warningVoiceAdjustRL == null) {
                break missingId;
            }

            // Only this lookup and back_layout use snake_case IDs; the other fourteen IDs are
            // camelCase and match their field names exactly.
            id = R.id.warning_voice_next_imageview;
            ImageView warningVoiceNextImageview = ViewBindings.findChildViewById(rootView, id);
            if (warningVoiceNextImageview == null) {
                break missingId;
            }

            id = R.id.wffspTV;
            TextView wffspTV = ViewBindings.findChildViewById(rootView, id);
            if (wffspTV == null) {
                break missingId;
            }

            id = R.id.wfmspTV;
            TextView wfmspTV = ViewBindings.findChildViewById(rootView, id);
            if (wfmspTV == null) {
                break missingId;
            }

            id = R.id.wodTV;
            TextView wodTV = ViewBindings.findChildViewById(rootView, id);
            if (wodTV == null) {
                break missingId;
            }

            // The root is cast to FrameLayout without a check. A root of another type therefore
            // throws ClassCastException here, even after all sixteen lookups have succeeded.
            return new DialogRadarSettingsBinding((FrameLayout) rootView, backLayout, dangerSC,
                    fadeInWarningSC, fiowTV, fixedSpeedCamerasSV, lowTV, mobileSpeedCamsSC,
                    unitRL, unitTV, voiceWarningSC, vwTV, warningVoiceAdjustRL,
                    warningVoiceNextImageview, wffspTV, wfmspTV, wodTV);
        }
        // Example: if only wfmspTV is absent, fourteen lookups succeed and id holds R.id.wfmspTV;
        // wodTV is never searched. The NullPointerException message then ends with the full
        // resource name of wfmspTV.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

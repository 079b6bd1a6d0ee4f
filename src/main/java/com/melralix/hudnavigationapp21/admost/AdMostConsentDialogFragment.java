/*
 * Shows a full-screen consent dialog that the user can only leave through its button. The caller
 * opens it with showWithListener, which stores the listener. A button click saves the checkbox
 * state as the user's consent, dismisses the dialog and then initializes the ad SDK with that
 * listener. onViewCreated wires the views, and onStart styles the window and the button.
 */
package com.melralix.hudnavigationapp21.admost;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import utils.GradientHelper;

public class AdMostConsentDialogFragment extends DialogFragment implements View.OnClickListener {

    private TextView mainText;
    private Button btn;
    private CheckBox consent;
    private AdmostManager.Listener mListener;

    /**
     * Made non-cancelable so back presses do not close it. onViewCreated also blocks touches
     * outside the dialog.
     */
    public static AdMostConsentDialogFragment createInstance() {
        AdMostConsentDialogFragment dialog = new AdMostConsentDialogFragment();
        dialog.setCancelable(false);
        return dialog;
    }


    private static void storeUserConsentInfo(Activity activity, Boolean consent) {

        AdmostManager.setUserConsent(activity, consent);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == btn.getId()) {
            // An unchecked box is stored as false consent, not as a missing answer.
            storeUserConsentInfo(getActivity(), consent.isChecked());
            // Any exception from dismissing or initializing is caught and ignored here, so nothing
            // is reported to the user.
            try {
                dismiss();
                // The dialog is dismissed first, and the SDK is initialized with the caller's listener.
                AdmostManager.initialize(getActivity(), mListener, true);
            } catch (Exception e) {

            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.custom_gdpr_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // A transparent, match-parent window lets the inflated layout draw its own background
            // across the whole screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            int startColor = R.color.design_consent_continue_bg_color_1;
            int endColor = R.color.design_consent_continue_bg_color_2;
            AchievementClickListener.Companion.getAngle();
            View btn = window.findViewById(R.id.consent_button);
            // The button gets a gradient built from the two color resources, replacing its
            // background each time the dialog starts.
            btn.setBackgroundDrawable(GradientHelper.createGradient(getContext(),
                    startColor, endColor));


        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setCanceledOnTouchOutside(false);
        mainText = view.findViewById(R.id.consent_text);
        btn = view.findViewById(R.id.consent_button);
        consent = view.findViewById(R.id.consent_checkbox);

        // Turns addresses in the consent text into links, such as web addresses. The movement
        // method makes those links respond to taps.
        Linkify.addLinks(mainText, Linkify.ALL);
        mainText.setMovementMethod(LinkMovementMethod.getInstance());
        btn.setOnClickListener(this);
    }


    /**
     * The listener is only set here. If the dialog is shown with plain show, initialize receives
     * null.
     */
    public void showWithListener(@NonNull FragmentManager manager, @Nullable String tag, AdmostManager.Listener listener) {
        mListener = listener;
        show(manager, tag);
    }
}

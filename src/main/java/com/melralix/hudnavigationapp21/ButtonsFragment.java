/*
 * Shows a screen of four buttons inside HomeActivity: two move to other destinations of the
 * navigation graph in nav_host_fragment, one opens a rating dialog and one shares a text message.
 * The two navigation buttons do not navigate directly. Each wraps its navigation in a callback and
 * hands it to HomeActivity.showAds, so the move happens only when that call invokes the callback.
 * The fragment passes itself to the dialog as its RateListener, so rating results come back to
 * onRateCompleted.
 */
package com.melralix.hudnavigationapp21;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.melralix.hudnavigationapp21.activities.HomeActivity;

import shared.app.core.rate.dialog.RateDialog;
import shared.app.core.rate.listener.RateListener;
import shared.app.core.util.ShareHelper;

public class ButtonsFragment extends Fragment implements RateListener {

    public ButtonsFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_buttons, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View itemView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);

        ((HomeActivity)requireActivity()).setTitle(getString(R.string.title_preferences));

        // Every id looked up here must exist in fragment_buttons, because a null result from
        // findViewById would throw before the remaining listeners are set.
        itemView.findViewById(R.id.btnFirstScreen).setOnClickListener(v -> onFirstScreenClicked(v));
        itemView.findViewById(R.id.btnRate).setOnClickListener(v -> onRateClicked(v));
        itemView.findViewById(R.id.btnSecondScreen).setOnClickListener(v -> onSecondScreenClicked(v));
        itemView.findViewById(R.id.btnShare).setOnClickListener(v -> onShareClicked(v));
    }

    /**
     * The cast requires HomeActivity as the host, and any other activity throws
     * ClassCastException. Navigation is deferred into the showAds callback.
     */
    private void onFirstScreenClicked(View itemView) {
        ((HomeActivity)requireActivity()).showAds(()-> navigateToFirstScreen());
    }

    /**
     * Finds the controller through the activity's nav_host_fragment view rather than this
     * fragment's own view, so the lookup does not depend on this fragment's view from inside the
     * callback.
     */
    private void navigateToFirstScreen() {
        Navigation.findNavController(getActivity().findViewById(com.melralix.hudnavigationapp21.R.id.nav_host_fragment)).navigate(com.melralix.hudnavigationapp21.R.id.HomeFragment);
    }

    private void onRateClicked(View itemView) {
        // Passing this registers the fragment as the listener that receives the dialog's result.
        RateDialog rateDialog = new RateDialog(getContext(), this);
        rateDialog.show(true);
    }

    private void onSecondScreenClicked(View itemView) {
        ((HomeActivity)requireActivity()).showAds(()-> navigateToSecondScreen());
    }

    private void navigateToSecondScreen() {
        // Same controller lookup as the first screen, but it targets the weather_activity
        // destination.
        Navigation.findNavController(getActivity().findViewById(com.melralix.hudnavigationapp21.R.id.nav_host_fragment)).navigate(com.melralix.hudnavigationapp21.R.id.weather_activity);
    }

    private void onShareClicked(View itemView) {
        // The shared text comes from the share_message string resource.
        ShareHelper.share(getContext(), getString(R.string.share_message));
    }

    @Override
    public void onRateCompleted(boolean dontShow, boolean neverShow, int numberOfStars) {

    }

}

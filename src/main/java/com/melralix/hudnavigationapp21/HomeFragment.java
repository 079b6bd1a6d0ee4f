/*
 * Home menu shown inside HomeActivity, with four buttons that each launch a separate activity:
 * MainActivity, HUDActivity, WeatherMainActivity and RadioMainActivity. Every click first goes
 * through an ad call on HomeActivity, with the launch wrapped as a callback, so the new activity
 * starts only when that call invokes it. The back button uses showAds2 while the other three use
 * showAds. The radio screen is opened through RadioMainActivity.start instead of an Intent built
 * here.
 */
package com.melralix.hudnavigationapp21;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melralix.hudnavigationapp21.activities.HUDActivity;
import com.melralix.hudnavigationapp21.activities.HomeActivity;
import com.melralix.hudnavigationapp21.activities.MainActivity;
import com.melralix.hudnavigationapp21.radio.activity.RadioMainActivity;
import com.melralix.hudnavigationapp21.weather.activities.WeatherMainActivity;

public class HomeFragment extends Fragment {

    public HomeFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View itemView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(itemView, savedInstanceState);

        ((HomeActivity)requireActivity()).setTitle(getString(R.string.title_preferences));

        // btnBack does not pop the back stack; it leads to MainActivity through showAds2.
        itemView.findViewById(R.id.btnBack).setOnClickListener(v -> onMainButtonClicked(v));
        itemView.findViewById(R.id.btnHUD).setOnClickListener(v -> onHudButtonClicked(v));
        itemView.findViewById(R.id.btnWeather).setOnClickListener(v -> onWeatherButtonClicked(v));
        itemView.findViewById(R.id.btnRadio).setOnClickListener(v -> onRadioButtonClicked(v));
    }

    /**
     * Only this button goes through showAds2. The cast assumes HomeActivity is the host.
     */
    private void onMainButtonClicked(View itemView) {
        ((HomeActivity)requireActivity()).showAds2(()->startMainActivity());
    }

    private void startMainActivity() {
        // The explicit Intent uses the hosting activity as its context, so MainActivity starts as
        // a new screen on top of it.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        startActivity(intent);
    }

    private void onHudButtonClicked(View itemView) {
        ((HomeActivity)requireActivity()).showAds(()-> startHudActivity());
    }

    private void startHudActivity() {
        Intent intent = new Intent(getActivity(), HUDActivity.class);
        startActivity(intent);
    }

    private void onWeatherButtonClicked(View itemView) {
        ((HomeActivity)requireActivity()).showAds(()-> startWeatherActivity());
    }

    private void startWeatherActivity() {
        Intent intent = new Intent(getActivity(), WeatherMainActivity.class);
        startActivity(intent);
    }

    private void onRadioButtonClicked(View itemView) {
        ((HomeActivity)requireActivity()).showAds(()-> startRadioActivity());
    }

    private void startRadioActivity() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the ad callback runs.
        RadioMainActivity.start(requireActivity());
    }

}

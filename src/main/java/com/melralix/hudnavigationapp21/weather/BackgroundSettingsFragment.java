/*
 * Shows a bottom sheet of radio buttons for choosing the weather screen's background. A choice is
 * stored in BackgroundStore as the checked button's index among the group's children, and the host
 * is then asked to reapply the background; the host must be a WeatherMainActivity because of the
 * cast. When the view is created the stored index is checked, and because the listener is already
 * attached, this also writes the same index back and calls setBackground once.
 */
package com.melralix.hudnavigationapp21.weather;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melralix.hudnavigationapp21.weather.activities.WeatherMainActivity;
import com.melralix.hudnavigationapp21.weather.util.BackgroundStore;

public class BackgroundSettingsFragment extends BottomSheetDialogFragment {

    RadioGroup radioGroup;

    public static BackgroundSettingsFragment newInstance() {
        Bundle args = new Bundle();
        BackgroundSettingsFragment fragment = new BackgroundSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, for the custom bottom sheet
        // theme to take effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_background_settings, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        radioGroup = view.findViewById(R.id.radioGroup);
        view.findViewById(R.id.close_bg_settings).setOnClickListener(closeView -> dismiss());
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // The stored value is a child position, so reordering the buttons in the layout
            // changes which background each saved index means.
            BackgroundStore.getInstance(group.getContext()).setSelectedBackground(group.indexOfChild(view.findViewById(checkedId)));
            ((WeatherMainActivity) requireActivity()).setBackground();
        });

        Log.d("MyWeather" ,BackgroundStore.getInstance(view.getContext()).getSelectedBackground() + "111");

        ((RadioButton) radioGroup.getChildAt(BackgroundStore.getInstance(view.getContext()).getSelectedBackground())).setChecked(true);
    }
}

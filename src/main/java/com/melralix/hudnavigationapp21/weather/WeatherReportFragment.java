/*
 * Shows a thermometer screen that switches between an inside reading and the outside temperature,
 * in Celsius or Fahrenheit. The inside reading is estimated from the battery temperature, and the
 * outside temperature comes from fetched current weather. onViewCreated binds the views and click
 * handlers, shows the inside reading, applies a saved Fahrenheit choice by simulating a click, and
 * then starts a fetch. WeatherRepository delivers the result to showWeather, which keeps it in the
 * weather field and fills the detail texts. The unit handlers redraw whichever reading insideMode
 * selects. Saving copies the kept weather into a StoredWeather row through the DAO.
 */
package com.melralix.hudnavigationapp21.weather;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import model.StoredWeather;

import com.melralix.hudnavigationapp21.weather.activities.WeatherMainActivity;
import com.melralix.hudnavigationapp21.weather.day.MyWeather;
import com.melralix.hudnavigationapp21.weather.util.WeatherPrefs;
import com.melralix.hudnavigationapp21.weather.util.AppUtils;

import utils.ActivityUtils;

import data.WeatherRepository;

import androidx.core.content.res.ResourcesCompat;

public class WeatherReportFragment extends Fragment {

    /**
     * Runs fetchWeather; onViewCreated calls it once directly to start the first fetch.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            fetchWeather();
        }
    };
    public TextView temperatureText, locationText, weatherText, minMaxText, windText, humidityText, pressureText, insideText, outsideText, celsiusText, fahrenheitText;
    public ImageView weatherIcon;
    public View insideBackground, outsideBackground, refreshButton, saveButton, celsiusBackground, fahrenheitBackground;
    /**
     * Latest result handed to showWeather; it stays null until a fetch completes, so the outside,
     * unit and save handlers check it before reading fields.
     */
    public MyWeather weather;
    /**
     * Starts true because onViewCreated first shows the inside reading; showWeather and the unit
     * handlers read it to decide which temperature goes into temperatureText.
     */
    public boolean insideMode = true;

    public WeatherReportFragment() {
    }

    /**
     * Standard conversion: 100 gives 100*9/5+32 = 212, and -40 maps to -40.
     */
    public float toFahrenheit(float celsius) {
        return ((celsius * 9) / 5) + 32;
    }

    /**
     * Must run before any handler or showWeather, since they all dereference these fields; each
     * toggle background and button is wired to its handler by method reference.
     */
    public final void bindViews(View rootView) {
        temperatureText = rootView.findViewById(R.id.wreport_temp);
        locationText = rootView.findViewById(R.id.wreport_location);
        weatherText = rootView.findViewById(R.id.wreport_weather);
        minMaxText = rootView.findViewById(R.id.wreport_min_max);
        windText = rootView.findViewById(R.id.wreport_wind);
        humidityText = rootView.findViewById(R.id.wreport_humidity);
        pressureText = rootView.findViewById(R.id.wreport_pressure);
        insideText = rootView.findViewById(R.id.tv_inside);
        outsideText = rootView.findViewById(R.id.tv_outside);
        weatherIcon = rootView.findViewById(R.id.wreport_icon);

        insideBackground = rootView.findViewById(R.id.bg_inside);
        outsideBackground = rootView.findViewById(R.id.bg_outside);
        refreshButton = rootView.findViewById(R.id.btn_refresh);
        saveButton = rootView.findViewById(R.id.btn_save);

        celsiusText = rootView.findViewById(R.id.tv_celsius);
        fahrenheitText = rootView.findViewById(R.id.tv_fahrenheit);
        celsiusBackground = rootView.findViewById(R.id.bg_celsius);
        fahrenheitBackground = rootView.findViewById(R.id.bg_fahrenheit);


        insideBackground.setOnClickListener(this::showInsideTemperature);
        outsideBackground.setOnClickListener(this::showOutsideTemperature);

        fahrenheitBackground.setOnClickListener(this::showFahrenheit);
        celsiusBackground.setOnClickListener(this::showCelsius);
        refreshButton.setOnClickListener(this::onRefreshClick);
        saveButton.setOnClickListener(this::onSaveClick);
    }

    /**
     * v is the clicked inside background; it takes the highlight drawable while the outside one
     * loses its background. The inside value is read from the battery again on every click.
     */
    public final void showInsideTemperature(View v) {
        v.setBackground(ResourcesCompat.getDrawable(requireActivity().getResources(), R.drawable.blue_btn_bg, null));
        outsideBackground.setBackground(null);
        insideText.setTextColor(Color.WHITE);
        outsideText.setTextColor(Color.BLACK);
        temperatureText.setText(AppUtils.formatTemperature(getContext(), getInsideTemperature(), false));
        insideMode = true;
    }

    /**
     * The temperature text changes only once weather has arrived; before that the inside value
     * stays shown, but insideMode still turns false, so the next showWeather fills in the outside
     * value.
     */
    public final void showOutsideTemperature(View v) {
        v.setBackground(ResourcesCompat.getDrawable(requireActivity().getResources(), R.drawable.blue_btn_bg, null));
        insideBackground.setBackground(null);
        outsideText.setTextColor(Color.WHITE);
        insideText.setTextColor(Color.BLACK);
        if (weather != null && weather.getMain() != null)
            temperatureText.setText(AppUtils.formatTemperature(getContext(), weather.getMain().getTemp(), false));
        insideMode = false;
    }

    /**
     * Writes the unit to WeatherPrefs first, then redraws the main reading for the current mode
     * and, when weather exists, the min-max range.
     */
    public final void showFahrenheit(View v) {
        v.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_btn_bg, null));
        celsiusBackground.setBackground(null);
        fahrenheitText.setTextColor(Color.WHITE);
        celsiusText.setTextColor(Color.BLACK);
        WeatherPrefs.getInstance(getContext()).setTempUnit(getString(R.string.weather_fahrenheit));
        if (insideMode)
            temperatureText.setText(AppUtils.formatTemperature(getContext(), getInsideTemperature(), false));
        else if (weather != null)
            temperatureText.setText(AppUtils.formatTemperature(getContext(), weather.getMain().getTemp(), false));

        if (weather != null) {
            minMaxText.setText(AppUtils.formatTemperature(minMaxText.getContext(), weather.getMain().getTempMin(), true) + " - " + AppUtils.formatTemperature(minMaxText.getContext(), weather.getMain().getTempMax(), true));
        }
    }

    /**
     * Mirror of showFahrenheit: the Celsius toggle is highlighted and the Celsius unit is stored
     * before the main and min-max texts are redrawn.
     */
    public final void showCelsius(View v) {
        v.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_btn_bg, null));
        fahrenheitBackground.setBackground(null);
        celsiusText.setTextColor(Color.WHITE);
        fahrenheitText.setTextColor(Color.BLACK);
        WeatherPrefs.getInstance(getContext()).setTempUnit(getString(R.string.weather_celsius));
        if (insideMode)
            temperatureText.setText(AppUtils.formatTemperature(getContext(), getInsideTemperature(), false));

        else if (weather != null)
            temperatureText.setText(AppUtils.formatTemperature(getContext(), weather.getMain().getTemp(), false));

        if (weather != null) {
            minMaxText.setText(AppUtils.formatTemperature(minMaxText.getContext(), weather.getMain().getTempMin(), true) + " - " + AppUtils.formatTemperature(minMaxText.getContext(), weather.getMain().getTempMax(), true));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weather_report, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((WeatherMainActivity) requireActivity()).setToolbarTitle(getString(R.string.weather_thermometer));

        bindViews(view);
        // The inside reading is drawn first, matching insideMode's starting value of true.
        temperatureText.setText(AppUtils.formatTemperature(getContext(), getInsideTemperature(), false));

        // The empty callback replaces one left by another fragment, such as
        // WeatherRecordFragment's reload, so onActionClicked does nothing while this fragment's
        // callback is installed.
        if (getActivity() instanceof WeatherMainActivity) {
            if (getActivity() != null)
                ((WeatherMainActivity) getActivity()).actionCallback = new WeatherMainActivity.ActionCallback() {
                    @Override
                    public void onActionClicked() {

                    }
                };
        }

        // Only the exact string "Fahrenheit" triggers the switch; null or any other value leaves
        // the toggles as the layout defines them. callOnClick runs showFahrenheit with the
        // Fahrenheit background as v, which also writes the preference again.
        String s = WeatherPrefs.getInstance(getContext()).getTempUnit();
        if (s != null && s.equals("Fahrenheit")) {
            fahrenheitBackground.callOnClick();
        }

        // The first fetch starts only after bindViews, because showWeather writes into the bound
        // views.
        refreshRunnable.run();
    }

    public final void onRefreshClick(View v) {
        fetchWeather();
    }

    /**
     * Does nothing until weather has been fetched. The row takes the name, dt, the first
     * condition's icon and description, the humidity, and the max and min already formatted as
     * text.
     */
    public final void onSaveClick(View v) {
        if (weather != null) {
            AppUtils.getWeatherDao(getContext()).insertAll(new StoredWeather(weather.getName(), weather.getDt(), weather.getWeather().get(0).getIcon(), weather.getWeather().get(0).getDescription(), AppUtils.formatTemperature(getContext(), weather.getMain().getTempMax(), true), AppUtils.formatTemperature(getContext(), weather.getMain().getTempMin(), true), weather.getMain().getHumidity()));
            if (!ActivityUtils.isActivityInactive(getActivity())) {
                Toast.makeText(requireActivity(), getString(R.string.weather_successfully_saved), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A null context means the fragment is not attached, so no request is made; otherwise
     * showWeather receives the repository's result.
     */
    private void fetchWeather() {
        if (getContext() == null) {
            return;
        }
        new WeatherRepository().fetchCurrent(getContext(), this::showWeather);
    }

    /**
     * Keeps the result for the save and unit handlers, then fills the texts from the first
     * condition and the main values. Wind, humidity and pressure get fixed suffixes; for example,
     * speed 3.6 becomes "3.6 m/s". The main temperature changes only in outside mode, so an inside
     * reading on screen is left alone.
     */
    public final void showWeather(MyWeather weather) {
        this.weather = weather;
        locationText.setText(weather.getName());
        weatherText.setText(weather.getWeather().get(0).getDescription());
        minMaxText.setText(AppUtils.formatTemperature(minMaxText.getContext(), weather.getMain().getTempMin(), true) + " - " + AppUtils.formatTemperature(minMaxText.getContext(), weather.getMain().getTempMax(), true));
        windText.setText(weather.getWind().getSpeed() + " m/s");
        humidityText.setText(weather.getMain().getHumidity() + " %");
        pressureText.setText(weather.getMain().getPressure() + " hPa");
        if (!insideMode)
            temperatureText.setText(AppUtils.formatTemperature(getContext(), weather.getMain().getTemp(), false));
    }

    // Derives the inside temperature from the battery temperature (reported in tenths of a degree)
    public final int getInsideTemperature() {
        // Registering a null receiver returns the last sticky ACTION_BATTERY_CHANGED broadcast
        // without registering anything, so nothing needs unregistering.
        Intent intent = requireActivity().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        float get_temperature = (float) (intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f);
        // A fixed 7 degrees is subtracted, giving °C; formatTemperature shows it in the chosen
        // unit. Example: 320 becomes 32.0, then 25.0, and the method returns 25.
        float temp = get_temperature - 7f;
        // The cast truncates toward zero, so 25.9 gives 25. A missing extra gives -7.
        return (int) temp;
    }
}

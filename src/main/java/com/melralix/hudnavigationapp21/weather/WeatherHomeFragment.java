/*
 * Shows the current weather, an hourly strip and a daily list for the stored city. Once the view
 * exists, it binds the views, applies the background and restores the stored temperature unit. It
 * then runs refreshRunnable, which starts three separate repository fetches; each fetch is skipped
 * when there is no internet. The unit toggles save the chosen unit, rebind the cached current
 * weather and refresh both adapters so every shown value is formatted again. The add-city button
 * opens the search screen through the activity's gate. A callback placed on the activity reapplies
 * the background when the activity's action is clicked.
 */
package com.melralix.hudnavigationapp21.weather;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import model.ForecastItem;

import com.melralix.hudnavigationapp21.weather.activities.WeatherMainActivity;
import com.melralix.hudnavigationapp21.weather.day.MyWeather;
import com.melralix.hudnavigationapp21.weather.util.AppUtils;
import com.melralix.hudnavigationapp21.weather.util.WeatherPrefs;

import java.util.List;

import icons.WeatherIcons;
import data.WeatherRepository;

import utils.ActivityUtils;

import androidx.core.content.res.ResourcesCompat;

import com.melralix.hudnavigationapp21.weather.adapters.DailyWeatherAdapter;
import com.melralix.hudnavigationapp21.weather.adapters.ForecastAdapter;

import callbacks.ForecastCallback;
import callbacks.WeatherCallback;

public class WeatherHomeFragment extends Fragment {

    // Top section
    public LinearLayout bgImage;
    public ImageView ivWeather;
    public TextView tvFeelsLike;
    public TextView tvTemperature;
    public TextView tvCondition;
    public TextView tvDate;

    // Middle section
    public TextView tvWind;
    public TextView tvCloudiness;
    public TextView tvPressure;
    public TextView tvLocation;

    // RecyclerViews
    public RecyclerView rvForecast;
    public RecyclerView rvDaily;

    /**
     * Starts the current, daily and hourly loads in that order; their results arrive
     * independently, so the sections can fill in any order.
     */
    public final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            loadCurrentWeather();
            loadDailyForecast();
            loadHourlyForecast();
        }
    };
    public DailyWeatherAdapter dailyAdapter;
    public ForecastAdapter hourlyAdapter;
    public MyWeather currentWeather;

    public TextView tvCelsius;
    public TextView tvFahrenheit;
    public View bgFahrenheit;
    public View bgCelsius;
    public View btnAddCity;

    /**
     * Does nothing if the activity is finishing; inside WeatherMainActivity the activity's
     * runWithInterstitial receives the action, and inside any other activity it runs at once.
     */
    private void runWhenAvailable(Runnable action) {
        if (ActivityUtils.isActivityFinishing(getActivity()))
            return;
        if (getActivity() instanceof WeatherMainActivity)
            ((WeatherMainActivity) getActivity()).runWithInterstitial(action);
        else
            action.run();
    }

    /**
     * Splits only on single spaces and upper-cases the first letter of each word, adding a space
     * after every word, so "light rain" becomes "Light Rain " with a trailing space.
     */
    public final String capitalizeWords(String word) {
        String[] words = word.split(" ");
        StringBuilder result = new StringBuilder();

        for (String w : words)
            result.append(w.substring(0, 1).toUpperCase() + w.substring(1)).append(" ");
        return result.toString();
    }

    @SuppressLint("SetTextI18n")
    public final void bindWeather(MyWeather current) {
        if (current == null) return;

        // The icon and both temperatures are set only while an activity is attached; the fields
        // below are set in any case.
        if ((WeatherMainActivity) getActivity() != null) {

            // Uses the first weather entry; when no drawable matches its icon code, the previous
            // image stays.
            Integer res = WeatherIcons.getIconRes(current.getWeather().get(0).getIcon());
            if (res != null) {
                ivWeather.setImageDrawable(ResourcesCompat.getDrawable(getResources(), res, null));
            }

            // Both temperatures go through AppUtils.formatTemperature, which is why the unit
            // toggles rebind this weather after saving the unit.
            tvFeelsLike.setText(AppUtils.formatTemperature(getContext(), current.getMain().getFeelsLike(), false));

            tvTemperature.setText(AppUtils.formatTemperature(getContext(), current.getMain().getTemp(), false));
        }
        // Details
        tvWind.setText(current.getWind().getSpeed() + " m/s");
        tvCloudiness.setText(current.getClouds().getAll() + " %");

        // Pressure
        tvPressure.setText(current.getMain().getPressure() + " hPa");

        // Location
        tvLocation.setText(current.getName());

        // Condition
        tvCondition.setText(capitalizeWords(current.getWeather().get(0).getDescription()));

        // Date
        tvDate.setText(AppUtils.formatDate(current.getDt(), "EEEE, dd MMM"));
    }

    /**
     * Has no effect when the fragment is detached or the navigation host is not found in the
     * container.
     */
    public final void openSearch() {
        if (getActivity() != null) {
            NavHostFragment searchNavHost = (NavHostFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView2);
            if (searchNavHost != null) {
                searchNavHost.getNavController().navigate(R.id.searchFragment);
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Replaces the activity's action callback each time the view is created, so the activity's
        // action reapplies this fragment's background.
        if (getActivity() instanceof WeatherMainActivity) {
            if (getActivity() != null) {
                ((WeatherMainActivity) getActivity()).actionCallback =
                        new WeatherMainActivity.ActionCallback() {
                            @Override
                            public void onActionClicked() {
                                updateBackground();
                            }
                        };
            }
        }
        return inflater.inflate(R.layout.fragment_home_weather, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Must follow bindViews, because updateBackground writes to bgImage.
        updateBackground();

        ((WeatherMainActivity) requireActivity()).setToolbarTitle(getString(R.string.weather));

        String tempUnit = WeatherPrefs.getInstance(getContext()).getTempUnit();
        if (tempUnit != null) {
            // Only the exact text "Fahrenheit" switches the toggle. callOnClick runs the same
            // handler as a tap, which also saves the unit again and refreshes both adapters. Any
            // other value leaves the layout as it was inflated.
            if (tempUnit.equals("Fahrenheit")) {
                bgFahrenheit.callOnClick();
            }
        }
        // Loading starts only after the views, adapters and unit are set up, because the callbacks
        // write into them.
        refreshRunnable.run();
    }

    /**
     * Besides finding views, this creates both adapters and wires the buttons, so it must run
     * before any load or toggle.
     */
    public final void bindViews(View view) {
        bgImage = view.findViewById(R.id.bg_image);

        ivWeather = view.findViewById(R.id.ivWeather);
        tvFeelsLike = view.findViewById(R.id.tvFeelsLike);
        tvTemperature = view.findViewById(R.id.tvTemperature);
        tvCondition = view.findViewById(R.id.tvCondition);
        tvDate = view.findViewById(R.id.tvDate);

        tvWind = view.findViewById(R.id.tvWind);
        tvCloudiness = view.findViewById(R.id.tvIndex);
        tvPressure = view.findViewById(R.id.tvPressure);
        tvLocation = view.findViewById(R.id.tvLocation);

        rvForecast = view.findViewById(R.id.rvForecast);
        rvDaily = view.findViewById(R.id.rvDaily);

        btnAddCity = view.findViewById(R.id.btn_add_city);
        btnAddCity.setOnClickListener(this::onAddCityClicked);

        // Hourly forecast
        hourlyAdapter = new ForecastAdapter(getActivity());

        // Daily forecast
        dailyAdapter = new DailyWeatherAdapter(getActivity());

        tvCelsius = view.findViewById(R.id.tv_celsius);
        tvFahrenheit = view.findViewById(R.id.tv_fahrenheit);

        bgCelsius = view.findViewById(R.id.bg_celsius);
        bgFahrenheit = view.findViewById(R.id.bg_fahrenheit);

        bgFahrenheit.setOnClickListener(this::onFahrenheitClicked);
        bgCelsius.setOnClickListener(this::onCelsiusClicked);
    }

    public final void onAddCityClicked(View view) {
        runWhenAvailable(this::openSearch);
    }

    /**
     * Highlights the tapped Fahrenheit pill and clears the Celsius one, saves the unit string,
     * rebinds any cached current weather and asks both adapters to redraw their rows.
     */
    public final void onFahrenheitClicked(View view) {
        view.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_btn_bg, null));
        bgCelsius.setBackground(null);
        tvFahrenheit.setTextColor(Color.WHITE);
        tvCelsius.setTextColor(Color.BLACK);
        WeatherPrefs.getInstance(getContext()).setTempUnit(getString(R.string.weather_fahrenheit));
        if (currentWeather != null)
            bindWeather(currentWeather);
        dailyAdapter.notifyDataSetChanged();
        hourlyAdapter.notifyDataSetChanged();
    }

    /**
     * Mirror of onFahrenheitClicked for Celsius: swaps the highlight, saves the Celsius string and
     * redraws the same views.
     */
    public final void onCelsiusClicked(View view) {
        view.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_btn_bg, null));
        bgFahrenheit.setBackground(null);
        tvCelsius.setTextColor(Color.WHITE);
        tvFahrenheit.setTextColor(Color.BLACK);
        WeatherPrefs.getInstance(getContext()).setTempUnit(getString(R.string.weather_celsius));
        if (currentWeather != null)
            bindWeather(currentWeather);
        dailyAdapter.notifyDataSetChanged();
        hourlyAdapter.notifyDataSetChanged();
    }

    /**
     * Receives the daily items from the repository and hands the raw list straight to the adapter.
     */
    public final void onDailyLoaded(List list) {
        dailyAdapter.setItems(list);
    }

    public final void loadDailyForecast() {
        if (ActivityUtils.isNoInternet(getContext()))
            return;
        // The adapter is attached before the fetch so the items show as soon as they are set.
        rvDaily.setAdapter(dailyAdapter);
        new WeatherRepository().fetchDaily(
                getContext(), this::onDailyLoaded);
    }

    public final void loadHourlyForecast() {
        if (ActivityUtils.isNoInternet(getContext()))
            return;
        // Hourly items scroll sideways; the layout manager is set on every load, together with the
        // adapter.
        rvForecast.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        rvForecast.setAdapter(hourlyAdapter);

        new WeatherRepository().fetchHourly(getContext(), new ForecastCallback() {
            @Override
            public void onSuccess(List<ForecastItem> list) {
                // The hourly strip shows only the first eight items of the list.
                hourlyAdapter.setItems(list.subList(0, 8));
            }
        });
    }

    public final void loadCurrentWeather() {
        if (ActivityUtils.isNoInternet(getContext()))
            return;
        new WeatherRepository().fetchCurrent(getContext(), new WeatherCallback() {
            @Override
            public void onSuccess(MyWeather w) {
                // Kept so the unit toggles can reformat without fetching again.
                currentWeather = w;
                Log.d("MyWeather", String.valueOf(w.getWind() == null));
                bindWeather(w);
            }
        });
    }

    public final void updateBackground() {
        // Background type 1 removes the background, and any other value sets the blue drawable.
        if (WeatherPrefs.getInstance(getContext()).getBackgroundType() == 1) {
            bgImage.setBackground(null);
            return;
        }
        bgImage.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_bg, null));
    }

}

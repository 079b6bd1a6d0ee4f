/*
 * Lets the user find a city by typing and pick it as the weather location. Each change to the
 * search text cancels the request still in flight and starts a new wildcard query. The shared
 * callback puts the returned cities into the list adapter. Tapping a city stores its id in the
 * weather preferences, hides the keyboard and moves to the weather home screen through the
 * activity's navigation host. The field citiesCall holds the one request whose results may still
 * reach the list.
 */
package com.melralix.hudnavigationapp21.weather;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import model.City;

import network.RetrofitClient;

import com.melralix.hudnavigationapp21.weather.activities.WeatherMainActivity;
import com.melralix.hudnavigationapp21.weather.remote.ApiService;
import com.melralix.hudnavigationapp21.weather.util.AppUtils;
import com.melralix.hudnavigationapp21.weather.util.WeatherPrefs;

import java.util.List;

import utils.ActivityUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.melralix.hudnavigationapp21.weather.adapters.SearchAdapter;

public class SearchFragment<ApiInterface> extends Fragment {
    public ApiService apiService;
    /**
     * Replaced on every text change and on first load, so only the latest query's request is kept
     * here.
     */
    public Call<List<City>> citiesCall;
    public SearchAdapter cityAdapter;

    /**
     * Saves the city's id, and does so before navigating, so the home screen reads the new choice
     * when it loads.
     */
    public final void onCitySelected(City city) {
        WeatherPrefs.getInstance(getContext()).setCity(city.id);
        // The keyboard is hidden only while the activity is not finishing; the id is saved either
        // way.
        if (!ActivityUtils.isActivityFinishing(getActivity()))
            AppUtils.hideKeyboard(getActivity());
        // Navigation goes through the nav host in the activity's container; if that host is not
        // found, the city is still saved but the screen does not change.
        NavHostFragment searchNavHost = (NavHostFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView2);
        if (searchNavHost != null) {
            searchNavHost.getNavController().navigate(R.id.homeFragmentWeather);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.hideKeyboard(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null)
            if (getActivity() instanceof WeatherMainActivity)
                ((WeatherMainActivity) getActivity()).setToolbarTitle(getString(R.string.weather_places));
        SearchView searchView = view.findViewById(R.id.search_city);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // searching already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Cancelling the earlier call stops a slow response for older text from replacing
                // newer results, because the callback ignores cancelled calls.
                if (citiesCall != null)
                    citiesCall.cancel();
                // The text is wrapped in asterisks, so "par" is sent as "*par*" and empty text is
                // sent as "**", the same query as the first load.
                citiesCall = apiService.getCities("*" + newText + "*");
                citiesCall.enqueue(citiesCallback);
                return true;
            }
        });
        // Assigned after the listener is registered but in the same method, so the service exists
        // before any text change can use it.
        apiService = RetrofitClient.Companion.getOrCreateRetrofit(getActivity()).create(ApiService.class);
        RecyclerView citiesView = view.findViewById(R.id.rv_cities);
        cityAdapter = new SearchAdapter(getActivity());
        cityAdapter.setOnItemClickListener(city -> onCitySelected(city));
        // The first load uses "**", the same query that empty search text would send.
        citiesCall = apiService.getCities("**");
        citiesCall.enqueue(citiesCallback);
        citiesView.setAdapter(cityAdapter);
    }

    /**
     * Shared by the first load and every query request; it logs the request URL and the result
     * count.
     */
    public final Callback<List<City>> citiesCallback = new Callback<List<City>>() {
        @Override
        public void onResponse(Call<List<City>> call, Response<List<City>> response) {
            Log.d("WeatherApp-AddNewCity", call.request().url().toString());
            if (response.body() != null) {
                Log.d("WeatherApp-AddNewCity", String.valueOf(response.body().size()));
                // A cancelled call's body is dropped even when it arrived, so only the current
                // query fills the list.
                if (!call.isCanceled())
                    cityAdapter.setData(response.body());
            }
        }

        @Override
        public void onFailure(@NonNull Call<List<City>> call, @NonNull Throwable t) {
            // Failures are only logged, and the list keeps whatever it showed before.
            if (t != null)
                Log.d("WeatherApp-AddNewCity", t.getMessage());
        }
    };
}

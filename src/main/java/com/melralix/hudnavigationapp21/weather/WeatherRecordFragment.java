/*
 * Lists the stored weather records in a RecyclerView. When its view is created, it sets the
 * toolbar title on the host WeatherMainActivity. It then fills a StoredWeatherAdapter with every
 * row the weather DAO returns. Finally it installs an action callback on that activity, and the
 * callback reloads the list from the DAO.
 */
package com.melralix.hudnavigationapp21.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melralix.hudnavigationapp21.weather.activities.WeatherMainActivity;
import com.melralix.hudnavigationapp21.weather.util.AppUtils;

import com.melralix.hudnavigationapp21.weather.adapters.StoredWeatherAdapter;

public class WeatherRecordFragment extends Fragment {

    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weather_record, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((WeatherMainActivity) requireActivity()).setToolbarTitle(getString(R.string.weather_temperature_records));

        recyclerView = view.findViewById(R.id.rv_stored_weather);

        final StoredWeatherAdapter adapter = new StoredWeatherAdapter(getActivity());

        recyclerView.setAdapter(adapter);
        // The list is filled once here, synchronously; after this, only the activity callback
        // below refreshes it.
        adapter.setItems(AppUtils.getWeatherDao(getContext()).getAll());

        ((WeatherMainActivity) getActivity()).actionCallback = new WeatherMainActivity.ActionCallback() {
            @Override
            public void onActionClicked() {
                // Reads the full table again rather than adding one item, so the adapter always
                // mirrors the current rows.
                adapter.setItems(AppUtils.getWeatherDao(getContext()).getAll());
            }
        };
    }
}

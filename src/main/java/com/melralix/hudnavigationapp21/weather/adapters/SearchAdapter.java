/*
 * Lists city search results as "name - country" rows and reports a tapped row's City to a
 * listener. setData swaps in a new list and redraws everything, and each bind reattaches the click
 * handler so a recycled row reports the city it now shows.
 */
package com.melralix.hudnavigationapp21.weather.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melralix.hudnavigationapp21.weather.R;
import com.melralix.hudnavigationapp21.weather.util.WeatherUtils;

import model.City;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.CityViewHolder> {
    Context mContext;
    LayoutInflater inflater;
    /**
     * Static, so the listener is shared by every SearchAdapter and the last one set wins; it must
     * be set before any row is tapped, since the click handler calls it with no null check.
     */
    private static OnItemClickListener clickListener;
    List<City> mList;

    public SearchAdapter(Context context) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
        // Starts empty so getItemCount is 0 until setData runs.
        this.mList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setData(List<City> list) {
        // The caller's list itself is kept, not a copy, and it must not be null because
        // getItemCount reads its size.
        this.mList = list;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener clickListener) {
        SearchAdapter.clickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(City city);
    }


    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.layout_add_city_item, parent, false);
        return new CityViewHolder(v, mContext);
    }


    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public TextView cityName;
        public View container;

        public CityViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            cityName = itemView.findViewById(R.id.city_item_name);
            container = itemView.findViewById(R.id.city_item_container);
        }


        public void bind(City city, int position) {
            cityName.setText(city.name + " - " + WeatherUtils.getCountryName(city.country));
            container.setOnClickListener(v -> {
                clickListener.onItemClick(city);
            });
        }
    }
}

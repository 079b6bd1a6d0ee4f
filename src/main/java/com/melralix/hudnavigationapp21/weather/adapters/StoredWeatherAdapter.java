/*
 * Shows saved weather snapshots in item_stored_weather rows, each with condition, temperature
 * range, humidity, place name with date, an icon and a delete button. Tapping delete drops the
 * entry both from the adapter's list and from the weather store returned by
 * WeatherUtils.getWeatherStore.
 */
package com.melralix.hudnavigationapp21.weather.adapters;

import utils.ActivityUtils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.melralix.hudnavigationapp21.recyclerview.BaseAdapter;
import com.melralix.hudnavigationapp21.recyclerview.BindableViewHolder;
import com.melralix.hudnavigationapp21.weather.R;
import com.melralix.hudnavigationapp21.weather.util.WeatherUtils;

import model.StoredWeather;
import icons.WeatherIcons;

public class StoredWeatherAdapter extends BaseAdapter<StoredWeather, StoredWeatherAdapter.ViewHolder> {

    public StoredWeatherAdapter(Activity activity) {
        super(activity, R.layout.item_stored_weather);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType, View rootView) {
        return new ViewHolder(rootView);
    }

    public class ViewHolder extends BindableViewHolder<StoredWeather> {


        private ImageView image;
        private TextView condition;
        private TextView minMax;
        private TextView humidity;
        private TextView name;
        private ImageView delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            condition = itemView.findViewById(R.id.stored_condition);
            minMax = itemView.findViewById(R.id.stored_temp);
            humidity = itemView.findViewById(R.id.stored_humidity);
            name = itemView.findViewById(R.id.stored_name);
            image = itemView.findViewById(R.id.stored_image);
            delete = itemView.findViewById(R.id.stored_delete);
        }


        @Override
        public void bindTo(Activity activity, StoredWeather item, int position) {
            if (ActivityUtils.isActivityInvalid(activity)) return;

            condition.setText(item.getCondition());
            // The two values are joined with " - " as they are, minimum first, without the unit
            // formatting AppUtils.formatTemperature gives the forecast rows.
            minMax.setText(item.getMinTemp() + " - " + item.getMaxTemp());
            humidity.setText(item.getHumidity() + " %");
            // The date is rendered as day/month/year after the place name, separated by " - ".
            name.setText(item.getName() + " - " + WeatherUtils.formatDate(item.getDate(), "dd/MM/yyyy"));

            Integer drawable = WeatherIcons.getIconRes(item.getIcon());
            if (drawable != null) {
                Glide.with(activity)
                        .load(drawable)
                        .into(image);
            }

            // The handler captures the item rather than its position, so it still removes the
            // right entry after other rows have moved; the adapter list is updated before the
            // store delete.
            delete.setOnClickListener(view -> {
                remove(item);
                WeatherUtils.getWeatherStore(view.getContext()).delete(item);
            });

        }
    }
}

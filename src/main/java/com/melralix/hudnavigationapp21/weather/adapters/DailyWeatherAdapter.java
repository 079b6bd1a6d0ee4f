/*
 * Fills weather_item rows with daily forecast values: BaseAdapter inflates the layout and passes
 * its root to createViewHolder, and the ViewHolder looks up the five views once and fills them in
 * bindTo. Each part of a Forecast (condition list, time, main temperatures) is checked separately,
 * so a missing part leaves that view unchanged, which on a recycled row means the earlier row's
 * content stays.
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
import com.melralix.hudnavigationapp21.weather.util.AppUtils;
import com.melralix.hudnavigationapp21.weather.util.WeatherUtils;

import model.Forecast;
import icons.WeatherIcons;

/**
 * Binds one Forecast per row of weather_item: the icon, condition and time, with the highest
 * temperature in temp1 and the lowest in temp2.
 */
public class DailyWeatherAdapter extends BaseAdapter<Forecast, DailyWeatherAdapter.ViewHolder> {

    public DailyWeatherAdapter(Activity activity) {
        super(activity, R.layout.weather_item);
    }

    @Override
    public DailyWeatherAdapter.ViewHolder createViewHolder(ViewGroup parent, int viewType, View rootView) {
        return new DailyWeatherAdapter.ViewHolder(rootView);
    }

    public class ViewHolder extends BindableViewHolder<Forecast> {

        private final ImageView itemIcon;
        private final TextView time;
        private final TextView temp1;
        private final TextView temp2;
        private final TextView condition;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            itemIcon = itemView.findViewById(R.id.item_image);
            time = itemView.findViewById(R.id.item_tv_top);
            temp1 = itemView.findViewById(R.id.item_tv_temp1);
            temp2 = itemView.findViewById(R.id.item_tv_temp2);
            condition = itemView.findViewById(R.id.item_tv_bottom);
        }

        @Override
        public void bindTo(Activity activity, Forecast item, int position) {
            // Glide refuses to start a load for a destroyed activity, so binding stops before any
            // view or image request is touched.
            if (ActivityUtils.isActivityInvalid(activity)) return;

            // Only a null list or a null first entry is guarded; a non-null list must hold at
            // least one element, since get(0) throws on an empty one.
            if (item.items != null && item.items.get(0) != null) {

                Integer drawable = WeatherIcons.getIconRes(item.items.get(0).icon);
                // An unrecognised icon code yields null, in which case no load is made and the
                // image view keeps its current drawable.
                if (drawable != null) {
                    Glide.with(activity)
                            .load(drawable)
                            .into(itemIcon);
                }
                condition.setText(item.items.get(0).description);
            }
            if (item.time != null) {
                time.setText(WeatherUtils.formatTime(item.time, false));
            }
            if (item.main != null) {
                temp1.setText(AppUtils.formatTemperature(activity, item.main.getTempMax(), false));
                temp2.setText(AppUtils.formatTemperature(activity, item.main.getTempMin(), false));
            }
        }
    }
}

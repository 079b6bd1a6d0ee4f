/*
 * Binds weather_item rows for the forecast list through the same BaseAdapter and ViewHolder
 * pattern as the daily list, but shows a single temperature and formats the time with the view's
 * context. Unlike the daily adapter, bindTo reads items, main and time without null checks, so
 * every Forecast passed in must have a non-empty items list and a non-null main.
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

public class ForecastAdapter  extends BaseAdapter<Forecast, ForecastAdapter.ViewHolder> {

    public ForecastAdapter(Activity activity) {
        super(activity, R.layout.weather_item);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType, View rootView) {
        return new ViewHolder(rootView);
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
            // Stops before Glide.with is called, as Glide cannot start a load for a destroyed
            // activity.
            if (ActivityUtils.isActivityInvalid(activity)) return;

            // Only the first weather entry is used, for both the icon and the condition text; a
            // null result from getIconRes skips the load and leaves the previous image.
            Integer drawable = WeatherIcons.getIconRes(item.items.get(0).icon);
            if (drawable != null) {
                Glide.with(activity)
                        .load(drawable)
                        .into(itemIcon);
            }

            // temp1 is hidden on every bind; temp2 shows the forecast temperature in the chosen unit.
            temp1.setVisibility(View.GONE);
            temp2.setText(AppUtils.formatTemperature(activity, item.main.getTemp(), false));
            condition.setText(item.items.get(0).description);
            // formatForecastTime needs a Context, taken here from the TextView itself.
            time.setText(WeatherUtils.formatForecastTime(time.getContext(), item.time));

        }
    }

}

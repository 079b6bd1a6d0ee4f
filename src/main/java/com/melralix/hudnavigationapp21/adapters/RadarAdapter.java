/*
 * Shows a list of radar points in a RecyclerView, one row per entry, numbered by position and
 * labelled with a distance. setData swaps in a new list and redraws every row. Each bind reads the
 * distance unit preference and converts metres to yards when the unit is miles.
 */
package com.melralix.hudnavigationapp21.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.stats.AppPreferences;

import com.melralix.hudnavigationapp21.R;
import com.melralix.hudnavigationapp21.database.RadarPoiEntity;

import java.util.ArrayList;
import java.util.List;

public class RadarAdapter extends RecyclerView.Adapter<RadarAdapter.RadarViewHolder> {

    LayoutInflater inflater;
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    List<RadarPoiEntity> mList = new ArrayList<>();
    Context mContext;

    public RadarAdapter(Context mContext) {
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the given list itself and redraws all rows. The list must not be null, since
     * getItemCount calls size on it.
     */
    public void setData(List<RadarPoiEntity> mRadarPoiList) {
        mList = mRadarPoiList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RadarViewHolder holder, int position) {
        holder.bind(mList.get(position), position);
    }

    @NonNull
    @Override
    public RadarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.radar_item, parent, false);
        return new RadarViewHolder(view, mContext);
    }

    public static class RadarViewHolder extends RecyclerView.ViewHolder {

        public Context context;
        public TextView distanceView;
        public TextView titleView;

        public RadarViewHolder(@NonNull View itemView, Context context) {
            super(itemView);
            this.context = context;
            titleView = itemView.findViewById(R.id.radarName);
            distanceView = itemView.findViewById(R.id.distanceView);
        }

        public void bind(RadarPoiEntity currentPoi, int position) {
            // Numbering is 1-based and follows the row position, not any field of the entry:
            // position 0 shows Radar 1.
            titleView.setText("Radar " + (position + 1));

            String unitLocal = new AppPreferences(context).getDistanceUnit(context);
            // Only the exact value "Mile" gives yards (1 m = 1.0936 yd); anything else gives metres.
            boolean yards = "Mile".equals(unitLocal);
            String unit = yards ? " yd" : " m";
            // Example: a distance of 100 in yards mode shows round(109.36) = 109 yd. In metres
            // mode the value is shown unchanged, followed by m.
            distanceView.setText((yards ? Math.round(currentPoi.getDistance() * 1.0936) : currentPoi.getDistance()) + unit);
        }
    }
}

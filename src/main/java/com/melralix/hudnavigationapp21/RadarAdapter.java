/*
 * Lists radar points of interest in a RecyclerView, one row per RadarPoiEntity, each showing a
 * numbered title and a distance with a unit label. Data arrives through setData, which replaces
 * the whole list and redraws every row. Rows are inflated from list_item_poi, and
 * PoiViewHolder.bind fills them.
 */
package com.melralix.hudnavigationapp21;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melralix.hudnavigationapp21.database.RadarPoiEntity;

import shared.app.core.UnitPrefs;

import java.util.ArrayList;
import java.util.List;

public class RadarAdapter extends RecyclerView.Adapter<RadarAdapter.PoiViewHolder> {

    public Context mContext;
    public LayoutInflater inflater;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setData is called.
     */
    public List<RadarPoiEntity> mList;

    public RadarAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        mList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setData(List<RadarPoiEntity> list) {
        // Stores the caller's list itself, so later changes to that list show up only after
        // another notify call. A null list would make getItemCount throw.
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PoiViewHolder holder, int position) {
        // The adapter position is passed along so the row title can be numbered.
        holder.bind(mList.get(position), position);
    }

    @NonNull
    @Override
    public PoiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_poi, parent, false);
        return new RadarAdapter.PoiViewHolder(view, mContext);
    }

    public static class PoiViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public TextView titleView;
        public TextView distanceView;

        public PoiViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            titleView = itemView.findViewById(R.id.tvRowTitle);
            distanceView = itemView.findViewById(R.id.tvDistance);
        }

        public void bind(RadarPoiEntity item, int position) {
            // Titles are 1-based: position 0 shows "Radar 1" and position 4 shows "Radar 5".
            titleView.setText("Radar " + (position + 1));

            String sDistance;

            // The unit is read from UnitPrefs on each bind, so a preference change shows up as
            // rows rebind. The number itself is printed unchanged: a distance of 150 shows "150
            // yd" when the unit is "Mile" and "150 m" otherwise.
            if (new UnitPrefs(context).getDistanceUnit(context).equals("Mile")) {
                sDistance = "yd";
            } else {
                sDistance = "m";
            }
            distanceView.setText(item.getDistance() + " " + sDistance);

        }

    }
}

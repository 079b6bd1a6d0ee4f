/*
 * Binds RecentStation items to rows with the station name and a logo that Glide loads from the
 * item's logo value. A row tap passes the bound station to the constructor's listener, and unlike
 * the other station lists there is no favourite toggle.
 */
package com.melralix.hudnavigationapp21.radio.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioRowRecentRadioStationListBinding
import com.melralix.hudnavigationapp21.recyclerview.BaseAdapter
import com.melralix.hudnavigationapp21.recyclerview.BindableViewHolder
import entity.RecentStation

class RecentStationListAdapter(activity: Activity, val listener: (RecentStation) -> Unit) : BaseAdapter<RecentStation, RecentStationListAdapter.ViewHolder>(activity, R.layout.mym_radio_row_recent_radio_station_list) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int, view: View): ViewHolder {
        return ViewHolder(MymRadioRowRecentRadioStationListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: MymRadioRowRecentRadioStationListBinding) : BindableViewHolder<RecentStation?>(binding.root) {
        override fun bindTo(activity: Activity?, station: RecentStation?, position: Int) {
            // A null station returns without changes, leaving a reused row's name, logo and
            // listener from its last bind.
            station?.let {
                binding.tvStationName.text = it.name
                Glide.with(binding.root).load(it.logo).into(binding.ivStationIcon)
                // Setting the listener on each bind makes a recycled row report the station it now
                // shows.
                binding.root.setOnClickListener { _ -> listener.invoke(it) }
            }
        }
    }
}

/*
 * Shows radio stations with name, logo and a heart toggle. The heart's state starts from the
 * station's isFavourite and then lives in a local captured by the click lambda. Each tap flips the
 * icon at once, then on the diskIO executor inserts or deletes the Room favourite and posts a
 * FavoriteChangedEvent with the new state. Tapping elsewhere on the row hands the station to the
 * listener.
 */
package com.melralix.hudnavigationapp21.radio.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioRowRadioStationListBinding
import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation
import com.melralix.hudnavigationapp21.radio.room.RadioDatabase
import com.melralix.hudnavigationapp21.recyclerview.BaseAdapter
import com.melralix.hudnavigationapp21.recyclerview.BindableViewHolder
import entity.FavoriteStation
import event.FavoriteChangedEvent
import manager.AdManager
import org.greenrobot.eventbus.EventBus

class RadioStationListAdapter(activity: Activity, val listener: (RadioStation) -> Unit) : BaseAdapter<RadioStation, RadioStationListAdapter.ViewHolder>(activity, R.layout.mym_radio_row_radio_station_list) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int, view: View): ViewHolder {
        return ViewHolder(MymRadioRowRadioStationListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: MymRadioRowRadioStationListBinding) : BindableViewHolder<RadioStation?>(binding.root) {
        override fun bindTo(activity: Activity?, station: RadioStation?, position: Int) {
            station?.let {
                binding.tvStationName.text = it.name
                Glide.with(binding.root).load(it.logo).into(binding.ivStationIcon)
                // The heart icon reflects this row's current favourite state.
                var favourite = it.isFavourite
                // `favourite` is a fresh local on each bind, and taps never write it.isFavourite,
                // so rebinding the same item shows the original value again unless the list data
                // changes.
                binding.ivFavor.setImageResource(if (favourite) R.drawable.radio_icon_heart_filled else R.drawable.radio_icon_heart_empty)
                // Toggles the favourite on a background thread and announces the change
                binding.ivFavor.setOnClickListener { _ ->
                    activity?.let { host ->
                        val wasFavourite = favourite
                        // The old value is kept because the background work must act on the state
                        // before this tap, while the icon shows the state after it. For example,
                        // if isFavourite is false, the first tap inserts and posts true, and the
                        // second tap deletes and posts false.
                        favourite = !wasFavourite
                        binding.ivFavor.setImageResource(if (favourite) R.drawable.radio_icon_heart_filled else R.drawable.radio_icon_heart_empty)
                        AdManager.getInstance()!!.executors.diskIO.execute {
                            // Delete or insert is chosen from the row's favourite state before
                            // this tap.
                            if (wasFavourite) {
                                RadioDatabase.getInstance(host).favouriteRadioStationDao.delete(it.id)
                            } else {
                                // The new FavoriteStation records the tap time in milliseconds
                                // alongside the station's own fields.
                                RadioDatabase.getInstance(host).favouriteRadioStationDao.insert(FavoriteStation(it.id,System.currentTimeMillis(),it.name,it.url,it.logo,it.country,it.genre,it.language))
                            }
                            EventBus.getDefault().post(FavoriteChangedEvent(it,!wasFavourite))
                        }
                    }
                }
                binding.root.setOnClickListener { _ -> listener.invoke(it) }
            }
        }
    }
}

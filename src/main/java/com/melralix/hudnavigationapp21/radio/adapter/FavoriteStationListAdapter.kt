/*
 * Lists saved favourite stations with name and logo. Tapping a row hands the FavoriteStation to
 * the constructor's listener. Tapping the heart deletes that favourite from the Room database on
 * the diskIO executor, then posts a FavoriteChangedEvent on the default EventBus.
 */
package com.melralix.hudnavigationapp21.radio.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioRowFavoriteRadioStationListBinding
import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation
import com.melralix.hudnavigationapp21.radio.room.RadioDatabase
import com.melralix.hudnavigationapp21.recyclerview.BaseAdapter
import com.melralix.hudnavigationapp21.recyclerview.BindableViewHolder
import entity.FavoriteStation
import event.FavoriteChangedEvent
import manager.AdManager
import org.greenrobot.eventbus.EventBus

class FavoriteStationListAdapter(activity: Activity, val listener: (FavoriteStation) -> Unit) : BaseAdapter<FavoriteStation, FavoriteStationListAdapter.ViewHolder>(activity, R.layout.mym_radio_row_favorite_radio_station_list) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int, view: View): ViewHolder {
        return ViewHolder(MymRadioRowFavoriteRadioStationListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: MymRadioRowFavoriteRadioStationListBinding) : BindableViewHolder<FavoriteStation?>(binding.root) {
        override fun bindTo(activity: Activity?, station: FavoriteStation?, position: Int) {
            // A null item leaves the row as an earlier bind set it. A null activity makes the
            // heart tap do nothing, because the database lookup needs the host.
            station?.let {
                binding.tvStationName.text = it.name
                Glide.with(binding.root).load(it.logo).into(binding.ivStationIcon)
                // Removes the favourite on a background thread and announces the change
                binding.ivFavor.setOnClickListener { _ ->
                    activity?.let { host ->
                        AdManager.getInstance()!!.executors.diskIO.execute {
                            // The let names the activity host, so `it` inside this runnable still
                            // refers to the bound station whose id is deleted.
                            RadioDatabase.getInstance(host).favouriteRadioStationDao.delete(it.id)
                            // The event carries a RadioStation rebuilt from the favourite's id,
                            // name, url, logo, country, language and genre, with empty strings and
                            // 0 in the other positions. It also carries false, the state after the
                            // deletion.
                            EventBus.getDefault().post(FavoriteChangedEvent(
                                RadioStation(it.id,it.name,"",it.url,"",it.logo,it.country,"",
                                    it.language,"",it.genre,0,""),false))
                        }
                    }
                }
                binding.root.setOnClickListener { _ -> listener.invoke(it) }
            }
        }
    }
}

/*
 * Binds Genre items to plain text rows showing the genre name and station count, with no image;
 * tapping a row passes the bound genre to the listener given at construction.
 */
package com.melralix.hudnavigationapp21.radio.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioRowGenreListBinding
import com.melralix.hudnavigationapp21.radio.remote.model.Genre
import com.melralix.hudnavigationapp21.recyclerview.BaseAdapter
import com.melralix.hudnavigationapp21.recyclerview.BindableViewHolder

class GenreListAdapter(activity: Activity, val listener: (Genre) -> Unit) : BaseAdapter<Genre, GenreListAdapter.ViewHolder>(activity, R.layout.mym_radio_row_genre_list) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int, view: View): ViewHolder {
        return ViewHolder(MymRadioRowGenreListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: MymRadioRowGenreListBinding) : BindableViewHolder<Genre?>(binding.root) {
        override fun bindTo(activity: Activity?, genre: Genre?, position: Int) {
            // A null genre leaves the holder's views and click listener as any earlier bind set
            // them.
            genre?.let {
                binding.tvGenreName.text = it.name
                binding.tvStationCount.text = it.stationCount
                // The listener is set again on each bind, so a recycled row reports the genre it
                // currently shows.
                binding.root.setOnClickListener { _ -> listener.invoke(it) }
            }
        }
    }
}

/*
 * Fills list rows from Country items: each row shows the country's name, its station count text
 * and a flag that Glide loads from app assets, and a tap on the row hands that country to the
 * listener passed to the constructor.
 */
package com.melralix.hudnavigationapp21.radio.adapter

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioRowCountryListBinding
import com.melralix.hudnavigationapp21.radio.remote.model.Country
import com.melralix.hudnavigationapp21.recyclerview.BaseAdapter
import com.melralix.hudnavigationapp21.recyclerview.BindableViewHolder
import java.util.Locale

class CountryListAdapter(activity: Activity, val listener: (Country) -> Unit) : BaseAdapter<Country, CountryListAdapter.ViewHolder>(activity, R.layout.mym_radio_row_country_list) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int, view: View): ViewHolder {
        return ViewHolder(MymRadioRowCountryListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: MymRadioRowCountryListBinding) : BindableViewHolder<Country?>(binding.root) {
        override fun bindTo(activity: Activity?, country: Country?, position: Int) {
            // A null country writes nothing, so the row keeps the text, flag and click listener
            // from this holder's earlier bind.
            country?.let {
                binding.tvCountryName.text = it.name
                binding.tvStationCount.text = it.stationCount
                // Flag images are bundled as assets named after the lowercase country code
                Glide.with(binding.root).asBitmap().load(Uri.parse("file:///android_asset/flags/${it.code.lowercase(Locale.US)}.png")).into(binding.ivFlag)
                // `it` is the bound country here, not the clicked view
                binding.root.setOnClickListener { _ -> listener.invoke(it) }
            }
        }
    }
}

/*
 * Binds Language items to rows showing the language name and the station count text; a row tap
 * passes the bound Language to the listener supplied when the adapter is created.
 */
package com.melralix.hudnavigationapp21.radio.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioRowLanguageListBinding
import com.melralix.hudnavigationapp21.radio.remote.model.Language
import com.melralix.hudnavigationapp21.recyclerview.BaseAdapter
import com.melralix.hudnavigationapp21.recyclerview.BindableViewHolder

class LanguageListAdapter(activity: Activity, val listener: (Language) -> Unit) : BaseAdapter<Language, LanguageListAdapter.ViewHolder>(activity, R.layout.mym_radio_row_language_list) {
    override fun createViewHolder(parent: ViewGroup, viewType: Int, view: View): ViewHolder {
        return ViewHolder(MymRadioRowLanguageListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class ViewHolder(val binding: MymRadioRowLanguageListBinding) : BindableViewHolder<Language?>(binding.root) {
        override fun bindTo(activity: Activity?, language: Language?, position: Int) {
            // When the item is null nothing is written, so a reused row keeps the text and
            // listener from its previous language.
            language?.let {
                binding.tvLanguageName.text = it.name
                binding.tvStationCount.text = it.stationCount
                // Replacing the listener on every bind keeps clicks pointed at the language now
                // shown in the row.
                binding.root.setOnClickListener { _ -> listener.invoke(it) }
            }
        }
    }
}

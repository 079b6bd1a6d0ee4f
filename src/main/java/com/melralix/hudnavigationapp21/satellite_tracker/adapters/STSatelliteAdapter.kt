/*
 * Lists satellites by name in a RecyclerView and narrows them with a case-insensitive name search.
 * The full list lives in rowItems and the shown list in rowItemsFiltered. setData fills both,
 * while the Filter replaces only the shown list. Row clicks report the adapter position to the
 * listener. The shown list starts empty, so nothing appears until setData or a filter pass has
 * run.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.satellite_tracker.R
import com.melralix.hudnavigationapp21.satellite_tracker.models.STOrbitalData
import listeners.ItemClickListener

class STSatelliteAdapter(
    var rowItems: MutableList<STOrbitalData>,
    val listener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                // A null constraint counts as empty, and an empty key returns rowItems itself
                // rather than a copy. Matching ignores case and finds the key anywhere in the
                // name, so "oaa" keeps "NOAA 19".
                val key: String = constraint?.toString() ?: ""
                val filtered: MutableList<STOrbitalData> = if (key.isEmpty())
                    rowItems
                else
                    rowItems.filter { row -> row.name.contains(key, true) || row.name.startsWith(key, true) }.toMutableList()

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Filtered data is set to the list
                rowItemsFiltered = if (results?.values == null) ArrayList() else results.values as MutableList<STOrbitalData>
                // Android runs publishResults on the main thread after the background
                // performFiltering pass, and the whole list is redrawn.
                notifyDataSetChanged() // display in the RecyclerView
            }
        }
    }

    inner class SatelliteViewHolder(itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {

        val satelliteNameTextview: TextView

        init {
            val rootLayout: View = itemLayoutView.findViewById(R.id.rootLayout)
            satelliteNameTextview = itemLayoutView.findViewById(R.id.satellite_name_textview)
            rootLayout.setOnClickListener {
                listener.onItemClick(it, absoluteAdapterPosition)
            }
        }

    }

    var rowItemsFiltered: MutableList<STOrbitalData> = ArrayList()

    fun getItem(position: Int): STOrbitalData {
        return rowItemsFiltered[position]
    }

    override fun getItemCount(): Int {
        return rowItemsFiltered.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        (viewHolder as SatelliteViewHolder).satelliteNameTextview.text = item.name
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.st_list_satellite, viewGroup, false)
        return SatelliteViewHolder(layoutView)
    }

    fun setData(data: MutableList<STOrbitalData>) {
        // The caller's list is copied, and the shown list is set to that same copy, so until a
        // non-empty filter runs, update also changes rowItems.
        rowItems = ArrayList(data)
        rowItemsFiltered = rowItems
        notifyDataSetChanged()
    }

    fun update(position: Int, rowItem: STOrbitalData) {
        // position indexes the shown list, so after filtering it refers to the filtered results,
        // not to rowItems.
        rowItemsFiltered[position] = rowItem
        notifyItemChanged(position)
    }

}

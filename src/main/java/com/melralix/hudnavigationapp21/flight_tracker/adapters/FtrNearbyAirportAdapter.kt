/*
 * Shows nearby Airport models as a tappable list of airport names. Rows are built from the
 * ftr_list_nearby_airport layout and bound from the item at each position. Taps report the view
 * and adapter position to the ItemClickListener passed to the constructor. setData, addData and
 * update keep rowItems and the RecyclerView's view of it in step through matching notify calls.
 */
package com.melralix.hudnavigationapp21.flight_tracker.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.nearby.Airport
import listeners.ItemClickListener

class FtrNearbyAirportAdapter(var rowItems: MutableList<Airport>, val listener: ItemClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class NearbyAirportViewHolder(itemLayoutView: View): RecyclerView.ViewHolder(itemLayoutView) {
        private val rootLayout: View = itemLayoutView.findViewById(R.id.rootLayout)
        val nameView: TextView = itemLayoutView.findViewById(R.id.airport_name_textview)

        init {
            rootLayout.setOnClickListener { view ->
                onItemClick(this@FtrNearbyAirportAdapter, this, view)
            }
        }

        private fun onItemClick(parent: FtrNearbyAirportAdapter, holder: NearbyAirportViewHolder, view: View) {
            // The listener gets the position as it stands at tap time, which can be -1
            // (NO_POSITION) while a layout change is pending.
            parent.listener.onItemClick(view, holder.adapterPosition)
        }
    }

    fun setData(list: List<Airport>) {
        // The input is copied into a new ArrayList, so the caller's list and the adapter's list
        // change independently afterwards.
        this.rowItems = ArrayList(list)
        notifyDataSetChanged()
    }

    fun addData(position: Int, rowItem: Airport) {
        // position must be within 0..size for the list's add; later rows shift down, and
        // notifyItemInserted tells RecyclerView so.
        this.rowItems.add(position, rowItem)
        notifyItemInserted(position)
    }

    fun update(position: Int, rowItem: Airport) {
        this.rowItems[position] = rowItem
        notifyItemChanged(position)
    }

    fun getItem(position: Int) : Airport {
        return this.rowItems[position]
    }

    override fun getItemCount(): Int {
        return rowItems.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.ftr_list_nearby_airport, parent, false)
        return NearbyAirportViewHolder(layoutView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val rowItem = this.getItem(position) ?: return
        // The cast holds because onCreateViewHolder only builds NearbyAirportViewHolder; a null
        // name is shown as the text null.
        val holder = viewHolder as NearbyAirportViewHolder
        holder.nameView.text = rowItem.name.toString()
    }
}

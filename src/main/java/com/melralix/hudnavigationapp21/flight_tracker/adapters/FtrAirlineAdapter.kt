/*
 * Shows airline Response items as a tappable list of names and forwards each tap to an
 * ItemClickListener with the tapped row's position. setData replaces the whole list. addData and
 * update change one index in place and send the matching fine-grained notification so that only
 * the affected row is rebound.
 */
package com.melralix.hudnavigationapp21.flight_tracker.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.airlines.Response
import listeners.ItemClickListener

class FtrAirlineAdapter(var rowItems: MutableList<Response>, val listener: ItemClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AirlineViewHolder(itemLayoutView: View): RecyclerView.ViewHolder(itemLayoutView) {
        private val rootLayout: View = itemLayoutView.findViewById(R.id.rootLayout)
        val nameView: TextView = itemLayoutView.findViewById(R.id.airline_name_textview)

        init {
            rootLayout.setOnClickListener { view ->
                onItemClick(this@FtrAirlineAdapter, this, view)
            }
        }

        private fun onItemClick(parent: FtrAirlineAdapter, holder: AirlineViewHolder, view: View) {
            // adapterPosition is the holder's current position, which can be
            // RecyclerView.NO_POSITION (-1) while a layout change is pending; the listener
            // receives it unchanged.
            parent.listener.onItemClick(view, holder.adapterPosition)
        }
    }

    fun setData(list: List<Response>) {
        // Copies into a new ArrayList, so later changes to the caller's list do not alter what the
        // adapter shows.
        this.rowItems = ArrayList(list)
        notifyDataSetChanged()
    }

    fun addData(position: Int, rowItem: Response) {
        // The list's add throws if position lies outside 0..size; rows from position onward shift
        // down by one.
        this.rowItems.add(position, rowItem)
        notifyItemInserted(position)
    }

    fun update(position: Int, rowItem: Response) {
        this.rowItems[position] = rowItem
        notifyItemChanged(position)
    }

    fun getItem(position: Int) : Response {
        return this.rowItems[position]
    }

    override fun getItemCount(): Int {
        return rowItems.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.ftr_list_airline_name, parent, false)
        return AirlineViewHolder(layoutView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val rowItem = this.getItem(position) ?: return
        // The cast holds because onCreateViewHolder only returns AirlineViewHolder; a null name is
        // displayed as the text null.
        val holder = viewHolder as AirlineViewHolder
        holder.nameView.text = rowItem.name.toString()
    }
}

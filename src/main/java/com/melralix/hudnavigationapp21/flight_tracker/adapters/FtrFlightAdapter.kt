/*
 * Presents flight Response items as tappable rows, each showing the flight's IATA and ICAO
 * numbers, and forwards taps to the ItemClickListener by adapter position. The list is either
 * replaced whole by setData or changed one index at a time by addData and update. Each change is
 * paired with the notification RecyclerView needs to refresh the right rows.
 */
package com.melralix.hudnavigationapp21.flight_tracker.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.flight.Response
import listeners.ItemClickListener

class FtrFlightAdapter(var rowItems: MutableList<Response>, val listener: ItemClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class FlightViewHolder(itemLayoutView: View): RecyclerView.ViewHolder(itemLayoutView) {

        private val rootLayout: View = itemLayoutView.findViewById(R.id.rootLayout)
        val flightNumberView: TextView = itemLayoutView.findViewById(R.id.flight_number_textview)

        init {
            rootLayout.setOnClickListener { view ->
                onItemClick(this@FtrFlightAdapter, this, view)
            }
        }

        private fun onItemClick(parent: FtrFlightAdapter, holder: FlightViewHolder, view: View) {
            // adapterPosition reflects the holder's current place and can be
            // RecyclerView.NO_POSITION (-1) during a pending layout change.
            parent.listener.onItemClick(view, holder.adapterPosition)
        }
    }

    fun setData(list: List<Response>) {
        // A fresh ArrayList decouples the adapter from the caller's list, and notifyDataSetChanged
        // rebinds every row.
        this.rowItems = ArrayList(list)
        notifyDataSetChanged()
    }

    fun addData(position: Int, rowItem: Response) {
        this.rowItems.add(position, rowItem)
        notifyItemInserted(position)
    }

    fun update(position: Int, rowItem: Response) {
        // Replaces the entry at position; the index must already exist, since set does not grow
        // the list.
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
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.ftr_list_flight_number, parent, false)
        return FlightViewHolder(layoutView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val rowItem = this.getItem(position) ?: return
        // Missing codes become empty strings, so iata XY123 with a null icao shows "XY123 / ", and
        // two nulls leave just the slash with its spaces.
        val iata = if (rowItem.flightIata != null) rowItem.flightIata.toString() else ""
        val icao = if (rowItem.flightIcao != null) rowItem.flightIcao.toString() else ""
        val holder = viewHolder as FlightViewHolder
        holder.flightNumberView.text = "$iata / $icao"
    }
}

/*
 * Shows route timing rows in a RecyclerView, one row per Response, with departure time, arrival
 * time, duration and the joined days list. Each view holder looks up its four text views once when
 * it is created. It also sends taps on the row's root layout to the adapter's listener, using the
 * holder's position at the moment of the tap. Callers change the backing list through update,
 * addData or setData, and each of these sends the matching RecyclerView notification.
 */
package com.melralix.hudnavigationapp21.flight_tracker.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.routes.Response
import listeners.ItemClickListener

/**
 * rowItems is the list that getItemCount and getItem read directly, so a change made to it from
 * outside reaches the screen only after a notify call.
 */
class FtrRouteTimeAdapter(var rowItems: MutableList<Response>, val listener: ItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class RouteTimeViewHolder : RecyclerView.ViewHolder {
        val boardingAirportTextview: TextView
        val landingAirportTextview: TextView
        val timeTextview: TextView
        val daysTextview: TextView

        constructor(itemLayoutView: View) : super(itemLayoutView) {
            boardingAirportTextview = itemLayoutView.findViewById(R.id.boarding_airport_textview)
            landingAirportTextview = itemLayoutView.findViewById(R.id.landing_airport_textview)
            timeTextview = itemLayoutView.findViewById(R.id.time_textview)
            daysTextview = itemLayoutView.findViewById(R.id.days_textview)
            // The tap goes through handleItemClick so the position is read when the tap happens,
            // not fixed when the row was bound.
            itemLayoutView.findViewById<View>(R.id.rootLayout).setOnClickListener { v -> handleItemClick(this@FtrRouteTimeAdapter, this@RouteTimeViewHolder, v) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemLayoutView: View = LayoutInflater.from(parent.context).inflate(R.layout.ftr_list_route_time, parent, false)
        return RouteTimeViewHolder(itemLayoutView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, i: Int) {
        val rowItem = getItem(i) ?: return
        // The cast holds because onCreateViewHolder creates only RouteTimeViewHolder instances.
        val holder = viewHolder as RouteTimeViewHolder

        holder.boardingAirportTextview.text = rowItem.depTime.toString()
        holder.landingAirportTextview.text = rowItem.arrTime.toString()
        holder.timeTextview.text = rowItem.duration.toString()
        // The days are joined with a comma and a space, so a two-element list shows as "a, b" and
        // an empty list shows as an empty string.
        holder.daysTextview.text = rowItem.days.joinToString(", ")

    }

    override fun getItemCount(): Int {
        return rowItems.size
    }

    fun getItem(position: Int): Response? {
        return rowItems[position]
    }

    fun update(position: Int, rowItem: Response) {
        // The element is replaced in place, so position must be within 0 until rowItems.size.
        rowItems[position] = rowItem
        notifyItemChanged(position)
    }

    fun addData(position: Int, rowItem: Response) {
        // The new row goes before the element now at position; a position equal to the size
        // appends it.
        rowItems.add(position, rowItem)
        notifyItemInserted(position)
    }

    fun setData(list: List<Response>) {
        // The rows are copied into a new ArrayList, so later changes to the caller's list do not
        // reach the adapter, and the whole list is redrawn because no diff is computed.
        rowItems = ArrayList(list)
        notifyDataSetChanged()
    }

    private fun handleItemClick(adapter: FtrRouteTimeAdapter, holder: RouteTimeViewHolder, view: View) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) while the item is removed or waiting
        // for layout, and that value is passed to the listener unchanged.
        val clickPosition = holder.adapterPosition
        adapter.listener.onItemClick(view, clickPosition)
    }
}

/*
 * Lists schedule Response entries for an airport, with each row showing departure and arrival
 * times, flight number, one airport code and status. The selectArr flag picks which code fills the
 * origin column. setData sets that flag together with the list, so a full rebind uses a single
 * mode. Taps go to the ItemClickListener with the holder's adapter position.
 */
package com.melralix.hudnavigationapp21.flight_tracker.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.schedule.Response
import listeners.ItemClickListener

class FtrAirportScheduleAdapter(var rowItems: MutableList<Response>, var selectArr: Boolean,
                                val listener: ItemClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ScheduleViewHolder(itemLayoutView: View): RecyclerView.ViewHolder(itemLayoutView) {
        private val rootLayout: View = itemLayoutView.findViewById(R.id.rootLayout)
        val timeView: TextView = itemLayoutView.findViewById(R.id.time_textview)
        val flightNumberView: TextView = itemLayoutView.findViewById(R.id.flight_number_textview)
        val originView: TextView = itemLayoutView.findViewById(R.id.origin_textview)
        val statusView: TextView = itemLayoutView.findViewById(R.id.status_textview)

        init {
            rootLayout.setOnClickListener { view ->
                onItemClick(this@FtrAirportScheduleAdapter, this, view)
            }
        }

        private fun onItemClick(parent: FtrAirportScheduleAdapter, holder: ScheduleViewHolder, view: View) {
            // The position is taken when the tap happens and may be -1 (NO_POSITION) if the layout
            // is still changing.
            parent.listener.onItemClick(view, holder.adapterPosition)
        }
    }

    fun setData(list: List<Response>, selectArr: Boolean) {
        // selectArr is assigned before notifyDataSetChanged so every rebind reads the new mode;
        // addData and update keep whatever mode is current.
        this.selectArr = selectArr
        this.rowItems = ArrayList(list)
        notifyDataSetChanged()
    }

    fun addData(position: Int, rowItem: Response) {
        this.rowItems.add(position, rowItem)
        notifyItemInserted(position)
    }

    fun update(position: Int, rowItem: Response) {
        this.rowItems[position] = rowItem
        // Only this row is rebound, using the current selectArr; index must already exist because
        // set does not grow the list.
        notifyItemChanged(position)
    }

    fun getItem(position: Int) : Response {
        return this.rowItems[position]
    }

    override fun getItemCount(): Int {
        return rowItems.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutView = LayoutInflater.from(parent.context).inflate(R.layout.ftr_list_airport_schedule, parent, false)
        return ScheduleViewHolder(layoutView)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val rowItem = this.getItem(position) ?: return
        // Null times become empty strings; for example, depTime 10:15 with no arrTime shows 10:15
        // on the first line and an empty second line.
        val departureTime = if (rowItem.depTime != null) rowItem.depTime.toString() else ""
        val arrivalTime = if (rowItem.arrTime != null) rowItem.arrTime.toString() else ""
        val holder = viewHolder as ScheduleViewHolder
        holder.timeView.text = "$departureTime\n$arrivalTime"
        holder.flightNumberView.text = rowItem.flightNumber.toString()

        // True shows depIata and false shows arrIata, both in the same origin view.
        if (selectArr) {
            holder.originView.text = rowItem.depIata.toString()
        } else {
            holder.originView.text = rowItem.arrIata.toString()
        }

        // Unlike the times, these fields go straight through toString, so a null value appears as
        // the text null.
        holder.statusView.text = rowItem.status.toString()
    }
}

/*
 * Shows an airport's flight schedule in a RecyclerView, each row showing times, flight number, an
 * airport code and a status. A departure flag set by the constructor and by setItems decides which
 * IATA code goes in the airport column. setItems changes the flag and the list together, then
 * redraws, so every row uses the same mode. Each holder's init block sends taps to the
 * ItemClickListener with the view and the row position, and getItem turns that position back into
 * data.
 */
package vi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.setTrackedClickListener

import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.schedule.Response

import listeners.ItemClickListener

class ScheduleAdapter(
    rowItems: List<Response>,
    private var departure: Boolean,
    private val listener: ItemClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items = rowItems

    fun getItem(position: Int): Response {
        return items[position]
    }

    fun setItems(data: List<Response>, departure: Boolean) {
        // The flag must be set before notifyDataSetChanged, so the rebinding rows read the new
        // mode.
        this.departure = departure
        // Copying keeps the adapter's rows apart from any later change to the caller's list.
        items = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder.run {
            getItem(position)?.let {
                // A missing time becomes an empty string. For example, departure 10:05 with no
                // arrival shows "10:05" above an empty second line.
                val departureTime = if (it.depTime != null) it.depTime.toString() else ""
                val arrivalTime = if (it.arrTime != null) it.arrTime.toString() else ""
                (this as ScheduleViewHolder).timeView.text =
                    "$departureTime\n$arrivalTime"
                // The cast above smart-casts the receiver of run, so this and the following lines
                // use the holder's views directly.
                flightNumberView.text = it.flightNumber.toString()

                // Reads the adapter-wide flag, so every row uses the same mode.
                if (departure) {
                    originView.text = it.depIata
                } else {
                    originView.text = it.arrIata
                }
                statusView.text = it.status
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.ftr_list_airport_schedule,
                parent,
                false
            )
        return ScheduleViewHolder(view)
    }

    fun getListener(): ItemClickListener = listener

    inner class ScheduleViewHolder(itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        val timeView: TextView = itemView.findViewById(R.id.time_textview)
        val flightNumberView: TextView = itemView.findViewById(R.id.flight_number_textview)
        val originView: TextView = itemView.findViewById(R.id.origin_textview)
        val statusView: TextView = itemView.findViewById(R.id.status_textview)

        init {
            val rootView = itemView.findViewById<View>(R.id.rootLayout)
            // The handler is set once when the holder is built, so a recycled row keeps a single
            // listener.
            rootView.setTrackedClickListener("ftr_airport_schedule_item_click") {
                handleItemClick(adapter = this@ScheduleAdapter, holder = this, view = it)
            }
        }

        private fun handleItemClick(adapter: ScheduleAdapter, holder: ScheduleViewHolder, view: View) {
            // bindingAdapterPosition is read at tap time, and it is NO_POSITION (-1) if the holder
            // has been unbound.
            adapter.getListener().onItemClick(view, holder.bindingAdapterPosition)
        }
    }

}

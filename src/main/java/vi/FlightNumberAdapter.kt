/*
 * Lists flight responses in a RecyclerView, each row showing the flight's IATA and ICAO codes
 * split by a slash. setItems replaces the whole list with a copy and redraws every row.
 * onCreateViewHolder inflates each row, and the holder's init block sends taps to the shared
 * ItemClickListener with the tapped view and the row's position. The caller maps that position
 * back to a Response through getItem.
 */
package vi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.setTrackedClickListener

import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.flight.Response

import listeners.ItemClickListener

class FlightNumberAdapter(
    rowItems: List<Response>,
    private val listener: ItemClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setItems swaps this out, so reads always see the most recent list.
     */
    private var items = rowItems

    fun getItem(position: Int): Response {
        return items[position]
    }

    fun setItems(data: List<Response>) {
        // Copying keeps the adapter's rows fixed even if the caller later changes the list it
        // passed in.
        items = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder.run {
            getItem(position)?.let {
                // A missing code becomes an empty string instead of the text "null". For example,
                // IATA "BA123" with a null ICAO shows "BA123 / ".
                val flightIata = if (it.flightIata != null) it.flightIata else ""
                val flightIcao = if (it.flightIcao != null) it.flightIcao else ""
                (this as FlightNumberViewHolder).flightNumberView.text =
                    "$flightIata / $flightIcao"
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.ftr_list_flight_number,
                parent,
                false
            )
        return FlightNumberViewHolder(view)
    }

    fun getListener(): ItemClickListener = listener

    inner class FlightNumberViewHolder(itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        val flightNumberView: TextView = itemView.findViewById(R.id.flight_number_textview)

        init {
            val rootView = itemView.findViewById<View>(R.id.rootLayout)
            // The handler is set once per holder, so a recycled row does not stack more listeners.
            rootView.setTrackedClickListener("ftr_flight_item_click") {
                handleItemClick(this@FlightNumberAdapter, this, it)
            }
        }

        private fun handleItemClick(
            adapter: FlightNumberAdapter,
            holder: FlightNumberViewHolder,
            view: View
        ) {
            // bindingAdapterPosition is read at tap time and is RecyclerView.NO_POSITION (-1) when
            // the holder is no longer bound to a row.
            adapter.getListener().onItemClick(view, holder.bindingAdapterPosition)
        }
    }
}

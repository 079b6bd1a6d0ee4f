/*
 * Shows route responses in a RecyclerView, each row showing departure time, arrival time, duration
 * and the list of days. Unlike the other list adapters, it has no setItems, so its rows stay the
 * ones given to the constructor. onCreateViewHolder inflates each row with four text views, and
 * the holder's init block sends taps to the ItemClickListener with the view and the position. The
 * receiver reads the route with getItem.
 */
package vi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.setTrackedClickListener

import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.routes.Response

import listeners.ItemClickListener

import java.util.Locale

class RouteTimeAdapter(
    rowItems: List<Response>,
    private val listener: ItemClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A read-only reference to the constructor list, kept without copying, so any change to the
     * rows needs a new adapter.
     */
    private val items = rowItems

    fun getItem(position: Int): Response {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder.run {
            // The first line casts this, and that smart-casts the receiver of run, so the next
            // lines reach the holder's other views without casting again.
            getItem(position)?.let {
                (this as RouteTimeViewHolder).boardingAirportView.text = it.depTime
                landingAirportView.text = it.arrTime
                // Formats the duration as a plain integer in the device locale. For example, 95
                // shows "95".
                timeView.text = String.format(Locale.getDefault(), "%d", it.duration)
                // Days are joined with a comma and space, so ["Mon", "Wed"] shows "Mon, Wed", and
                // null days show an empty string.
                daysView.text = it.days?.joinToString(", ") ?: ""
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.ftr_list_route_time,
                parent,
                false
            )
        return RouteTimeViewHolder(view)
    }

    fun getListener(): ItemClickListener = listener

    inner class RouteTimeViewHolder(itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        val boardingAirportView: TextView = itemView.findViewById(R.id.boarding_airport_textview)
        val landingAirportView: TextView = itemView.findViewById(R.id.landing_airport_textview)
        val timeView: TextView = itemView.findViewById(R.id.time_textview)
        val daysView: TextView = itemView.findViewById(R.id.days_textview)

        init {
            val rootView = itemView.findViewById<View>(R.id.rootLayout)
            // The handler is set once per holder instead of on each bind.
            rootView.setTrackedClickListener("ftr_route_time_item_click") {
                handleItemClick(adapter = this@RouteTimeAdapter, holder = this, view = it)
            }
        }

        private fun handleItemClick(adapter: RouteTimeAdapter, holder: RouteTimeViewHolder, view: View) {
            // The position is read at tap time, and it is NO_POSITION (-1) if the holder is no
            // longer bound.
            adapter.getListener().onItemClick(view, holder.bindingAdapterPosition)
        }
    }
}

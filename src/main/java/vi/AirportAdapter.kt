/*
 * Fills a RecyclerView with airport responses, one row per airport showing its name. The list
 * passed to the constructor is shown first, and setItems replaces it with a copy and refreshes all
 * rows. onCreateViewHolder inflates the row layout and wraps it in an AirportViewHolder. That
 * holder's init block connects the row's root view to the adapter's ItemClickListener, which
 * receives the tapped view and the row position. The listener then looks up the airport with
 * getItem.
 */
package vi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.setTrackedClickListener

import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.airports.AirportsResponse

import listeners.ItemClickListener

class AirportAdapter(
    rowItems: List<AirportsResponse>,
    private val listener: ItemClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds either the constructor list or the latest copy from setItems.
     */
    private var items = rowItems

    fun getItem(position: Int): AirportsResponse {
        return items[position]
    }

    fun setItems(data: List<AirportsResponse>) {
        // The copy cuts the link to the caller's list, so changing that list later does not change
        // the rows shown.
        items = ArrayList(data)
        // Every visible row is rebound, because no finer change events are sent.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder.run {
            // onCreateViewHolder returns only AirportViewHolder, so this cast cannot fail.
            getItem(position)?.let {
                (this as AirportViewHolder).nameView.text = it.name
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.ftr_list_airport_name,
                parent,
                false
            )
        return AirportViewHolder(view)
    }

    fun getListener(): ItemClickListener = listener

    inner class AirportViewHolder(itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        val nameView: TextView = itemView.findViewById(R.id.airport_name_textview)

        init {
            val rootView = itemView.findViewById<View>(R.id.rootLayout)
            // Runs once when the holder is built, so the listener stays the same as the holder is
            // reused for other positions.
            rootView.setTrackedClickListener("ftr_airport_item_click") {
                handleItemClick(adapter = this@AirportAdapter, holder = this, view = it)
            }
        }

        private fun handleItemClick(adapter: AirportAdapter, holder: AirportViewHolder, view: View) {
            // The position comes from the holder at tap time, and it is NO_POSITION (-1) while the
            // row is being removed.
            adapter.getListener().onItemClick(view, holder.bindingAdapterPosition)
        }
    }
}

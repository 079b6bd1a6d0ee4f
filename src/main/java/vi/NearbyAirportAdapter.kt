/*
 * Shows nearby airports in a RecyclerView, one row per Airport with its name. The constructor list
 * fills the first rows, and setItems replaces them with a copy and rebinds everything.
 * onCreateViewHolder inflates each row, and the holder's init block sends taps to the
 * ItemClickListener with the view and the row's position. The receiver uses getItem with that
 * position to get the chosen airport.
 */
package vi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.setTrackedClickListener

import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.nearby.Airport

import listeners.ItemClickListener

class NearbyAirportAdapter(
    rowItems: List<Airport>,
    private val listener: ItemClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setItems replaces this reference, and getItem and getItemCount read it directly.
     */
    private var items = rowItems

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItem(position: Int): Airport {
        return items[position]
    }

    fun setItems(data: List<Airport>) {
        // Copying means later changes to the caller's list don't show up on screen until setItems
        // is called again.
        items = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The holder is cast directly, which is safe because onCreateViewHolder only returns
        // NearbyAirportViewHolder.
        getItem(position).let {
            (viewHolder as NearbyAirportViewHolder).nameView.text = it.name
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.ftr_list_nearby_airport,
                parent,
                false
            )
        return NearbyAirportViewHolder(view)
    }

    fun getListener(): ItemClickListener = listener

    inner class NearbyAirportViewHolder(itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        val nameView: TextView = itemView.findViewById(R.id.airport_name_textview)

        init {
            val rootView = itemView.findViewById<View>(R.id.rootLayout)
            // The handler is set once at construction, so reusing the holder for other rows keeps
            // one listener.
            rootView.setTrackedClickListener("ftr_airport_nearby_item_click") {
                handleItemClick(adapter = this@NearbyAirportAdapter, holder = this, view = it)
            }
        }

        private fun handleItemClick(
            adapter: NearbyAirportAdapter,
            holder: NearbyAirportViewHolder,
            view: View,
        ) {
            // Position is read when tapped, so it matches the airport shown now, or is NO_POSITION
            // (-1) if the row has been unbound.
            adapter.getListener().onItemClick(view, holder.bindingAdapterPosition)
        }
    }
}

/*
 * Shows a list of airline responses in a RecyclerView, one row per item holding the airline name.
 * The constructor list is the starting data, and setItems swaps in a copy and redraws every row.
 * Each row's holder sets up its click handler once, in its init block, and passes the clicked view
 * and the row's current position to the shared ItemClickListener. The caller can turn that
 * position back into data with getItem.
 */
package vi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.extensions.setTrackedClickListener

import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.models.airlines.AirlinesResponse

import listeners.ItemClickListener

class AirlineAdapter(
    rowItems: List<AirlinesResponse>,
    private val listener: ItemClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setItems replaces this list as a whole, and getItem and getItemCount always read the current
     * one.
     */
    private var items = rowItems

    /**
     * A position outside 0 until getItemCount() throws IndexOutOfBoundsException.
     */
    fun getItem(position: Int): AirlinesResponse {
        return items[position]
    }

    fun setItems(data: List<AirlinesResponse>) {
        // Copying into a new ArrayList keeps later edits to the caller's list out of the adapter
        // until setItems runs again.
        items = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder.run {
            // The cast always succeeds because onCreateViewHolder only builds AirlineViewHolder.
            getItem(position)?.let {
                (this as AirlineViewHolder).nameView.text = it.name
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.ftr_list_airline_name,
                parent,
                false
            )
        return AirlineViewHolder(view)
    }

    fun getListener(): ItemClickListener = listener

    inner class AirlineViewHolder(itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {
        val nameView: TextView = itemView.findViewById(R.id.airline_name_textview)

        init {
            val rootView = itemView.findViewById<View>(R.id.rootLayout)
            // The handler is set once per holder, not on every bind, so a recycled holder keeps a
            // single listener and finds its position only when tapped.
            rootView.setTrackedClickListener("ftr_airline_item_click") {
                handleItemClick(adapter = this@AirlineAdapter, holder = this, view = it)
            }
        }

        private fun handleItemClick(adapter: AirlineAdapter, holder: AirlineViewHolder, view: View) {
            // bindingAdapterPosition is read at click time, so it matches the row shown now, and
            // it is RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            adapter.getListener().onItemClick(view, holder.bindingAdapterPosition)
        }
    }
}

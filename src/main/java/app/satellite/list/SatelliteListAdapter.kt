/*
 * Shows satellite summaries in a RecyclerView, keeping a master list for filtering apart from the
 * visible list that the adapter reads. setItems replaces the master list and shows all of it. The
 * Filter narrows the master list by name off the main thread and publishes its result. Both paths
 * go through updateVisibleItems, which diffs the new rows against the visible ones, swaps them in
 * and sends change notifications. Row taps go to the listener with the row's adapter position.
 */
package app.satellite.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melralix.hudnavigationapp21.satellite_tracker.R
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary
import listeners.ItemClickListener

/**
 * The constructor list fills only the master list; the visible list starts empty, so no rows
 * appear until setItems is called or a filter publishes.
 */
class SatelliteListAdapter(
    rowItems: List<STSatelliteSummary>,
    private val listener: ItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    // Visible rows, updated by DiffUtil
    private var visibleItems: MutableList<STSatelliteSummary> = mutableListOf()

    // Master list needed for filtering
    private var allItems: List<STSatelliteSummary> = rowItems

    fun getItem(position: Int): STSatelliteSummary = visibleItems[position]

    fun getListener(): ItemClickListener = listener

    fun getAllItems(): List<STSatelliteSummary> = allItems

    override fun getItemCount(): Int = visibleItems.size

    // -----------------------------
    // RecyclerView ViewHolder
    // -----------------------------
    inner class SatelliteViewHolder(itemLayoutView: View) :
        RecyclerView.ViewHolder(itemLayoutView) {

        val nameView: TextView = itemLayoutView.findViewById(R.id.satellite_name_textview)

        init {
            // Registered once per holder, and absoluteAdapterPosition is read at click time, so a
            // row moved by a diff reports its current position.
            itemLayoutView.findViewById<View>(R.id.rootLayout).setOnClickListener { view ->
                getListener().onItemClick(view, absoluteAdapterPosition)
            }
        }
    }

    // -----------------------------
    // DiffUtil callback
    // -----------------------------
    class SatelliteDiffCallback(
        private val oldItems: List<STSatelliteSummary>,
        private val newItems: List<STSatelliteSummary>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only the second and third component values decide whether a row must be rebound; the
            // name is already matched by areItemsTheSame.
            return oldItems[oldItemPosition].component3() ==
                    newItems[newItemPosition].component3() &&
                    oldItems[oldItemPosition].component2() ==
                    newItems[newItemPosition].component2()
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Rows are matched by objectName, so two entries with the same name count as the same
            // item to DiffUtil.
            return oldItems[oldItemPosition].objectName ==
                    newItems[newItemPosition].objectName
        }
    }

    // -----------------------------
    // Update visible rows with DiffUtil
    // -----------------------------
    fun updateVisibleItems(list: List<STSatelliteSummary>) {
        // The callback holds visibleItems itself, not a copy, so the diff must finish before the
        // list is cleared below.
        val diff = DiffUtil.calculateDiff(
            SatelliteDiffCallback(visibleItems, list)
        )
        visibleItems.clear()
        visibleItems.addAll(list)
        // Notifications are sent after the swap so getItemCount already matches the new size when
        // RecyclerView applies them.
        diff.dispatchUpdatesTo(this)
    }

    // -----------------------------
    // Bind data to view
    // -----------------------------
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // The cast holds because onCreateViewHolder only builds SatelliteViewHolder instances.
        val vh = holder as SatelliteViewHolder
        vh.nameView.text = data.objectName
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        val view = inflater.inflate(R.layout.st_list_satellite, parent, false)
        return SatelliteViewHolder(view)
    }

    // -----------------------------
    // Set full dataset
    // -----------------------------
    fun setItems(data: List<STSatelliteSummary>) {
        // Copying keeps later changes to the caller's list out of the filter's master list.
        allItems = ArrayList(data)
        updateVisibleItems(data)
    }

    // -----------------------------
    // Filter logic (off-main thread)
    // -----------------------------
    override fun getFilter(): Filter {

        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null or empty constraint shows the whole master list.
                val charString = constraint?.toString().orEmpty()

                val filteredList =
                    if (charString.isEmpty()) {
                        getAllItems()
                    } else {
                        // The startsWith test is covered by contains, so this is a
                        // case-insensitive substring match; for example, "sat" matches "Alpha-SAT
                        // 2".
                        getAllItems().filter { item ->
                            item.objectName.startsWith(charString, ignoreCase = true) ||
                                    item.objectName.contains(charString, ignoreCase = true)
                        }
                    }

                val results = FilterResults()
                results.values = filteredList
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                // Missing results show no rows at all instead of the full list.
                val list: List<STSatelliteSummary> =
                    if (results?.values == null) {
                        arrayListOf()
                    } else {
                        results.values as List<STSatelliteSummary>
                    }

                // DiffUtil on main thread
                updateVisibleItems(list)
            }
        }
    }
}

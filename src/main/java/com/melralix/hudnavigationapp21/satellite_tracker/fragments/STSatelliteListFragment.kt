/*
 * Shows a searchable list of satellite summaries and lets the user pick one, which is saved and
 * shared with the host activity. onCreateView builds the adapter and observes the summary stream
 * as LiveData tied to the view's lifecycle. Each emission goes to onSatellitesChanged, which
 * either asks the repository for a web reload when the list is empty or fills the adapter and
 * reveals the list. A click logs an event and then calls selectSatellite. Search text is passed to
 * the adapter's filter.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.fragments

import app.satellite.list.SatelliteListAdapter as SatelliteAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.satellite.SatelliteAppHolder
import com.melralix.hudnavigationapp21.satellite_tracker.R
import com.melralix.hudnavigationapp21.satellite_tracker.activities.SatelliteTrackerActivity
import com.melralix.hudnavigationapp21.satellite_tracker.models.STSatelliteSummary
import com.melralix.hudnavigationapp21.satellite_tracker.utilities.STSharedPrefUtils
import com.melralix.hudnavigationapp21.satellite_tracker.databinding.StFragmentSatelliteListBinding as SatelliteListBinding
import listeners.ItemClickListener
import utils.ActivityUtils
import app.satellite.ui.SatelliteSummaryViewModel
import app.satellite.ui.SatelliteViewModel

class STSatelliteListFragment : Fragment() {

    /**
     * Scoped to this fragment; its summary stream is the only source of list items.
     */
    val satelliteViewModel: SatelliteSummaryViewModel by viewModels()
    /**
     * Scoped to the host activity, so other fragments of that activity can see the selection after
     * this one is gone.
     */
    private val summaryViewModel: SatelliteViewModel by activityViewModels()
    /**
     * Read once in onCreate; when true, choosing a satellite keeps this screen open instead of
     * navigating up.
     */
    private var fromToolbar: Boolean = false

    private lateinit var binding: SatelliteListBinding
    private lateinit var satelliteAdapter: SatelliteAdapter

    /**
     * The event is dropped without notice if the activity is gone or is not a
     * SatelliteTrackerActivity.
     */
    private fun sendTrackingEvent(eventId: String) {
        val activity = activity
        if (ActivityUtils.isActivityGone(activity)) return

        val myActivity: SatelliteTrackerActivity = activity as? SatelliteTrackerActivity ?: return
        myActivity.logEvent(eventId)
    }

    private fun onSatellitesChanged(summaries: List<STSatelliteSummary>) {
        Log.d("TTTTT", "empty: ${summaries.isEmpty()}")
        Log.d("TTTTT", "size: ${summaries.size}")

        // An empty emission leaves the adapter's current items in place and does not hide
        // anything; it only triggers a reload, whose result is expected to arrive as a later
        // emission.
        if (summaries.isEmpty()) {
            // Nothing loaded yet: ask the repository to reload the satellite data
            SatelliteAppHolder.getInstance()?.repository?.getSatelliteFromWeb()
        } else {
            satelliteAdapter.setItems(summaries)
            showList(summaries)
        }
    }

    /**
     * This only reveals the list. A null or empty list leaves visibility unchanged, so the loading
     * layout stays visible until real data arrives.
     */
    fun showList(summaries: List<STSatelliteSummary>?) {
        if (ActivityUtils.isContextGone(context) || ActivityUtils.isFragmentGone(this)) return

        if (summaries != null && summaries.isNotEmpty()) {
            binding.mainLayout.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.GONE
            binding.searchView.onActionViewExpanded()
        }
    }

    fun selectSatellite(index: Int) {
        if (ActivityUtils.isContextGone(context) || ActivityUtils.isFragmentGone(this)) return

        // Negative positions are ignored, so no item lookup happens for them.
        if (index < 0) return

        val summary = satelliteAdapter.getItem(index)
        // The choice is persisted before it is published to the shared view model.
        STSharedPrefUtils.saveSelectedSatellite(summary)
        summaryViewModel.setSelectedSatellite(summary)

        if (context != null) {
            Toast.makeText(
                context,
                getString(R.string.st_satellite_selected, summary.objectName),
                Toast.LENGTH_SHORT
            ).show()
        }

        // When opened from the toolbar the user stays on the list; otherwise the back stack is
        // popped.
        if (!fromToolbar) findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false when the key is missing, so the flag only turns on when it is
        // passed explicitly.
        if (arguments != null) fromToolbar = requireArguments().getBoolean("from_toolbar_key")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding and adapter are lateinit, so showList and selectSatellite must not run
        // before this method has set them.
        binding = SatelliteListBinding.inflate(inflater, container, false)
        val view = binding.root

        satelliteAdapter = SatelliteAdapter(
            arrayListOf(),
            object : ItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    if (position < 0) return
                    sendTrackingEvent("select_satellite_click")
                    selectSatellite(position)
                }
            })

        binding.recyclerViewSatellite.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSatellite.setHasFixedSize(true)
        binding.recyclerViewSatellite.adapter = satelliteAdapter

        // If satelliteSummaries is null, no observer is attached and the list is never shown.
        satelliteViewModel.satelliteSummaries
            ?.asLiveData()
            ?.observe(viewLifecycleOwner) { onSatellitesChanged(it) }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Change and submit both filter in the same way; returning false leaves
                // SearchView's default handling active.
                satelliteAdapter.filter.filter(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                satelliteAdapter.filter.filter(query)
                return false
            }
        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

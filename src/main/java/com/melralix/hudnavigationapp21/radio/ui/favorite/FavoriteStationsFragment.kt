/*
 * Shows the user's favorite radio stations from the Room database and lets them play one or go
 * browse for more. onAttach keeps the host as a RadioActivity, onCreateView inflates the binding,
 * and onViewCreated builds the list adapter and click handlers. onActivityCreated then creates the
 * view model and observes its station list. Each update either shows the empty-state layout or
 * hides it, and then passes the list to the adapter. Tapping a station starts PlayService with
 * that station and tells the host activity about the click.
 */
package com.melralix.hudnavigationapp21.radio.ui.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.activity.RadioActivity
import com.melralix.hudnavigationapp21.radio.adapter.FavoriteStationListAdapter
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioFragmentFavoriteStationsBinding
import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation
import com.melralix.hudnavigationapp21.radio.room.RadioDatabase
import com.melralix.hudnavigationapp21.radio.service.PlayService

class FavoriteStationsFragment : Fragment() {
    private var _binding: MymRadioFragmentFavoriteStationsBinding? = null
    /**
     * Non-null view of _binding; it throws if read before onCreateView has set it.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: FavoriteStationsViewModel
    private lateinit var adapter: FavoriteStationListAdapter
    /**
     * Set in onAttach; both click handlers below call into it.
     */
    lateinit var radioActivity: RadioActivity

    companion object {
        fun newInstance() = FavoriteStationsFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val application = requireNotNull(activity).application
        val dataSource = RadioDatabase.getDatabase(application).favouriteRadioStationDao
        val viewModelFactory = FavoriteStationsViewModelFactory(dataSource, application)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(FavoriteStationsViewModel::class.java)
        // This runs in onActivityCreated, which comes after onViewCreated, so the adapter already
        // exists when the first list arrives. The observer is tied to the view's lifecycle, so it
        // stops when the view is destroyed.
        viewModel.favoriteRadioStations.observe(viewLifecycleOwner) { stations ->
            if (stations.isEmpty()) {
                // An empty list reuses the shared empty-list layout with favorite-specific text.
                // The adapter still gets the empty list, so it drops any stale rows.
                binding.emptyListLayout.tvEmptyMessage.setText(R.string.mym_radio_empty_favorite_message)
                binding.emptyListLayout.root.visibility = View.VISIBLE
            } else {
                binding.emptyListLayout.root.visibility = View.GONE
            }
            adapter.setData(stations)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        radioActivity = context as RadioActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MymRadioFragmentFavoriteStationsBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            adapter = FavoriteStationListAdapter(it) { selectedItem ->
                val intent = Intent(it, PlayService::class.java)
                // Copies the favorite's fields into RadioStation's positional constructor. Fields
                // that a favorite does not store are passed as empty strings or 0.
                intent.putExtra("radio_station", RadioStation(
                    selectedItem.stationUuid,
                    selectedItem.name,
                    "",
                    selectedItem.url,
                    "",
                    selectedItem.favicon,
                    selectedItem.tags,
                    "",
                    selectedItem.country,
                    "",
                    selectedItem.language,
                    0,
                    ""))
                it.startService(intent)
                // Runs after the service start has been requested, so the activity reacts to a
                // station that is already queued to play.
                radioActivity.onMenuItemClick("radio_station_click")
            }
            binding.rvStationList.adapter = adapter
        }
        // The empty-state button hands navigation to the host activity.
        binding.emptyListLayout.btnStartBrowsing.setOnClickListener {
            radioActivity.goToBrowseTab()
        }
    }
}

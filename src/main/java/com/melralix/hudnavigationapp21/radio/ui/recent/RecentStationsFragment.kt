/*
 * Shows recently played stations and replays one when tapped. A view model built from the database
 * DAO supplies LiveData that drives both the list and an empty-state panel, whose button switches
 * the host to the browse tab. A tap converts the stored RecentStation into a RadioStation, starts
 * PlayService with it and notifies the host activity. The fragment depends on being attached to a
 * RadioActivity.
 */
package com.melralix.hudnavigationapp21.radio.ui.recent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.activity.RadioActivity
import com.melralix.hudnavigationapp21.radio.adapter.RecentStationListAdapter
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioFragmentRecentStationsBinding
import com.melralix.hudnavigationapp21.radio.remote.model.RadioStation
import com.melralix.hudnavigationapp21.radio.room.RadioDatabase
import com.melralix.hudnavigationapp21.radio.service.PlayService
import entity.RecentStation

class RecentStationsFragment : Fragment() {

    private var _binding: MymRadioFragmentRecentStationsBinding? = null
    private lateinit var viewModel: RecentStationsViewModel
    private lateinit var adapter: RecentStationListAdapter
    private val binding get() = _binding!!
    /**
     * Assigned in onAttach by casting the context, so attaching to any other activity throws
     * ClassCastException. The empty-state button and the click handler read it later.
     */
    lateinit var radioActivity: RadioActivity

    companion object {
        @JvmStatic
        fun newInstance() = RecentStationsFragment()
    }

    /**
     * This runs after onViewCreated, so the adapter and binding are already assigned when the
     * observer first calls adapter.setData.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val application =
            requireNotNull(this.activity).application
        val dataSource =
            RadioDatabase.getInstance(application).getRecentRadioStationDao()
        val viewModelFactory =
            RecentStationsViewModelFactory(
                dataSource,
                application
            )
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(RecentStationsViewModel::class.java)

        // Observing with viewLifecycleOwner stops updates once the fragment's view is destroyed.
        // An empty list shows the message panel and any other list hides it. The adapter gets the
        // list in both cases, so an empty result clears the rows.
        viewModel.recentRadioStations.observe(viewLifecycleOwner, { stations ->
            if (stations.isEmpty())
                binding.emptyListLayout.let {
                    it.tvEmptyMessage.setText(R.string.mym_radio_empty_recent_message)
                    it.root.visibility = View.VISIBLE
                }
            else binding.emptyListLayout.root.visibility = View.GONE
            adapter.setData(stations)
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        radioActivity = context as RadioActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MymRadioFragmentRecentStationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            adapter = RecentStationListAdapter(it, RecentStationClickHandler(it, this))
            binding.rvStationList.adapter = adapter
        }

        // Only reachable while the empty-state panel is visible, that is, when there are no recent
        // stations.
        binding.emptyListLayout.btnStartBrowsing.setOnClickListener {
            radioActivity.goToBrowseTab()
        }
    }

    /**
     * Keeps the fragment so that radioActivity is read at click time rather than copied at
     * construction.
     */
    class RecentStationClickHandler(
        private val activity: FragmentActivity,
        private val fragment: RecentStationsFragment
    ) :
        (RecentStation) -> Unit {
        override fun invoke(recentStation: RecentStation) {
            playStation(recentStation)
        }

        private fun playStation(recentStation: RecentStation) {
            // Fields a recent entry does not store are filled with empty strings and zero. The
            // station is sent to PlayService as an extra under the key "radio_station".
            val serviceIntent =
                Intent(activity, PlayService::class.java)

            // The last constructor parameter keeps its default value
            val radioStation = RadioStation(
                recentStation.id,
                recentStation.name,
                "",
                recentStation.streamUrl,
                "",
                recentStation.imageUrl,
                recentStation.tags,
                "",
                recentStation.country,
                "",
                recentStation.language,
                0,
                ""
            )

            serviceIntent.putExtra(
                "radio_station",
                radioStation
            )

            activity.startService(serviceIntent)

            // After playback is requested, the host is told through onMenuItemClick with a fixed
            // string tag.
            fragment.radioActivity.onMenuItemClick("radio_station_click")
        }
    }
}

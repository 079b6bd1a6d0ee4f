/*
 * Runs a satellite tracker screen that switches between a menu panel and a satellite details panel
 * and passes view-model live data to inherited update methods. onCreateView inflates the binding,
 * wires both panel clicks and registers four observers tied to the view lifecycle. onViewCreated
 * then asks the view model to reselect the satellite.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.fragments

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melralix.hudnavigationapp21.satellite_tracker.databinding.StFragmentSatelliteTrackerBinding as SatelliteTrackerBinding2
import app.satellite.ui.SatelliteTrackerFragment
import utils.isContextInvalid
import utils.isFragmentInvalid
import com.melralix.hudnavigationapp21.satellite_tracker.models.STAllHeading
import com.melralix.hudnavigationapp21.satellite_tracker.models.STGeoPos
import com.melralix.hudnavigationapp21.satellite_tracker.models.STMapData

class STSatelliteTrackerFragment : SatelliteTrackerFragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SatelliteTrackerBinding2

    private fun showSearchState() {
        // Both panel switches return without touching views when the context or fragment is
        // invalid, so a late click leaves visibility as it was.
        if (context.isContextInvalid()) return
        if (isFragmentInvalid()) return

        // The two panels stay exclusive: one is GONE whenever the other is VISIBLE.
        binding.satelliteDetailsLayout.root.visibility = View.GONE
        binding.menuLayout.visibility = View.VISIBLE
    }

    private fun showTrackerState() {
        if (context.isContextInvalid()) return
        if (isFragmentInvalid()) return

        binding.menuLayout.visibility = View.GONE
        binding.satelliteDetailsLayout.root.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the returned root to the fragment manager.
        binding = SatelliteTrackerBinding2.inflate(inflater, container, false)

        val layout = binding.root

        binding.menuLayout.setOnClickListener {
            // The panel switches before the event is sent.
            showTrackerState()
            sendEvent("tracker_menu_click")
        }

        binding.satelliteDetailsLayout.backLayout.setOnClickListener { showSearchState() }

        //----------------------------------------------------------------MAP
        viewModel.mapData.observe(viewLifecycleOwner) { state ->
            updateAzimuthElevation(
                state,
                binding.azimuthTextview,
                binding.elevationTextview
            )
            // The details panel is updated on every map emission, even while hidden.
            updateMapPanel(
                state,
                binding.satelliteDetailsLayout
            )
        }

        //----------------------------------------------------------COMPASS
        viewModel.heading.observe(viewLifecycleOwner) { state ->
            updateCompass(
                state,
                binding.compassBgImageview,
                binding.compassNeedleImageview,
                binding.degreeTextview,
                binding.turnMessageTextview
            )
        }

        //----------------------------------------------------------LOCATION
        viewModel.locationLive.observe(viewLifecycleOwner) { state -> updateLocation(state) }

        //----------------------------------------------------------GEOPOSITION
        viewModel.geoPos.observe(
            viewLifecycleOwner
        ) { geoPos: STGeoPos ->
            updateHeading(geoPos)
        }

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are already registered in onCreateView, so values posted by this call reach
        // them once the view is started.
        viewModel.reselectSatellite()

        // With the close control hidden, backLayout is the wired way back to the menu.
        binding.satelliteDetailsLayout.closeLayout.visibility = View.GONE
    }
}

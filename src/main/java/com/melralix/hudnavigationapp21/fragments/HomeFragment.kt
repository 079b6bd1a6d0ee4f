/*
 * Home screen with eight tiles. Three tiles start a separate activity (location finder, flight
 * radar, satellite tracker), and five move to a navigation destination (tools, HUD menu, satellite
 * maps, achievements, radar). A click passes through setLoggedClickListener, then a navigateTo
 * method that wraps runCheckedAction and runAction, then an open method that does the launch.
 * Every navigation-graph move goes through navigateSafely. When the view is created, the fragment
 * also registers a ProgressNotifier listener that stores achievement counts, and it hides the
 * flight tile when config turns it off.
 */
package com.melralix.hudnavigationapp21.fragments

import admost.sdk.base.AdMostRemoteConfig
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import app.progress.ProgressNotifier
import app.remoteconfig.RemoteConfig2 as RemoteConfig
import app.stats.AppPreferences
import app.ui.extensions.setLoggedClickListener
import base.BaseFragment
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.flight_tracker.activities.CaltaRixActivity
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import com.melralix.hudnavigationapp21.satellite_tracker.activities.SatelliteTrackerActivity
import kotlinx.coroutines.launch
import listeners.ProgressListener
import ui.binding.HomeBinding2
import utils.ActivityUtils

class HomeFragment : BaseFragment() {

    private lateinit var binding: HomeBinding2

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = HomeBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is captured once here, and the listener below writes through this captured
        // reference whenever it is called later. If the activity is null at this point, no
        // listener is registered.
        val activity = activity
        if (activity != null) {
            ProgressNotifier.setListener(object : ProgressListener {
                override fun onInfluencer(count: Int) {
                    // The count is stored in AppPreferences under ACH_INFLUENCER. onGamer uses
                    // ACH_GAMER instead.
                    AppPreferences(activity).setAchievementCount("ACH_INFLUENCER", count)
                }

                override fun onGamer(count: Int) {
                    AppPreferences(activity).setAchievementCount("ACH_GAMER", count)
                }
            })
        }

        binding.achievementsButton.root.setLoggedClickListener("clicked_home_achievements") { navigateToAchievements() }
        binding.radarButton.root.setLoggedClickListener("clicked_home_radar") { navigateToRadar() }
        binding.locationButton.root.setLoggedClickListener("clicked_home_location_finder") { navigateToLocationFinder() }
        binding.toolsButton.root.setLoggedClickListener("clicked_home_tools") { navigateToTools() }
        binding.flightButton.root.setLoggedClickListener("clicked_home_flight_radar") { navigateToFlightRadar() }
        binding.trackerButton.root.setLoggedClickListener("clicked_home_satellite_tracker") { navigateToSatelliteTracker() }
        binding.hudButton.root.setLoggedClickListener("clicked_home_hud") { navigateToHud() }
        binding.satelliteButton.root.setLoggedClickListener("clicked_home_satellite_map") { navigateToSatelliteMap() }

        // The RemoteConfig value is passed only as the default for the AdMost lookup, so the
        // AdMost result decides. For example, if AdMost returns false, the tile is hidden even
        // when RemoteConfig holds true. GONE also removes the tile's space from the layout.
        if (!AdMostRemoteConfig.getInstance().getBoolean("SHOW_FLIGHT_RADAR", RemoteConfig.getInstance().getBoolean("SHOW_FLIGHT_RADAR"))) {
            binding.flightButton.root.visibility = View.GONE
        }
    }

    /**
     * Activity availability is checked here before runAction, and checked again inside
     * openLocationFinder just before the launch.
     */
    private fun navigateToLocationFinder() = runCheckedAction("home_location_finder") {
        if (ActivityUtils.isActivityUnavailable(activity)) {
            return@runCheckedAction
        }
        runAction("home_location_finder") { openLocationFinder() }
    }

    private fun openLocationFinder() {
        if (ActivityUtils.isActivityUnavailable(activity)) {
            return
        }
        activity?.let { LocationFinderActivity.start(it) }
    }

    /**
     * Like satellite map, achievements and radar, this tile has no activity check. Its move is
     * left to navigateSafely.
     */
    private fun navigateToTools() = runCheckedAction("home_tools") {
        runAction("home_tools") { openTools() }
    }

    private fun openTools() {
        navigateSafely(R.id.toolsFragment)
    }

    /**
     * If the activity is unavailable, the action returns before runAction is called.
     */
    private fun navigateToFlightRadar() = runCheckedAction("home_flight_radar") {
        if (ActivityUtils.isActivityUnavailable(activity)) {
            return@runCheckedAction
        }
        runAction("home_flight_radar") { openFlightRadar() }
    }

    private fun openFlightRadar() {
        activity?.let { CaltaRixActivity.start(it) }
    }

    private fun navigateToSatelliteTracker() = runCheckedAction("home_satellite_tracker") {
        if (ActivityUtils.isActivityUnavailable(activity)) {
            return@runCheckedAction
        }
        runAction("home_satellite_tracker") { openSatelliteTracker() }
    }

    private fun openSatelliteTracker() {
        activity?.let { SatelliteTrackerActivity.start(it) }
    }

    /**
     * HUD is the only destination-graph tile that checks activity availability before navigating.
     */
    private fun navigateToHud() = runCheckedAction("home_hud") {
        if (ActivityUtils.isActivityUnavailable(activity)) {
            return@runCheckedAction
        }
        runAction("home_hud") { openHud() }
    }

    private fun openHud() {
        navigateSafely(R.id.hudMenuFragment)
    }

    private fun navigateToSatelliteMap() = runCheckedAction("home_satellite_map") {
        runAction("home_satellite_map") { openSatelliteMap() }
    }

    private fun openSatelliteMap() {
        navigateSafely(R.id.satelliteMapsFragment)
    }

    private fun navigateToAchievements() = runCheckedAction("home_achievements") {
        runAction("home_achievements") { openAchievements() }
    }

    private fun openAchievements() {
        navigateSafely(R.id.achievementsFragment)
    }

    private fun navigateToRadar() = runCheckedAction("home_radar") {
        runAction("home_radar") { openRadar() }
    }

    private fun openRadar() {
        navigateSafely(R.id.radarMenuFragment)
    }

    // Navigates only once the fragment has reached the resumed state
    fun navigateSafely(resId: Int) {
        // The coroutine is bound to the fragment's lifecycleScope. If the fragment is destroyed
        // before it resumes, the navigation never runs.
        lifecycleScope.launch {
            withResumed {
                // navigate throws IllegalArgumentException if resId cannot be reached from the
                // current destination.
                findNavController().navigate(resId)
                Log.d("NavigateTag", "resId = $resId")
            }
        }
    }
}

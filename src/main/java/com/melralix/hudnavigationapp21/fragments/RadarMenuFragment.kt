/*
 * Shows a radar menu whose buttons either start an activity directly or move to the HUD menu
 * through the navigation graph. onViewCreated may hide the radar map button depending on a remote
 * config flag, then gives each button a logged click listener that passes an event label and an
 * action to trackAndRun. The head-up action goes through navigateToHudMenu, which guards the
 * fragment and context before asking NavigationHelper to perform the move with an adaptive
 * transition.
 */
package com.melralix.hudnavigationapp21.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.activities.RadarActivity
import com.melralix.hudnavigationapp21.activities.RadarMapActivity
import base.BaseFragment
import ui.binding.RadarMenuBinding
import app.ui.extensions.setLoggedClickListener
import app.permissions.NavAnimationsHolder
import navigation.NavigationHelper
import app.remoteconfig.RemoteConfig2
import utils.ActivityUtils

class RadarMenuFragment : BaseFragment() {
    private lateinit var binding: RadarMenuBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = RadarMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rc = RemoteConfig2.holder.config()
        // The button is only hidden when the flag is off and is never shown again here; its
        // listener is still attached.
        if (!rc.isEnabled("SHOW_RADAR_MAP_MENU")) {
            binding.radarMapButton.visibility = View.GONE
        }
        binding.radarDetectorButton.setLoggedClickListener("clicked_btn_radar_detector") {
            trackAndRun("radar_detector", { openRadarDetector(this) })
        }
        binding.headUpButton.setLoggedClickListener("clicked_btn_headup") {
            trackAndRun("head_up") { openHeadUp(this) }
        }
        binding.radarMapButton.setLoggedClickListener("clicked_btn_radar_map") {
            trackAndRun("radar_map") { openRadarMap(this) }
        }
        binding.organicMapsButton.setLoggedClickListener("clicked_btn_radar_organic_map") {
        }
    }

    private fun openRadarDetector(fragment: RadarMenuFragment) {
        fragment.activity?.also {
            RadarActivity.start(it)
        }
    }

    /**
     * Delegates to the fragment's own navigation instead of starting an activity.
     */
    private fun openHeadUp(fragment: RadarMenuFragment) = fragment.navigateToHudMenu()

    private fun openRadarMap(fragment: RadarMenuFragment) {
        fragment.activity?.also {
            RadarMapActivity.start(it)
        }
    }

    private fun navigateToHudMenu() {
        // Returns early before findNavController, which throws when no navigation controller can
        // be found for the fragment.
        if (ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isContextInvalid(context)) return
        val args = Bundle().apply { }
        val navController = findNavController()
        // Passes the radar-to-HUD action together with the radar menu destination id, an empty
        // Bundle and an adaptive transition.
        NavigationHelper.navigate(
            navController,
            R.id.action_radar_menu_to_hud_menu,
            R.id.radarMenuFragment,
            args,
            NavAnimationsHolder.adaptiveTransition().build(),
        )
    }
}

/*
 * Shows two buttons that open CompassActivity, either in plain compass mode or in qibla mode. Each
 * click goes through setLoggedClickListener and then runAction before the matching open method
 * runs. Both open methods also call AppUtils.unlockAchievementOncePerDay with the same achievement
 * key, so either button counts toward it.
 */
package com.melralix.hudnavigationapp21.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.stats.AppUtils
import app.ui.extensions.setLoggedClickListener
import base.BaseFragment
import com.melralix.hudnavigationapp21.compass.activities.CompassActivity
import ui.binding.CompassMenuBinding

class CompassMenuFragment : BaseFragment() {

    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CompassMenuBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = CompassMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners are attached here, after onCreateView has already assigned binding.
        binding.compassButton.setLoggedClickListener("clicked_btn_compass") { runAction("btn_compass") { openCompass() } }
        binding.qiblaCompassButton.setLoggedClickListener("clicked_btn_qibla_compass") { runAction("btn_qibla_compass") { openQiblaCompass() } }
    }

    private fun openCompass() {
        // Each step has its own null check on activity. If the fragment is detached, nothing is
        // launched and nothing is recorded.
        activity?.let {
            CompassActivity.start(it)
        }
        activity?.let {
            AppUtils.unlockAchievementOncePerDay(it, "ACH_ALWAYS_ON_TRACK")
        }
    }

    private fun openQiblaCompass() {
        activity?.let {
            CompassActivity.startQibla(it)
        }
        activity?.let {
            AppUtils.unlockAchievementOncePerDay(it, "ACH_ALWAYS_ON_TRACK")
        }
    }

}

/*
 * Hosts a tools menu with three buttons: a compass screen reached through the fragment's
 * navigation controller, and weather and radio screens started as separate activities. Each
 * button's handler is registered through logAndClick with its own event name and then runs its
 * action inside performAction with a second key, so both wrappers sit between the tap and the
 * navigation.
 */
package com.melralix.hudnavigationapp21.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.stats.AppUtils
import app.ui.extensions.logAndClick
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.weather.activities.WeatherMainActivity
import com.melralix.hudnavigationapp21.radio.activity.RadioActivity
import ads.AdsConfig
import base.BaseFragment
import ui.binding.CompassBinding

class ToolsFragment : BaseFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists, as onViewCreated relies
     * on.
     */
    private lateinit var binding: CompassBinding

    private fun onDigitalCompassClick(view: View) {
        performAction("btn_digital_compass") { openDigitalCompass() }
    }

    private fun openDigitalCompass() {
        NavHostFragment.findNavController(this).navigate(R.id.compassMenuFragment)
    }

    private fun onWeatherClick(view: View) {
        performAction("btn_weather") { openWeatherReport() }
    }

    private fun openWeatherReport() {
        // If the fragment has no activity, nothing happens: neither the launch nor the achievement
        // call runs.
        activity?.let {
            WeatherMainActivity.launch(it)

            // Unlock "Careful Person" achievement for opening weather report.
            AppUtils.unlockAchievementOncePerDay(it, "ACH_CAREFUL_PERSON")
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CompassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDigitalCompass.logAndClick("clicked_btn_digital_compass") { v ->
            onDigitalCompassClick(v)
        }
        binding.btnWeatherReport.logAndClick("clicked_btn_weather") { v ->
            onWeatherClick(v)
        }
        // The radio button is looked up by id rather than through a binding field, and a new
        // AdsConfig is built on every tap.
        binding.root.findViewById<View>(R.id.btn_world_radio).logAndClick("clicked_btn_world_radio") {
            performAction("btn_world_radio") { activity?.let { RadioActivity.start(it, AdsConfig()) } }
        }
    }


}

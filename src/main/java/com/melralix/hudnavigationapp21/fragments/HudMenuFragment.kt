/*
 * Shows four HUD buttons, and each one launches HUDActivity with its own number from 1 to 4. A
 * click passes through setLoggedClickListener and runAction before reaching openHud. openHud
 * launches only when ActivityUtils reports both the activity and this fragment as available.
 */
package com.melralix.hudnavigationapp21.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.extensions.setLoggedClickListener
import base.BaseFragment
import com.melralix.hudnavigationapp21.activities.HUDActivity
import ui.binding.HudMenuBinding
import utils.ActivityUtils

class HudMenuFragment : BaseFragment() {

    private lateinit var binding: HudMenuBinding

    /**
     * The click listeners are attached right after inflation, inside onCreateView, before the view
     * is returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HudMenuBinding.inflate(inflater, container, false)

        binding.hudButton1.setLoggedClickListener("clicked_btn_hud_1") {
            runAction("btn_hud_1") { openHud(1) }
        }
        binding.hudButton2.setLoggedClickListener("clicked_btn_hud_2") {
            runAction("btn_hud_2") { openHud(2) }
        }
        binding.hudButton3.setLoggedClickListener("clicked_btn_hud_3") {
            runAction("btn_hud_3") { openHud(3) }
        }
        binding.hudButton4.setLoggedClickListener("clicked_btn_hud_4") {
            runAction("btn_hud_4") { openHud(4) }
        }

        return binding.root
    }

    /**
     * hud is passed unchanged to HUDActivity.launch. The buttons only ever pass 1, 2, 3 or 4.
     */
    private fun openHud(hud: Int) {
        // The check short-circuits: if the activity is unavailable, the fragment check is skipped
        // and the method returns.
        if (ActivityUtils.isActivityUnavailable(activity) || ActivityUtils.isFragmentUnavailable(this)) {
            return
        }

        activity?.let {
            HUDActivity.launch(it, hud)
        }
    }
}

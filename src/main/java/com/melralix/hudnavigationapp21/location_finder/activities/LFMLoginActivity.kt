/*
 * Shows a login screen whose toolbar back button closes the activity, lays the content out edge to
 * edge and asks for an interstitial ad each time it is created; if
 * InterstitialManager.getInstance() returns null, no ad is shown.
 */
package com.melralix.hudnavigationapp21.location_finder.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.locationfinder.databinding.LoginActivityBinding
import app.ui.extensions.applyEdgeToEdge
import app.ui.extensions.logAndClick
import ads.InterstitialManager

class LFMLoginActivity : AppCompatActivity() {
    private lateinit var binding: LoginActivityBinding

    private fun onBackClick(view: View) = finish()


    private fun showAd() {
        InterstitialManager.getInstance()?.showInterstitial()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarLayout.back.logAndClick ("lfm_login_back_click") { onBackClick(it) }

        applyEdgeToEdge(binding.root)
        showAd()
    }
}

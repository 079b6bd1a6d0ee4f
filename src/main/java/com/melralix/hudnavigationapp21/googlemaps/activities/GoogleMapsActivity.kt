/*
 * Hosts the map screens in a navigation graph under a toolbar, full screen with the system bars
 * hidden. onCreate inflates the layout, sets immersive mode and the toolbar, then builds the graph
 * with the intent extras as start arguments and ties the toolbar to it. The toolbar has to be the
 * support action bar before setupActionBarWithNavController runs. Up and back both go through
 * onSupportNavigateUp.
 */
package com.melralix.hudnavigationapp21.googlemaps.activities

import android.graphics.Color
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupActionBarWithNavController
import com.melralix.hudnavigationapp21.googlemaps.R
import maplayouts.ActivityGoogleMapsBinding

class GoogleMapsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityGoogleMapsBinding
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * The fallback listener returns false, so at the graph's start destination
     * NavigationUI.navigateUp reports false and AppCompatActivity's own up handling decides the
     * result.
     */
    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGoogleMapsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both bars get transparent colours for light and dark themes.
        enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )

        // Immersive mode: hide system bars, swipe shows them temporarily
        val ui = WindowInsetsControllerCompat(window, window.decorView)
        ui.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        ui.hide(WindowInsetsCompat.Type.systemBars())
        setSupportActionBar(binding.toolbar)

        navController = findNavController(R.id.nav_host_fragment_content_google_maps)
        // The location handed to this activity goes on to the map's start screen
        navController.setGraph(R.navigation.nav_graph_google_maps, intent.extras)
        appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setupActionBarWithNavController(navController, appBarConfiguration)
        // The callback is always enabled, so every back press is handled here and turned into an
        // up step instead of the default back behaviour.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onSupportNavigateUp()
            }

        })


    }
}

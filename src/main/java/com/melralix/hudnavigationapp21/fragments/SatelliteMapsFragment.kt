/*
 * Shows a hybrid Google map centred on the device location with a rotated car pin, and hides the
 * system bars while the fragment is resumed. onViewCreated asks the child SupportMapFragment for
 * its map; the ready callback stores and configures it, then starts a location request. The
 * my-location button starts the same request. Locations are delivered to showLocation, which moves
 * the camera and replaces the marker. When the location request uses the activity's intent-sender
 * callback, a GPS check is scheduled 500 ms later and restarts the request if the GPS provider is
 * enabled. Location requests only run when the fragment is hosted by MainActivity.
 */
package com.melralix.hudnavigationapp21.fragments

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.activities.MainActivity
import ui.binding.SatelliteMapsBinding
import app.ui.extensions.setLoggedClickListener
import app.permissions.PermissionHelper
import utils.ActivityUtils

class SatelliteMapsFragment : Fragment() {
    private lateinit var binding: SatelliteMapsBinding

    /**
     * Stays null until the ready callback runs; showLocation ignores locations until then.
     */
    private var map: GoogleMap? = null
    /**
     * Holds the single pin currently on the map, so it can be removed before a new one is added.
     */
    private var marker: Marker? = null
    /**
     * Applied to the map when it becomes ready; nothing in this class changes it.
     */
    private var mapType: Int = GoogleMap.MAP_TYPE_HYBRID

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = SatelliteMapsBinding.inflate(inflater, container, false)

        // Can be tapped before the map is ready; any location that arrives then is dropped by
        // showLocation.
        binding.myLocation.setLoggedClickListener("satellite_map_my_location") {
            startLocationUpdates()
        }
        return binding.root
    }

    override fun onPause() {
        // Bars are restored before super.onPause, while requireView still has a view to use.
        showSystemBars()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Lets the content draw behind the system bars before they are hidden.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        hideSystemBars()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If no SupportMapFragment is found under R.id.map, the safe call skips getMapAsync and
        // map stays null.
        val mapFragment =
            childFragmentManager.findFragmentById(com.melralix.hudnavigationapp21.R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(mapReadyCallback)
    }

    private val mapReadyCallback =
        OnMapReadyCallback { map ->
            this.map = map
            map.uiSettings.isAllGesturesEnabled = true
            map.uiSettings.isCompassEnabled = true
            map.mapType = mapType
            // The map is configured even when the activity is invalid; only the location request
            // is skipped.
            if (ActivityUtils.isActivityInvalid(activity)) return@OnMapReadyCallback
            startLocationUpdates()
        }

    // Gives the location settings time to apply before GPS is checked again.
    private fun scheduleGpsCheck() {
        // Posts to the main looper, so checkGpsAndLocate runs on the UI thread after 500 ms.
        Handler(Looper.getMainLooper()).postDelayed({ checkGpsAndLocate() }, 500L)
    }

    private fun checkGpsAndLocate() {
        if (ActivityUtils.isActivityInvalid(activity)) return
        val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        locationManager?.let { locationManager ->
            if (
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            ) {
                // Only the GPS provider is checked; if it is still off, nothing further happens.
                startLocationUpdates()
            }
        }
    }

    fun startLocationUpdates() {
        if (ActivityUtils.isActivityInvalid(activity)) return
        // The intent-sender callback comes from MainActivity, so any other host gets no location
        // request.
        if (activity !is MainActivity) return
        if (ActivityUtils.isFragmentInvalid(this)) return
        activity?.also {
            PermissionHelper.requestLocation(
                it,
                { location, _ ->
                    showLocation(location)
                },
                (it as MainActivity).getIntentSenderCallback {
                    scheduleGpsCheck()
                },
                false,
            )
        }
    }

    fun showLocation(location: Location?) {
        if (map == null || location == null) return
        if (ActivityUtils.isFragmentInvalid(this)) return
        val latLng = LatLng(location.latitude, location.longitude)
        // A fixed street-level zoom of 16, applied with moveCamera so there is no animation.
        val cameraZoom = 16f
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, cameraZoom)
        map!!.moveCamera(cameraUpdate)
        // Removing the old marker first keeps only one pin on the map.
        marker?.remove()
        marker =
            map!!.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_carloc))
                    .anchor(0.5f, 0.5f)
                    .rotation(location.bearing - 45),
            )
    }

    fun hideSystemBars() {
        val window = requireActivity().window
        val view = requireView()

        val insetsController = WindowInsetsControllerCompat(window, view)
        // With this behaviour, a swipe shows the bars temporarily and they then hide again.
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    fun showSystemBars() {
        val window = requireActivity().window
        val view = requireView()

        val insetsController = WindowInsetsControllerCompat(window, view)
        insetsController.show(WindowInsetsCompat.Type.systemBars())
    }

    companion object
}

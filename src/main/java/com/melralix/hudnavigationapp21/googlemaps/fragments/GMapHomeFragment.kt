/*
 * Shows a Google map in a MapView centred on a Location passed in the fragment arguments. onCreate
 * reads the location, onViewCreated creates the MapView and requests the map, and onMapReady moves
 * the camera once the map arrives. The fragment's start, resume, pause, stop and view destroy
 * callbacks are each forwarded to the MapView.
 */
package com.melralix.hudnavigationapp21.googlemaps.fragments

import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import maplayouts.FragmentGmapHomeBinding
import utils.ActivityUtils

class GMapHomeFragment : Fragment(), OnMapReadyCallback {

    private var googleMap: GoogleMap? = null
    private lateinit var binding: FragmentGmapHomeBinding
    private var location: Location? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 and up the typed getParcelable is used; older versions use the deprecated
        // untyped call with a safe cast, so a value of another type gives null.
        arguments?.let {
            location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("location_object_key", Location::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("location_object_key") as? Location
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        binding = FragmentGmapHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.mapView.onDestroy()
    }

    override fun onMapReady(map: GoogleMap) {
        if (!ActivityUtils.isMapsAvailable(activity))
            MapsInitializer.initialize(requireActivity())
        googleMap = map
        // Without a location the camera centres on latitude 0, longitude 0; with one at, say,
        // 48.85, 2.35 it centres there.
        var target = LatLng (0.0,0.0)
        location?.let {
            val lat = it.latitude
            val lon = it.longitude
             target = LatLng(lat, lon)
        }
        // The camera jumps to zoom 4 at once, then a zoom-in and a zoom-to-4 animation follow, the
        // last over 2000 ms.
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(target, 4f))
        googleMap?.animateCamera(CameraUpdateFactory.zoomIn())
        googleMap?.animateCamera(CameraUpdateFactory.zoomTo(4f), 2000, null)


    }

    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The saved state goes to MapView.onCreate before getMapAsync, which later calls
        // onMapReady on this fragment.
        binding.mapView.onCreate(savedInstanceState)
        binding.mapView.getMapAsync(this)
    }
}

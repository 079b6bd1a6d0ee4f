/*
 * Shows on an osmdroid map where a followed user was last seen, or the device's own position when
 * no user is passed. Navigation arguments supply the user list, and only its first entry is
 * followed. For that user, the fragment fetches the last known location once over REST. It then
 * calls the follow endpoint every 8 seconds from a main-thread Handler, while new positions arrive
 * as sticky LocationEvents over EventBus. Every position ends up in showFollowedLocation, which
 * recenters the map, swaps the single marker, reverse-geocodes the address and formats the
 * timestamp.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.models.FollowRequest
import com.melralix.hudnavigationapp21.location_finder.models.LocationResponse
import com.melralix.hudnavigationapp21.location_finder.models.User
import com.melralix.hudnavigationapp21.location_finder.models.UserList
import com.melralix.hudnavigationapp21.location_finder.remote.LFMRestInterface
import utils.isActivityInvalid as isActivityDead
import utils.isContextInvalid as isContextDead
import utils.isFragmentInvalid as isFragmentDead
import app.locationfinder.databinding.FollowMapFragmentBinding
import app.events.LocationEvent
import app.progress.LfmPreferences
import app.progress.SnackbarHelper
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams
import com.melralix.hudnavigationapp21.location_finder.fragments.FollowMapFragmentArgs as FollowViewModel
import app.network.RetrofitClient
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.MapTileIndex
import org.osmdroid.views.overlay.Marker
import app.permissions.ConsentManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LFMFollowMapFragment  : Fragment() {

    private lateinit var binding: FollowMapFragmentBinding
    private var geocoder: Geocoder? = null
    private var locationMarker: Marker? = null
    /**
     * Generated navigation arguments under an alias; only their users list is read.
     */
    private val viewModel: FollowViewModel by navArgs()
    private var users: UserList? = null
    /**
     * The polling loop runs on this main-looper handler. onDestroyView clears all its pending
     * callbacks, so the loop stops with the view.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FollowMapFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        users = viewModel.users
        setupMap()
        // The first refresh runs at once through post, and each run then reschedules itself 8000
        // ms later.
        val frequency: Long = 8000 //ms

        // Stays null when there is no activity, in which case showAddress does nothing.
        geocoder = activity?.let { Geocoder(it, Locale.getDefault()) }

        if (!users.isNullOrEmpty()) {
            bindUser(users?.get(0))
            fetchLastLocation()
            handler.post(object : Runnable {
                override  fun run() {
                    refreshFollowedLocation()
                    handler.postDelayed(this, frequency)
                }
            })
        } else {
            // With no user to follow, the device owner's own stored name and phone are shown and a
            // single device fix is requested instead.
            bindUser(null)
            requestLocationUpdates()
        }
    }

    private fun setupMap() {
        val sources = arrayOf("https://mt3.google.com/vt/v=w2.97")
        // The tile source appends tile coordinates to this single base URL.
        binding.mapView.setTileSource(GoogleMapsTileSource(sources))

        // The map starts centered at 0,0 at zoom 15 until a first position arrives.
        val initialLocation = GeoPoint(0.0, 0.0)
        val mapController = binding.mapView.controller
        mapController.setZoom(15)
        mapController.setCenter(initialLocation)
    }

    private fun bindUser(user: User?) {
        if (user != null) {
            binding.personCardLayout.nameText.text = user.username
            // The username is shown first and is replaced by the display name only when name
            // consent exists. If the activity is gone, the username stays.
            if (ConsentManager.hasNameConsent()) {
                binding.personCardLayout.nameText.text =
                    activity?.let { SnackbarHelper.getDisplayName(user) } ?: user.username
            }
            binding.personCardLayout.phoneText.text = user.phoneNumber
        } else {
            binding.personCardLayout.nameText.text = LfmPreferences().username
            binding.personCardLayout.phoneText.text = LfmPreferences().phone
        }
    }

    private fun requestLocationUpdates() {
        // Without location consent nothing is requested, and the map stays at 0,0.
        if (ConsentManager.hasLocationConsent()) {
            // oneFix delivers a single location. The null timestamp passed on makes
            // showFollowedLocation hide the time text.
            SmartLocation.with(requireActivity())
                .location()
                .config(LocationParams.BEST_EFFORT)
                .oneFix()
                .start { location -> showFollowedLocation(location.latitude, location.longitude, null) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping uses the same consent check as starting.
        if (ConsentManager.hasLocationConsent()) {
            SmartLocation.with(requireActivity())
                .location()
                .stop()
        }
    }

    /**
     * Because the subscription is sticky, registering in onStart delivers the latest LocationEvent
     * at once. A position posted before the fragment became visible therefore still shows. Main
     * thread mode lets the handler touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onMessageEvent(event: LocationEvent) {
        Log.d(TAG, "onMessageEvent:, " + event.userId + " - " + event.location)
        if (event.userId == users?.get(0)?.userId) {
            showFollowedLocation(
                (JSONObject(event.location).get("latitude") as String)
                    .toDouble(),
                (JSONObject(event.location).get("longitude") as String)
                    .toDouble(),
                JSONObject(event.location).get("at")
                    as String
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Delivery is tied to the started state. Events posted while stopped are missed, apart
        // from the latest sticky one, which arrives on the next onStart.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    private fun showFollowedLocation(lat: Double, lon: Double, at: String?) {
        val point = GeoPoint(lat, lon)
        val mapController = binding.mapView.controller
        mapController.setZoom(15)
        mapController.setCenter(point)

        placeMarker(lat, lon)
        // The time text is made visible first, then hidden again below when there is no timestamp.
        binding.personCardLayout.timeText.visibility = View.VISIBLE
        showAddress(lat, lon)

        if (at != null) {
            binding.personCardLayout.timeText.text = formatTimestamp(at)
        } else {
            binding.personCardLayout.timeText.visibility = View.GONE
        }
    }

    private fun formatTimestamp(isoDate: String?): String {
        return try {
            // Expects UTC input with exactly three millisecond digits and a literal Z, and outputs
            // month.day.year hours:minutes in the device time zone. Any parse failure, including
            // null input reaching date!!, returns the fixed fallback string.
            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val date = isoDate?.let { isoFormat.parse(it) }

            val uiFormat = SimpleDateFormat("MM.dd.yyyy HH:mm", Locale.getDefault()).apply {
                timeZone = TimeZone.getDefault()
            }
            uiFormat.format(date!!)
        } catch (e: Exception) {
            "00-00-0000 00:00"
        }
    }

    private fun placeMarker(lat: Double, lon: Double) {
        // Returns early once the context, fragment or activity is no longer usable, because a
        // network callback can arrive after the fragment is gone.
        if (isContextDead(context) || isFragmentDead(this@LFMFollowMapFragment) || isActivityDead(activity)) {
            return
        }

        // Removing the previous marker keeps at most one location marker on the map.
        locationMarker?.let { marker -> binding.mapView.overlays.remove(marker) }
        locationMarker = Marker(binding.mapView).apply {
            this@LFMFollowMapFragment.activity?.let {
                icon = ResourcesCompat.getDrawable(
                    it.resources,
                    R.drawable.lfm_ic_location, null
                )
            }
            // A Location with an empty provider name is built only to create the GeoPoint.
            val location = Location("").apply {
                latitude = lat
                longitude = lon
            }
            position = GeoPoint(location)
            // Centers the icon on the point instead of anchoring it at its bottom edge.
            setAnchor(0.5f, 0.5f)
        }
        binding.mapView.overlays.add(locationMarker)
    }

    private fun fetchLastLocation() {
        // Nothing is requested without a followed user id.
        val userId = users?.get(0)?.userId ?: return
        // The Retrofit service is created only while an activity is attached; otherwise the whole
        // request is skipped.
        val apiService = if (activity != null) RetrofitClient().getRetrofit()?.create(LFMRestInterface::class.java) else null
        val lastLocation = apiService?.getLastLocation(FollowRequest(userId))
        lastLocation?.enqueue(object : Callback<LocationResponse> {
            override fun onResponse(
                call: Call<LocationResponse>,
                response: Response<LocationResponse>
            ) {
                // Only code 200 counts. A body without a location leaves the map unchanged.
                if (response.isSuccessful && response.code() == 200) {
                    response.body()?.let { lastLocation ->
                        lastLocation.location?.let { location ->
                            showFollowedLocation(
                                location.latitude.toDouble(), location.longitude.toDouble(),
                                lastLocation.at
                            )
                        }
                    }
                }
            }

            override fun onFailure(call: Call<LocationResponse>, t: Throwable) {
                Log.d(TAG, t.message.toString())
            }
        })
    }

    private fun refreshFollowedLocation() {
        // The response is only logged. The map changes only through fetchLastLocation,
        // onMessageEvent or the one-off device fix.
        val userId = users?.get(0)?.userId ?: return
        val apiService = if (activity != null) RetrofitClient().getRetrofit()?.create(LFMRestInterface::class.java) else null
        val lastLocation = apiService?.followUser(FollowRequest(userId))
        lastLocation?.enqueue(object : Callback<Any?> {
            override fun onResponse(
                call: Call<Any?>,
                response: Response<Any?>
            ) {
                if (response.isSuccessful && response.code() == 200) {
                    Log.d(TAG, response.code().toString())
                }
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                Log.d(TAG, t.message.toString())
            }
        })
    }

    private fun showAddress(lat: Double, lon: Double) {
        // A latitude or longitude of exactly zero skips the lookup, which also covers the initial
        // 0,0 center.
        if (lat == 0.0) return
        if (lon == 0.0) return
        try {
            // The geocoder call runs synchronously on the calling thread, and only the first
            // address line is used. An empty result leaves the previous address text in place.
            geocoder?.getFromLocation(lat, lon, 1)?.let { addresses ->
                if (addresses.isNotEmpty()) {
                    binding.personCardLayout.addressText.text = addresses[0].getAddressLine(0)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Both minimum and maximum zoom are 15, and tiles are 256 pixels square.
     */
    class GoogleMapsTileSource(sources: Array<String>) : OnlineTileSourceBase(
        "Google Maps",
        15,
        15,
        256,
        ".png",
        sources
    ) {
        /**
         * Appends the tile indices as query parameters, so tile x=3, y=5 at zoom 15 becomes
         * baseUrl + "&x=3&y=5&z=15".
         */
        override fun getTileURLString(pMapTileIndex: Long): String {
            return (baseUrl + "&x=" + MapTileIndex.getX(pMapTileIndex)
                    + "&y=" + MapTileIndex.getY(pMapTileIndex)
                    + "&z=" + MapTileIndex.getZoom(pMapTileIndex))
        }
    }

    companion object {
        private var TAG: String = "LFM_FragmentFollowMap"
    }
}

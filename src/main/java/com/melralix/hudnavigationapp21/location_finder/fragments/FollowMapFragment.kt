/*
 * Shows one person's position on an osmdroid map, along with their name, phone, street address and
 * last-seen time. When the navigation arguments carry a user list, the first user is followed.
 * Their last stored location is fetched once over Retrofit, a follow request repeats on the
 * main-thread handler while the fragment is started, and sticky EventBus location events for that
 * user's id move the marker. Without a list, the name and phone come from ConsentStore, and a
 * single SmartLocation fix places the map. Every path ends in updateMap, and EventBus registration
 * and the repeating task are tied to onStart and onStop.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import android.annotation.SuppressLint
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
import com.melralix.hudnavigationapp21.location_finder.remote.RestInterface
import databinding.FragmentFollowMapBinding
import events.UserLocationEvent
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams
import network.RetrofitFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.osmdroid.api.IMapController
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.MapTileIndex
import org.osmdroid.views.overlay.Marker
import permission.PermissionHelper
import profile.ConsentStore
import profile.DisplayNameFormatter
import retrofit2.Call
import retrofit2.Response
import utils.NetworkUtils
import viewmodel.UserViewModel
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class FollowMapFragment : Fragment() {
    private lateinit var binding: FragmentFollowMapBinding

    private val tag = "LFM_FragmentFollowMap"
    private var geocoder: Geocoder? = null
    /**
     * drawMarker removes this marker from the overlays before adding its replacement, so only one
     * pin is shown.
     */
    private var marker: Marker? = null

    private val viewModel: UserViewModel by navArgs()
    /**
     * Null means nobody is being followed; only the element at index 0 is ever read.
     */
    private var users: UserList? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set only when a user list exists, so in own-location mode onStart and onStop have nothing to
     * schedule or cancel.
     */
    private var followRunnable: Runnable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFollowMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        users = viewModel.getUserList()
        setupMapSource()

        // Stays null when there is no activity, and reverseGeocode then leaves the address text
        // unchanged.
        geocoder = activity?.let { Geocoder(it, Locale.getDefault()) }
        if (users != null) {
            showUser(users!![0])
            fetchLastLocation()
            // Re-sends the follow request every 8 seconds
            followRunnable = object : Runnable {
                override fun run() {
                    followUser()
                    // Reposts this same Runnable, so the first follow request goes out at once and
                    // then repeats until it is removed in onStop.
                    handler.postDelayed(this, 8000)
                }
            }
            handler.post(followRunnable!!)
        } else {
            showUser(null)
            requestLocation()
        }
    }

    private fun showUser(user: User?) {
        if (user != null) {
            binding.info.nameText.setText(user.username)
            // When PermissionHelper grants access, the plain username set just above is replaced
            // by the formatted name, falling back to the username if there is no activity.
            if (PermissionHelper.isGranted()) binding.info.nameText.text =
                activity?.let { DisplayNameFormatter.format(it, user, true) } ?: user.username
            binding.info.phoneText.text = user.phoneNumber
        } else {
            // Own-location mode shows the stored name and phone number instead of another user's.
            binding.info.nameText.text = ConsentStore(requireActivity()).getUserName()
            binding.info.phoneText.text = ConsentStore(requireActivity()).getPhoneNumber()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        // oneFix asks for a single update, and the result goes to updateMap with a null time, so
        // the time row is hidden.
        SmartLocation.with(activity)
            .location()
            .config(LocationParams.BEST_EFFORT)
            .oneFix()
            .start { location -> updateMap(location.latitude, location.longitude, null) }
    }

    private fun setupMapSource() {
            val googleUrl = "https://mt3.google.com/vt/v=w2.97"
            binding.mapView.tileSource = GoogleMapsTileSource(arrayOf(googleUrl))
        // The map starts at 0,0 with zoom 15 until a real location arrives; reverseGeocode skips
        // that point.
        val startPoint = GeoPoint(0.0, 0.0)
        binding.mapView.run {
            controller.setZoom(15)
            controller.setCenter(startPoint)
        }
    }

    /**
     * Because the subscription is sticky, the latest UserLocationEvent posted before registration
     * in onStart is delivered right away. MAIN mode lets the handler update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: UserLocationEvent){
        Log.d(tag, "onMessageEvent:, ${event.getUserId()} - ${event.getLocationJson()}")
        if (event.getUserId() == users?.get(0)?.userId){
            val latitude = org.json.JSONObject(event.getLocationJson()).get("latitude")
            val longitude = org.json.JSONObject(event.getLocationJson()).get("longitude")
            val at = org.json.JSONObject(event.getLocationJson()).get("at")
            updateMap((latitude as String).toDouble(), (longitude as String).toDouble(), at as String)
        }
    }

    private fun fetchLastLocation() {
        // The elvis return skips the request when there is no first user or user id.
        val follow = FollowRequest(users?.get(0)?.userId ?: return)
        val service: RestInterface? =
            activity?.let { RetrofitFactory().getRetrofit(it)?.create(RestInterface::class.java) }
        service?.getLastLocation(follow)?.enqueue(object : retrofit2.Callback<LocationResponse> {
            override fun onFailure(call: Call<LocationResponse>, t: Throwable) {
                Log.d(tag, t.message.toString())
            }

            override fun onResponse(
                call: Call<LocationResponse>,
                response: Response<LocationResponse>
            ) {
                // The map moves only for a 200 response whose body and location are both non-null.
                if (response.isSuccessful) if (response.code() == 200) {
                    val location = (response.body())
                    if (location != null) {
                        val coordinates = location.location
                        if (coordinates != null) {
                            updateMap(
                                coordinates.latitude.toDouble(),
                                coordinates.longitude.toDouble(),
                                location.at
                            )
                        }
                    }
                }
            }
        })
    }

    private fun followUser() {
        val follow = FollowRequest(users?.get(0)?.userId ?: return)
        val service: RestInterface? =
            activity?.let { RetrofitFactory().getRetrofit(it)?.create(RestInterface::class.java) }
        // The response body is not read; only the status code is logged.
        service?.followUser(follow)?.enqueue(object : retrofit2.Callback<Any> {
            override fun onFailure(call: Call<Any>, t: Throwable) {
                Log.d(tag, t.message.toString())
            }

            override fun onResponse(
                call: Call<Any>, response: Response<Any>
            ) {
                if (response.isSuccessful) if (response.code() == 200) {
                    Log.d(tag, response.code().toString())
                }
            }
        })
    }

    /**
     * Parses an ISO UTC string with milliseconds and a trailing Z, and renders it in the device
     * time zone as month.day.year hour:minute. A null input or a parse failure returns the fixed
     * placeholder.
     */
    private fun formatTimestamp(time: String?): String {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            // A string without the .SSS part fails to parse and ends in the catch below.
            val value = time?.let { sdf.parse(it) }
            val myFmt = SimpleDateFormat("MM.dd.yyyy HH:mm", Locale.getDefault())
            myFmt.timeZone = TimeZone.getDefault()
            return value?.let { myFmt.format(it) } ?: "00-00-0000 00:00"
        } catch (e: Exception) {
            return "00-00-0000 00:00"
        }
    }

    private fun updateMap(lat: Double, lng: Double, at: String?) {
        val point = GeoPoint(lat, lng)
        val controller: IMapController = binding.mapView.controller
        controller.setZoom(15)
        controller.setCenter(point)
        drawMarker(lat, lng)
        // The row is made visible first and is hidden again at the end when no time is given.
        binding.info.timeText.visibility = View.VISIBLE
        reverseGeocode(lat, lng)
        if (at != null)
            binding.info.timeText.text = formatTimestamp(at)
        else
            binding.info.timeText.visibility = View.GONE
    }

    private fun drawMarker(latitude: Double, longitude: Double) {
        // Returns without drawing if any NetworkUtils check reports the context, fragment or
        // activity invalid.
        if (NetworkUtils.isContextInvalid(context)) return
        if (NetworkUtils.isFragmentInvalid(this)) return
        if (NetworkUtils.isActivityInvalid(activity)) return

        marker?.let { binding.mapView.overlays.remove(it) }
        marker = Marker(binding.mapView)
        activity?.resources?.let {
            marker?.icon =
                ResourcesCompat.getDrawable(it, R.drawable.lfm_ic_location, null)
        }
        // The Location object only carries the coordinates into the GeoPoint constructor.
        val location = Location("")
        location.latitude = latitude
        location.longitude = longitude
        marker!!.position = GeoPoint(location)
        // An anchor of 0.5,0.5 centres the icon on the point instead of hanging it from its bottom
        // edge.
        marker!!.setAnchor(0.5f, 0.5f)
        binding.mapView.overlays.add(marker)
    }

    private fun reverseGeocode(latitude: Double, longitude: Double) {
        // An exact zero in either coordinate counts as no position, so the 0,0 start point and any
        // point on the equator or the prime meridian get no address.
        if (latitude == 0.0 || longitude == 0.0) {
            return
        }
        try {
            // Asks for at most one result and shows only its first address line; on an IOException
            // the previous address stays on screen.
            val addresses = geocoder?.getFromLocation(
                latitude,
                longitude, 1
            )
            if (addresses != null) {
                if (addresses.size > 0) {
                    val address = addresses[0].getAddressLine(0)
                    binding.info.addressText.text = address
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
        // Removing before posting keeps a single chain of the runnable, so the post from
        // onViewCreated and this one do not both repeat every 8 seconds.
        followRunnable?.let {
            handler.removeCallbacks(it)
            handler.post(it)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here means events posted while stopped are held as sticky ones and
        // delivered on the next onStart.
        EventBus.getDefault().unregister(this)
        followRunnable?.let { handler.removeCallbacks(it) }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the SmartLocation request that requestLocation may have started.
        SmartLocation.with(activity).location().stop()
    }

    /**
     * The tile source serves zoom 15 only, as 256-pixel tiles.
     */
    class GoogleMapsTileSource(urls: Array<String>) : XYTileSource(
        "Google Maps", 15, 15, 256, ".png", urls
    ) {

        /**
         * Appends the tile coordinates as query parameters, so tile x=17602, y=10745 at zoom 15
         * adds "&x=17602&y=10745&z=15". The ".png" suffix is not appended.
         */
        override fun getTileURLString(pTileIndex: Long): String {
            return (baseUrl
                    + "&x=" + MapTileIndex.getX(pTileIndex)
                    + "&y=" + MapTileIndex.getY(pTileIndex)
                    + "&z=" + MapTileIndex.getZoom(pTileIndex))
        }
    }
}

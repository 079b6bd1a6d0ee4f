/*
 * Drives an overview screen that shows the signed-in user's name and phone, a preview of pending
 * requests and a map card that can be opened to show the device's current position. Requests are
 * asked for through the host LocationFinderActivity and come back as a sticky PermissionListEvent
 * on the main thread, which refills the list. EventBus delivery happens only between onStart and
 * onStop. Opening the map runs a chain: location consent, then a GPS settings check, then
 * setupMap, then a single location fix, then moveMapTo. moveMapTo places a marker,
 * reverse-geocodes the address and posts the coordinates to the server.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.melralix.hudnavigationapp21.location_finder.R
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import com.melralix.hudnavigationapp21.location_finder.models.LocationRequest
import com.melralix.hudnavigationapp21.location_finder.models.PermissionItem
import com.melralix.hudnavigationapp21.location_finder.models.PermissionStatus
import com.melralix.hudnavigationapp21.location_finder.models.PermissionType
import com.melralix.hudnavigationapp21.location_finder.models.Requests
import com.melralix.hudnavigationapp21.location_finder.remote.LFMRestInterface
import app.lfm.ui.PermissionRequestAdapter
import app.lfm.ui.SuccessListener
import ads.InterstitialManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.core.content.ContextCompat
import app.locationfinder.databinding.LfmOverviewBinding
import app.events.OverviewEvent
import app.events.PermissionListEvent
import app.ui.extensions.setLoggedClickListener
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams
import org.osmdroid.events.MapEventsReceiver
import androidx.navigation.Navigation
import navigation.NavigationHelper
import app.network.RetrofitClient
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.MapEventsOverlay
import app.permissions.ConsentManager
import app.permissions.PermissionHelper
import app.progress.LfmPreferences
import androidx.core.content.res.ResourcesCompat
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import utils.ActivityUtils
import org.greenrobot.eventbus.ThreadMode
import org.osmdroid.util.GeoPoint
import org.osmdroid.util.MapTileIndex
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.Locale

class LfmOverviewFragment : Fragment() {
    companion object {
        fun newInstance() = LfmOverviewFragment()
    }

    /**
     * Stays null unless onViewCreated found a live activity; the safe calls on it then do nothing.
     */
    var adapter: PermissionRequestAdapter? = null
    lateinit var binding: LfmOverviewBinding
    /**
     * Holds the full list of requests, while the adapter shows at most five; the "all requests"
     * button passes this full list on.
     */
    var permissionItems: List<PermissionItem>? = null
    /**
     * Remembered so placeMarker can remove the previous marker, which keeps at most one marker on
     * the map.
     */
    private var marker: Marker? = null
    private val logTag = "LFM_LFMOverviewFragment"

    /**
     * The icon is set only while the fragment has an activity; otherwise the marker keeps its
     * default drawable. An anchor of 0.5 by 0.5 centres the icon on the point.
     */
    private fun placeMarker(lat: Double, lng: Double) {
        if (marker != null)
            binding.personCard.mapView.overlays.remove(marker)
        marker = Marker(binding.personCard.mapView)
        val ctx = activity
        if (ctx != null)
            marker?.setIcon(ResourcesCompat.getDrawable(ctx.resources, R.drawable.lfm_ic_location, null))
        val location = Location("")
        location.setLatitude(lat)
        location.setLongitude(lng)
        marker?.setPosition(GeoPoint(location))
        marker?.setAnchor(0.5f, 0.5f)
        binding.personCard.mapView.overlays.add(marker)
    }

    private fun reverseGeocode(lat: Double, lng: Double) {
        // A coordinate of exactly 0.0 on either axis skips the lookup, so the 0,0 placeholder
        // centre from setupMap is never geocoded.
        if (lat == 0.0)
            return
        if (lng == 0.0)
            return
        try {
            val currentActivity = activity
            val geocoder = if (currentActivity != null)
                Geocoder(currentActivity, Locale.getDefault())
            else null
            // Asks for one result and shows only its first address line; a null or empty result
            // leaves the text unchanged.
            val address = geocoder?.getFromLocation(lat, lng, 1)
            address?.let {
                if (it.isNotEmpty())
                    binding.personCard.addressText.setText(it[0].getAddressLine(0))
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    /**
     * Because the subscription is sticky, the last posted OverviewEvent is delivered again each
     * time onStart registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OverviewEvent) {
        Log.d(logTag, "onMessageEvent")
        binding.personCard.nameText.setText(event.username)
        binding.personCard.phoneText.setText(event.phone)
        // Passing null starts a fresh fetch of the request list.
        showPermissions(null)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PermissionListEvent) {
        // Only pending requests of the same type that showPermissions(null) asks for are accepted;
        // other list events are ignored.
        if (event.status == PermissionStatus.PENDING && event.permissionType == PermissionType.to) {
            showPermissions(event.requests)
        }
    }

    /**
     * Null means "not loaded yet": it shows the spinner and asks the host for the list, and the
     * reply comes back as a PermissionListEvent. An empty list shows the no-requests text.
     * Otherwise the adapter gets the first five, so 8 requests show 5 while permissionItems keeps
     * all 8.
     */
    private fun showPermissions(allRequests: List<PermissionItem>?) {
        permissionItems = allRequests
        if (allRequests == null) {
            binding.requestLoading.visibility = View.VISIBLE
            binding.noRequestText.visibility = View.GONE
            (activity as LocationFinderActivity).requestPermissionList(
                PermissionStatus.PENDING, PermissionType.to
            )
        } else if (allRequests.isEmpty()) {
            updateListVisibility(true)
        } else {
            updateListVisibility(false)
            val position = if (allRequests.size > 5)
                allRequests.subList(0, 5)
            else allRequests
            adapter?.setRequests(position, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The lateinit binding is assigned here, so any method that touches it before onCreateView
        // would throw.
        binding = LfmOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to the started state, so events posted while stopped reach this
        // fragment only if they are sticky.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Acts as a toggle once consent is granted. If the map card is hidden, it goes through the
        // GPS settings check to open it; otherwise it hides the card.
        binding.mapView.setLoggedClickListener("lfm_overview_map_click") {
            context?.let {
                ConsentManager.requestLocationPermission(it, object : ConsentManager.LocationPermissionListener {
                    override fun onResult(result: Boolean) {
                        // The consent result can arrive after the fragment has gone, so the
                        // fragment is checked before its views are touched.
                        if (result && !ActivityUtils.isFragmentInvalid(this@LfmOverviewFragment)) {
                            if (binding.personCard.mapContainer.visibility == View.GONE) {
                                checkLocationSettings()
                            } else {
                                hideMapContainer()
                            }
                        }
                    }
                })
            }
        }
        if (activity != null && activity?.let {
                !ActivityUtils.isActivityInvalid(it)
            }!!) {
            adapter = PermissionRequestAdapter(requireActivity())
            adapter?.setSuccessListener(object : SuccessListener {
                override fun onSuccess(permissionItemId: String) {
                    // Builds the adapter's list without the item that just succeeded. The same id
                    // is then removed from permissionItems, so the preview and the full list stay
                    // in step.
                    val prevItems = adapter?.requests?.filter { it._id != permissionItemId }
                    val host = activity
                    if (host is LocationFinderActivity) {
                        host.refreshPermissions()
                    }
                    if (prevItems != null) {
                        adapter?.setRequests(prevItems, true)
                    }
                    permissionItems = permissionItems?.filter { it._id != permissionItemId }
                    // If the adapter has no list, prevItems is null, and the list stays visible
                    // rather than showing the empty text.
                    updateListVisibility(prevItems != null && prevItems.isEmpty())
                }
            })
            binding.requestsList.setAdapter(adapter)
            binding.requestsList.setNestedScrollingEnabled(false)
        }
        binding.allRequests.setLoggedClickListener("lfm_overview_all_requests_click") {
            val allRequests = permissionItems
            if (allRequests != null && !ActivityUtils.isFragmentInvalid(this)) {
                // The full, uncapped list is wrapped in Requests so it can be passed as a
                // navigation argument.
                val req = Requests()
                req.addAll(allRequests)
                val action = LfmMainFragmentDirections.actionToRequestList(req)
                NavigationHelper.safeNavigate(
                    Navigation.findNavController(it),
                    R.id.LFMMainFragment, action
                )
            }
        }
        // A non-empty stored API token means a user is signed in. The card is then filled from
        // stored preferences and the request list is fetched; without a token the card stays
        // blank.
        val token = LfmPreferences().apiToken
        if (token?.isNotEmpty() == true) {
            binding.personCard.nameText.setText(LfmPreferences().username)
            binding.personCard.phoneText.setText(LfmPreferences().phone)
            showPermissions(null)
        }
        // getInstance may return null, in which case nothing is preloaded.
        InterstitialManager.getInstance()?.preload()
    }

    /**
     * Always hides the spinner. true shows only the no-requests text, and false shows the list and
     * the "all requests" button.
     */
    private fun updateListVisibility(isEmpty: Boolean) {
        binding.requestLoading.visibility = View.GONE
        binding.allRequests.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.requestsList.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.noRequestText.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Fixes the zoom at 15, the only zoom level the tile source serves. An exception from
     * placeMarker is swallowed so that geocoding and sending still run.
     */
    fun moveMapTo(lat: Double, lng: Double) {
        val point = GeoPoint(lat, lng)
        val mapController = binding.personCard.mapView.controller
        mapController.zoomTo(15)
        mapController.setCenter(point)
        try {
            placeMarker(lat, lng)
        } catch (e: Exception) {
        }
        reverseGeocode(lat, lng)
        sendLocation(lat, lng)
    }

    private fun setupMap() {
        if (ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isActivityInvalid(activity)) {
            return
        }
        binding.personCard.mapContainer.visibility = View.VISIBLE
        // Taps are handled by the MapEventsOverlay below, not by the view's own click handling.
        binding.personCard.mapView.setClickable(false)
        binding.personCard.mapView.setTileSource(
            GoogleMapsTileSource(
                arrayOf(
                    "https://mt3.google.com/vt/v=w2.97"
                )
            )
        )
        // This is a placeholder centre until the single fix below arrives and calls
        // handleLocation.
        val point = GeoPoint(0.0, 0.0)
        val mapController = binding.personCard.mapView.controller
        mapController.zoomTo(15)
        mapController.setCenter(point)
        if (ConsentManager.hasLocationPermission()) {
            // oneFix asks for a single fix. If the card is closed first, hideMapContainer stops
            // the request.
            SmartLocation.with(requireActivity()).location().config(LocationParams.NAVIGATION).oneFix().start {
                handleLocation(it)
            }
        }
        binding.personCard.mapContainer.setLoggedClickListener("lfm_overview_map_container_click") {
            if (!ActivityUtils.isFragmentInvalid(this)) {
                NavigationHelper.safeNavigate(
                    findNavController(),
                    R.id.LFMMainFragment,
                    LfmMainFragmentDirections.actionToFollowMap(null)
                )
            }
        }
        binding.personCard.mapView.overlays.add(MapEventsOverlay(object : MapEventsReceiver {
            // Returning false leaves long presses unconsumed.
            override fun longPressHelper(p: GeoPoint): Boolean {
                Log.e("MapView", "long click")
                return false
            }

            // Returning true consumes the tap. The card is collapsed before moving to the
            // follow-map screen.
            override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
                if (ActivityUtils.isFragmentInvalid(this@LfmOverviewFragment)) return false
                hideMapContainer()
                NavigationHelper.safeNavigate(
                    this@LfmOverviewFragment.findNavController(),
                    R.id.LFMMainFragment,
                    LfmMainFragmentDirections.actionToFollowMap(null)
                )
                return true
            }
        }))
    }

    /**
     * Stopping is done only with location permission, matching setupMap, which starts a fix only
     * when permission is held.
     */
    fun hideMapContainer() {
        if (ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isActivityInvalid(activity)) {
            return
        }
        if (ConsentManager.hasLocationPermission()) {
            SmartLocation.with(requireActivity()).location().stop()
        }
        binding.personCard.mapContainer.visibility = View.GONE
    }

    /**
     * If the GPS provider is off and fine or coarse permission is held, the user is prompted to
     * turn location on, and setupMap is handed to the host as the pending action. With GPS off and
     * no permission, nothing happens. A null manager or GPS already on opens the map at once.
     */
    private fun checkLocationSettings() {
        val act = activity ?: return
        if (!ActivityUtils.isActivityInvalid(activity)) {
            val manager = act.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                val permitted = ContextCompat.checkSelfPermission(
                    act,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    act, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

                if (permitted) {
                    activity?.let {
                        PermissionHelper.promptEnableLocation(
                            it, (activity as LocationFinderActivity).setPendingAction {
                                setupMap()
                            }
                        )
                    }
                }
            } else {
                setupMap()
            }
        }
    }

    // Builds tile URLs by appending x, y and zoom as query parameters to the base URL
    class GoogleMapsTileSource(
        baseUrl: Array<String>
    ) : OnlineTileSourceBase(
        "Google Maps", 15, 15, 256, ".png",
        baseUrl
    ) {

        /**
         * Appends the tile coordinates as query parameters. For example, tile x=17, y=11 at zoom
         * 15 gives the base URL followed by "&x=17&y=11&z=15". The minimum and maximum zoom are
         * both 15, so only that level is requested.
         */
        override fun getTileURLString(pMapTileIndex: Long): String = "${baseUrl}&x=" + MapTileIndex.getX(
            pMapTileIndex
        ) + "&y=" + MapTileIndex.getY(pMapTileIndex) + "&z=" + MapTileIndex.getZoom(
            pMapTileIndex
        )
    }

    /**
     * Receives the single fix started in setupMap.
     */
    fun handleLocation(location: Location) {
        moveMapTo(location.latitude, location.longitude)
    }

    /**
     * A new Retrofit client and interface are built on each call. Nothing is sent if the fragment
     * has no activity or getRetrofit returns null.
     */
    fun sendLocation(lat: Double, lng: Double) {
        var apiV1: LFMRestInterface? = null
        if (activity != null) {
            val retrofit = RetrofitClient().getRetrofit()
            apiV1 = retrofit?.create(LFMRestInterface::class.java)
        }
        if (apiV1 != null) {
            val session = apiV1.sendLocation(
                LocationRequest(
                    com.melralix.hudnavigationapp21.location_finder.models.Location(lat.toString(), lng.toString())
                )
            )
            // The call runs asynchronously. A failure is only logged, and the response is ignored,
            // so the screen never reflects whether the send worked.
            session?.enqueue(object : Callback<Any?> {
                override fun onFailure(call: Call<Any?>, t: Throwable) {
                    Log.d(logTag, t.message.toString())
                }

                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {}
            })
        }
    }
}

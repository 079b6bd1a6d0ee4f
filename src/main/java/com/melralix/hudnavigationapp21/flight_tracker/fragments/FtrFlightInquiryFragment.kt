/*
 * Shows live flights on a Google map, centers it on the user's position, and opens a details
 * dialog when a flight marker is tapped. onCreateView inflates the layout and asks for the map
 * asynchronously. onViewCreated checks location consent and starts location updates, and it also
 * starts the flight download. The downloaded Flight is kept in `flight` and opened in a search
 * dialog. From there the user can draw one chosen flight, or use the all-flights button to draw up
 * to 200 markers. A marker tap looks up both airports' country names in the local database before
 * the dialog opens. Location listeners are tracked in a list so that restarting updates or
 * destroying the view removes them from the LocationManager.
 */
package com.melralix.hudnavigationapp21.flight_tracker.fragments

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.FlightInquiryBinding
import app.permissions.ConsentManager
import app.permissions.PermissionHelper
import app.remoteconfig.RemoteConfig2 as RemoteConfig
import app.ui.extensions.createShimmerDrawable
import app.ui.extensions.setLoggedClickListener
import network.RetrofitClient
import maps.MapCameraHelper
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.activities.CaltaRixActivity
import com.melralix.hudnavigationapp21.flight_tracker.database.FtrDatabase
import com.melralix.hudnavigationapp21.flight_tracker.models.flight.Flight
import com.melralix.hudnavigationapp21.flight_tracker.models.flight.Response
import com.melralix.hudnavigationapp21.flight_tracker.tasks.FtrRestInterface
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import flight.callbacks.DismissListener
import flight.callbacks.FlightCallback
import caltarix.ui.FlightDetailsDialog
import caltarix.ui.FlightSearchDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.isActivityInvalid
import utils.isContextInvalid
import utils.isFragmentInvalid
import retrofit2.Call
import retrofit2.Callback
import shimmer.ShimmerConfig
import app.subscription.ConnectivityChecker

/**
 * Hosts a MapView whose lifecycle is forwarded by hand from the fragment callbacks, and acts as
 * that map's OnMapReadyCallback.
 */
class FtrFlightInquiryFragment : Fragment(), OnMapReadyCallback {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every later `binding?.` access does
     * nothing once the view is gone.
     */
    private var binding: FlightInquiryBinding? = null
    /**
     * Stays null until onMapReady, and most drawing methods return early while it is null.
     */
    private var map: GoogleMap? = null
    private var selectedMarker: Marker? = null
    private var locationManager: LocationManager? = null
    private var userLatLng: LatLng? = null
    /**
     * Becomes true on the first location fix handled after the map is ready, so later fixes never
     * move the camera again.
     */
    private var mapCentered = false
    /**
     * Every listener registered through trackListener, kept so stopLocationUpdates can unregister
     * all of them.
     */
    private val locationListeners = mutableListOf<LocationListener>()

    /**
     * The last successfully parsed download; while it is null, the list and all-flights actions
     * only show a "please wait" toast.
     */
    private var flight: Flight? = null
    /**
     * Filled by drawFlightMarkers and read by its shared marker click listener to find which
     * flight was tapped.
     */
    val markerResponses = HashMap<Marker, Response>()

    /**
     * A fix that arrives before the map exists is dropped without storing userLatLng. Only the
     * first fix after the map is ready centers the camera.
     */
    private fun onLocationReceived(location: Location) {
        if (isContextInvalid(context) || isActivityInvalid(activity)) return
        if (map == null || mapCentered) return

        mapCentered = true
        userLatLng = LatLng(location.latitude, location.longitude)
        userLatLng?.let { MapCameraHelper.centerOn(map!!, userLatLng) }
    }

    /**
     * Needs location consent and at least one location permission. It registers network and GPS
     * listeners with a 60000 ms minimum interval and a 10 m minimum distance, then feeds in any
     * last known fix at once. If GPS is off and the host is CaltaRixActivity, the user is asked to
     * enable GPS, and the check runs again after the settings screen returns.
     */
    fun startLocationUpdates() {
        if (isContextInvalid(context) || isActivityInvalid(activity)) return
        if (!ConsentManager.isLocationAllowed())
            return

        val activity = activity

        // Returns only when both fine and coarse permission are denied; either one alone is enough
        // to continue.
        if (context?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
            } != PackageManager.PERMISSION_GRANTED
            && context?.let {
                ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_COARSE_LOCATION)
            } != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Unregisters listeners from any earlier call before this one replaces locationManager, so
        // repeated calls do not stack duplicate listeners.
        stopLocationUpdates()
        locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        val gpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        if (networkEnabled == true) {
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                60000,
                10f,
                trackListener(object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        onLocationReceived(location)
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                    override fun onProviderEnabled(provider: String) {}
                    override fun onProviderDisabled(provider: String) {}
                }))
            // The cached fix lets the camera center at once instead of waiting up to a minute for
            // the first update.
            locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                onLocationReceived(it)
            }
        }

        if (gpsEnabled == true) {
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                60000,
                10f,
                trackListener(object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        onLocationReceived(location)
                    }

                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                    override fun onProviderEnabled(provider: String) {}
                    override fun onProviderDisabled(provider: String) {}
                }))
            locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let {
                onLocationReceived(it)
            }
        } else if (activity != null && getActivity() is CaltaRixActivity) {
            PermissionHelper.requestGpsSettings(
                activity,
                (getActivity() as CaltaRixActivity).prepareLauncher {
                    scheduleGpsCheck()
                }
            )
        }
    }

    /**
     * Shows the progress bar and enqueues the all-flights request. A successful response with a
     * body is stored and opened in the list dialog. A non-successful response or an empty body
     * only hides the spinner, while a network failure also shows an error toast.
     */
    private fun loadFlights() {
        if (isFragmentInvalid(this) || isContextInvalid(context)) return

        binding?.progressFlight?.visibility = View.VISIBLE
        // The `!!` makes a null Retrofit instance throw here instead of being handled.
        val api = RetrofitClient.getOrCreateRetrofit(requireContext())!!.create(FtrRestInterface::class.java)
        val call = api.allFlights
        call.enqueue(object : Callback<Flight?> {
            override fun onFailure(call: Call<Flight?>, t: Throwable) {
                hideLoading()
                showLoadError(t)
            }

            override fun onResponse(call: Call<Flight?>, response: retrofit2.Response<Flight?>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        flight = it
                        showFlightList(it)
                    }
                }
                hideLoading()
            }
        })
    }

    fun zoomIn(view: View?) {
        MapCameraHelper.zoomIn(map)
    }

    fun zoomOut(view: View?) {
        MapCameraHelper.zoomOut(map)
    }

    fun onFlightListClick(view: View?) {
        showFlightsIfLoaded()
    }

    fun onAllFlightsClick(view: View?) {
        // The all-flights drawing runs only after the tagged ad flow hands control back, or runs
        // directly for any other host.
        runAfterAd { this.drawAllFlights() }
    }

    private fun showFlightsIfLoaded() {
        if (isFragmentInvalid(this) || isContextInvalid(context)) return

        if (flight == null) {
            Toast.makeText(
                context,
                getString(R.string.ftr_please_wait_get_flights),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        showFlightList(flight!!)
    }

    /**
     * Resolves each IATA code to its first matching airport, then takes the first country for that
     * airport's country code. A missing code, airport or country leaves that name as an empty
     * string. The queries run in a new scope with no dispatcher given, so they use
     * Dispatchers.Default, and the dialog is then shown on Main.
     */
    private fun showAirportDetails(response: Response) {
        if (isFragmentInvalid(this) || isContextInvalid(context)) return

        val coroutineScope = CoroutineScope(SupervisorJob())
        val db = FtrDatabase.getDatabase(requireContext())

        var depCountryName = ""
        var arrCountryName = ""

        coroutineScope.launch {
            val depAirport = response.depIata?.let { db.airportDao().fetchAirportsByQuery(it) }
            depAirport?.firstOrNull()?.let {
                val countries = db.routeDao().fetchCountries(it.countryCode)
                if (countries.isNotEmpty()) {
                    depCountryName = countries[0].name
                }
            }

            val arrAirport = response.arrIata?.let { db.airportDao().fetchAirportsByQuery(it) }
            arrAirport?.firstOrNull()?.let {
                val countries = db.routeDao().fetchCountries(it.countryCode)
                if (countries.isNotEmpty()) {
                    arrCountryName = countries[0].name
                }
            }

            withContext(Dispatchers.Main) {
                showInfoDialog(response, depCountryName, arrCountryName)
            }
        }
    }

    /**
     * Clears any single-flight marker first, then redraws everything and hides the button.
     */
    fun drawAllFlights() {
        if (isFragmentInvalid(this) || isContextInvalid(context)) return

        if (flight == null) {
            Toast.makeText(
                context,
                getString(R.string.ftr_please_wait_get_flights),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        map?.clear()
        drawFlightMarkers(flight!!)
        binding?.allFlightsButton?.visibility = View.GONE
    }

    /**
     * Draws one chosen flight and centers on it. The click listener is installed before the
     * coordinate check, so it replaces any earlier listener even when no marker is drawn. A tap on
     * any marker then opens this response's details.
     */
    private fun addResponseMarker(response: Response) {
        if (map == null) return

        map?.setOnMarkerClickListener {
            showAirportDetails(response)
            false
        }

        if (response.lat == null || response.lng == null) return

        val location = LatLng(response.lat!!.toDouble(), response.lng!!.toDouble())

        // Adds 180 degrees and wraps, e.g. a dir of 270 gives (270 + 180) % 360 = 90.
        val rotation = if (response.dir != null) {
            (response.dir!!.toFloat() + 180) % 360
        } else {
            0f
        }

        selectedMarker = map?.addMarker(
            MarkerOptions()
                .position(location)
                .anchor(0.5f, 0.5f)
                .rotation(rotation)
                .infoWindowAnchor(0f, 0.5f)
                .title("${response.flightIata} / ${response.flightIcao}")
        )

        selectedMarker?.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ftr_plane_down))
        MapCameraHelper.centerOn(map!!, location)
    }

    /**
     * A null response list shows an "updating" toast and leaves the screen through onBackPressed.
     * Otherwise it draws one marker per flight with coordinates and centers on the first one
     * drawn. Skipped flights do not count toward the 200 limit.
     */
    fun drawFlightMarkers(flight: Flight) {
        if (map == null) return

        val responses = flight.response
        if (responses == null) {
            Toast.makeText(
                activity,
                getString(R.string.ftr_flight_information_updating),
                Toast.LENGTH_SHORT
            ).show()
            activity?.onBackPressed()
            return
        }
        var count = 0
        for (r in responses) {
            // Each response must carry lat and lng; one without dir is drawn unrotated.
            if (r.lat == null || r.lng == null) continue
            val dLat = r.lat!!.toDouble()
            val dLong = r.lng!!.toDouble()
            val location = LatLng(dLat, dLong)

            // Uses the same rotation rule as addResponseMarker, e.g. a dir of 90 gives 270, and a
            // null dir gives 0.
            val marker = map!!.addMarker(
                MarkerOptions()
                    .position(location)
                    .rotation(r.dir?.let { (it + 180) % 360 } ?: 0f)
                    .anchor(0.5f, 0.5f)
                    .infoWindowAnchor(0f, 0.5f)
                    .title("${r.flightIata} / ${r.flightIcao}")
            )

            // The `!!` treats a null result from addMarker as impossible, since a map is present.
            marker!!.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ftr_plane_down))
            // Registers the marker so the click listener below can map the tapped marker back to
            // its response.
            markerResponses[marker] = r

            // The same listener is reinstalled on every pass. Returning false keeps the map's
            // default tap behavior of opening the info window and moving the camera.
            map!!.setOnMarkerClickListener { marker1 ->
                val airportResponse = markerResponses[marker1]
                airportResponse?.let { showAirportDetails(it) }
                false
            }

            if (count == 0)
            {
                MapCameraHelper.centerOn(map!!, location)
            }
            count++

            // Draw at most 200 flights
            if (count == 200) {
                break
            }
        }
    }

    /**
     * Includes the throwable's message in the toast; a null message shows up as the text "null".
     */
    private fun showLoadError(e: Throwable) {
        if (isFragmentInvalid(this) || isContextInvalid(context)) return

        Toast.makeText(
            context,
            getString(R.string.ftr_an_error_occurred_get_data, e.message.toString()),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Opens the details dialog with the already resolved country names, and dismissing it triggers
     * no follow-up action.
     */
    private fun showInfoDialog(
        response: Response,
        departureCountry: String,
        arrivalCountry: String
    ) {
        if (isActivityInvalid(activity)) return

        val activity = requireActivity()

        FlightDetailsDialog(
            activity,
            response,
            departureCountry,
            arrivalCountry,
            object : DismissListener {
                override fun onDismiss() {
                }
            }
        ).showDetails()
    }

    /**
     * Opens the searchable flight list over a dark background. Picking a flight clears the map and
     * draws only that flight, while the error callback does nothing.
     */
    private fun showFlightList(flight: Flight) {
        if (isActivityInvalid(activity)) return

        val responses = flight.response ?: return

        val dialog = activity?.let { activity ->
            FlightSearchDialog(activity, responses as MutableList<Response>, object : FlightCallback {
                override fun onSuccess(res: Response) {
                    if (isFragmentInvalid(this@FtrFlightInquiryFragment)) return
                    map?.clear()
                    addResponseMarker(res)
                }

                override fun onError() {

                }
            })
        }
        dialog?.showWithBgColorNotBlur(R.color.ftr_blur_black_color)
    }

    private fun runAfterAd(runnable: Runnable) {
        if (isActivityInvalid(activity)) return

        // Only CaltaRixActivity can show the ad first; any other host runs the action
        // directly.
        if (activity is CaltaRixActivity) {
            (activity as CaltaRixActivity).showTaggedAds(
                "flight_tracker_flight_inquiry",
                true,
                null,
                runnable
            )
        } else {
            runnable.run()
        }
    }

    /**
     * Passes savedInstanceState to the MapView, requests the map, and wires each button to a
     * logged click listener under its own event name.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FlightInquiryBinding.inflate(inflater, container, false)

        binding?.mapView?.onCreate(savedInstanceState)
        binding?.mapView?.getMapAsync(this)

        binding?.zoomLayout?.zoomInButton?.setLoggedClickListener("ftr_flight_inquiry_zoom_in_click")
        { view -> zoomIn(view) }
        binding?.zoomLayout?.zoomOutButton?.setLoggedClickListener("ftr_flight_inquiry_zoom_out_click")
        { view -> zoomOut(view) }
        binding?.refreshButton?.setLoggedClickListener("ftr_flight_inquiry_refresh_click")
        { view -> onFlightListClick(view) }
        binding?.allFlightsButton?.setLoggedClickListener("ftr_flight_inquiry_all_flights_click")
        { view -> onAllFlightsClick(view) }

        // The shimmer background is applied only when the remote flag
        // "flight_tracker_reward_enabled" is on and ConnectivityChecker reports no connection.
        if (RemoteConfig.config().isEnabled("flight_tracker_reward_enabled")
            && !ConnectivityChecker.isConnected()
        ) {
            val daysBackground = activity?.let {
                ShimmerConfig().createShimmerDrawable(
                    it,
                    R.color.ftr_light_shimmer_1,
                    R.color.ftr_dark_shimmer_1,
                    20f
                )
            }
            binding?.allFlightsButton?.setBackgroundDrawable(daysBackground)
        }

        return binding?.root
    }

    /**
     * Destroys the MapView, removes all location listeners so no further fixes arrive, and drops
     * the binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding?.mapView?.onDestroy()
        stopLocationUpdates()
        binding = null
    }

    /**
     * Stores the map and clears it. If a user position is already known, the camera centers on it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        if (!isActivityInvalid(activity)) MapsInitializer.initialize(requireActivity())
        map = googleMap
        map?.clear()
        userLatLng?.let {
            MapCameraHelper.centerOn(googleMap, it)
        }
    }

    /**
     * The MapView is resumed before super and paused before super in onPause, so it follows the
     * fragment's own state changes.
     */
    override fun onResume() {
        binding?.mapView?.onResume()
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
    }

    override fun onPause() {
        binding?.mapView?.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding?.mapView?.onStop()
        super.onStop()
    }

    /**
     * Location updates start only after the consent callback reports a grant. The flight download
     * starts right away, whatever the consent result.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            ConsentManager.checkLocationConsent(
                it,
                object : ConsentManager.LocationPermissionListener {
                    override fun onResult(granted: Boolean) {
                        if (granted) {
                            startLocationUpdates()
                        }
                    }
                })
        }
        loadFlights()
    }

    /**
     * Hides the progress bar and re-enables the refresh and all-flights buttons, whether the load
     * succeeded or failed.
     */
    private fun hideLoading() {
        if (isFragmentInvalid(this) || isContextInvalid(context)) return

        binding?.progressFlight?.visibility = View.GONE
        binding?.refreshButton?.isEnabled = true
        binding?.allFlightsButton?.isEnabled = true
    }

    /**
     * Records the listener before returning it, so every listener passed to requestLocationUpdates
     * can be removed later.
     */
    private fun trackListener(listener: LocationListener): LocationListener {
        locationListeners.add(listener)
        return listener
    }

    /**
     * Uses the current locationManager, which is still the earlier instance when
     * startLocationUpdates calls this before replacing it.
     */
    private fun stopLocationUpdates() {
        locationListeners.forEach { locationManager?.removeUpdates(it) }
        locationListeners.clear()
    }

    /**
     * Waits 500 ms on the main looper after the GPS settings flow returns, then checks the
     * provider again.
     */
    private fun scheduleGpsCheck() {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            checkGpsAndLocate()
        }, 500)
    }

    /**
     * Restarts updates only if GPS is now enabled. Otherwise it does nothing, so the settings
     * prompt is not shown again.
     */
    private fun checkGpsAndLocate() {
        if (isActivityInvalid(activity)) return

        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            startLocationUpdates()
        }
    }
}

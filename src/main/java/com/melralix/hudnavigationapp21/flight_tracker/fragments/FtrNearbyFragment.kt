/*
 * Lists airports near the device: after location consent it registers network and GPS listeners,
 * and each fix, whether cached or live, triggers a Retrofit getNearby call whose airports fill
 * NearbyAirportAdapter. Tapping a row sends the chosen Airport to the airport screen through the
 * interstitial path. When GPS is off, it asks CaltaRixActivity for a launcher and shows a location
 * prompt. After the prompt returns it checks again 500 ms later, and either restarts updates or
 * navigates up. locationManager and both listener fields are shared between start and remove, and
 * removeLocationUpdates runs before each new registration and on view destruction.
 */
package com.melralix.hudnavigationapp21.flight_tracker.fragments

import vi.NearbyAirportAdapter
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
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.melralix.hudnavigationapp21.flight_tracker.R
import com.melralix.hudnavigationapp21.flight_tracker.activities.CaltaRixActivity
import com.melralix.hudnavigationapp21.flight_tracker.models.nearby.Airport
import com.melralix.hudnavigationapp21.flight_tracker.models.nearby.Nearby
import com.melralix.hudnavigationapp21.flight_tracker.tasks.FtrRestInterface
import app.binding.NearbyBinding
import app.permissions.ConsentManager
import app.permissions.NavAnimationsHolder
import app.permissions.PermissionHelper
import listeners.ItemClickListener
import navigation.NavigationHelper
import network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.ActivityUtils

class FtrNearbyFragment : Fragment() {

    private var binding: NearbyBinding? = null
    /**
     * Starts with an empty list; handleNearbyResult replaces its items after each successful
     * response that has a non-null response field.
     */
    private var adapter: NearbyAirportAdapter? = null
    private var locationManager: LocationManager? = null
    /**
     * Both listener fields keep the exact instances registered, so removeLocationUpdates can
     * unregister them.
     */
    private var networkListener: LocationListener? = null
    private var gpsListener: LocationListener? = null
    /**
     * Set in onViewCreated before consent is requested; startLocationUpdates reads them, so it
     * must not run earlier.
     */
    private lateinit var yesStr: String
    private lateinit var noStr: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = NearbyBinding.inflate(inflater, container, false)
        adapter = NearbyAirportAdapter(ArrayList(), object : ItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Skips negative positions such as RecyclerView.NO_POSITION (-1), which a row that
                // is being removed can report.
                if (position < 0) return
                val airport = adapter?.getItem(position) ?: return
                runWhenActivityReady { navigateToAirport(airport) }
            }
        })

        binding?.airportRecyclerView?.layoutManager = LinearLayoutManager(activity)
        // The list is marked fixed size, so item changes do not trigger a re-measure of the
        // RecyclerView itself.
        binding?.airportRecyclerView?.setHasFixedSize(true)
        binding?.airportRecyclerView?.adapter = adapter
        return binding?.root
    }

    override fun onDestroyView() {
        // Listeners are removed before super and before the binding is cleared, so no location
        // callback reaches a destroyed view.
        removeLocationUpdates()
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        yesStr = getString(R.string.ftr_yes)
        noStr = getString(R.string.ftr_no)
        // Both labels show "no" until startLocationUpdates checks the providers.
        binding?.gpsEnabledTextView?.text = getString(R.string.ftr_gps_enabled, noStr)
        binding?.networkEnabledTextView?.text = getString(R.string.ftr_network_enabled, noStr)

        // İzin verilirse konum akışı başlatılır
        val ctx = context ?: return
        // Only a granted result starts updates; a denial leaves both labels at "no" and the list
        // empty.
        ConsentManager.instance.requestLocationConsent(
            context = ctx,
            listener = object : ConsentManager.LocationPermissionListener {
                override fun onResult(permissionGranted: Boolean) {
                    if (permissionGranted) startLocationUpdates()
                }
            }
        )
    }

    /** Aktivite geçersizse işi hemen yapar; değilse CaltaRixActivity üzerinden çalıştırır. */
    fun runWhenActivityReady(block: Runnable) {
        // An invalid activity runs the block at once, and navigateToAirport's own validity check
        // then returns.
        if (ActivityUtils.isActivityInvalid(activity)) { block.run(); return }
        (activity as? CaltaRixActivity)?.showInterstitialThen(block) ?: block.run()
    }

    fun startLocationUpdates() {
        if (ActivityUtils.isContextInvalid(context) || ActivityUtils.isActivityInvalid(activity)) return
        // Returns unless fine or coarse location is granted; a null context counts as not granted.
        if ((context == null || ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED) &&
            (context == null || ContextCompat.checkSelfPermission(
                context!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) return

        // Clears listeners left from an earlier call, such as a restart from
        // checkLocationSettings, so registrations do not pile up.
        removeLocationUpdates()
        locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

        val isGpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        // A null manager leaves both flags null, which shows "no".
        val gpsText = if (isGpsEnabled == true) yesStr else noStr
        val networkText = if (isNetworkEnabled == true) yesStr else noStr
        binding?.gpsEnabledTextView?.text = getString(R.string.ftr_gps_enabled, gpsText)
        binding?.networkEnabledTextView?.text = getString(R.string.ftr_network_enabled, networkText)

        var location: Location? = null
        if (isNetworkEnabled == true) {
            // Per the LocationManager API, updates come at most every 60000 ms and after at least
            // 10 m of movement.
            locationManager?.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                (1000 * 60).toLong(),
                10f,
                object : LocationListener {
                    override fun onLocationChanged(loc: Location) {
                        handleNetworkLocation(loc)
                    }

                    @Deprecated("Deprecated in Java")
                    override fun onStatusChanged(s: String?, i: Int, b: Bundle?) {}
                    override fun onProviderEnabled(s: String) {}
                    override fun onProviderDisabled(s: String) {}
                }.also { networkListener = it })
            // A cached network fix triggers a fetch at once, without waiting for the first update.
            location =
                locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) handleNetworkLocation(location)
        }

        if (isGpsEnabled == true) {
            location = null
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                (1000 * 60).toLong(),
                10f,
                object : LocationListener {
                    override fun onLocationChanged(loc: Location) {
                        handleGpsLocation(loc)
                    }

                    @Deprecated("Deprecated in Java")
                    override fun onStatusChanged(s: String?, i: Int, b: Bundle?) {}
                    override fun onProviderEnabled(s: String) {}
                    override fun onProviderDisabled(s: String) {}
                }.also { gpsListener = it })
            location =
                locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            // A cached GPS fix returns early; otherwise the GPS listener waits for a live fix.
            // Network and GPS fixes each call fetchNearby, so the list can load more than once.
            if (location != null) {
                handleGpsLocation(location)
                return
            }
        } else {
            // GPS disabled: the prompt is shown even when the network provider is on; outside
            // CaltaRixActivity nothing is shown.
            val act = activity
            if (act is CaltaRixActivity) {
                val launcher = act.prepareLauncher { scheduleLocationSettingsCheck() }
                PermissionHelper.instance.showLocationPrompt(act, launcher)
            }
        }
    }

    private fun removeLocationUpdates() {
        // Unregisters through the current locationManager; a null manager skips removal, but both
        // fields are still cleared.
        networkListener?.let { locationManager?.removeUpdates(it) }
        gpsListener?.let { locationManager?.removeUpdates(it) }
        networkListener = null
        gpsListener = null
    }

    /** GPS durumunu 500 ms sonra ana iş parçacığında yeniden kontrol eder. */
    private fun scheduleLocationSettingsCheck() {
        // The delay gives the system time to change the provider state before it is read again.
        Handler(Looper.getMainLooper()).postDelayed({ checkLocationSettings() }, 500L)
    }

    private fun checkLocationSettings() {
        if (ActivityUtils.isActivityInvalid(activity)) return
        // A null locationManager counts as GPS off and leads to navigateUp.
        if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
            startLocationUpdates()
        } else {
            if (!ActivityUtils.isContextInvalid(context) && !ActivityUtils.isActivityInvalid(
                    activity
                )
            ) {
                // GPS still off after the prompt, so the screen is left.
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
    }

    private fun fetchNearby(location: Location) {
        if (ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isContextInvalid(context)) return
        // The !! throws if RetrofitClient returns null.
        val retrofitClient = RetrofitClient.getOrCreateRetrofit(requireContext())!!
        val rest = retrofitClient.create(FtrRestInterface::class.java)
        val call = rest.getNearby(
            location.latitude,
            location.longitude,
            100.0
        )
        call.enqueue(object : Callback<Nearby> {
            override fun onResponse(call: Call<Nearby>, response: Response<Nearby>) {
                // Example: success with airports shows the list; success with a null body returns
                // before updateEmptyState, so the progress layout stays; an unsuccessful response
                // makes nearby null, which counts as empty and shows noServiceTextView.
                val nearby = if (response.isSuccessful) {
                    (response.body() ?: return).also { handleNearbyResult(it) }
                } else null
                updateEmptyState(nearby?.response?.airports.isNullOrEmpty())
            }

            override fun onFailure(call: Call<Nearby>, t: Throwable) {
                // Failure uses the default false: the list stays visible with any earlier items,
                // the progress layout is hidden, then a toast shows the error.
                updateEmptyState()
                showError(t)
            }
        })
    }

    /**
     * The progress layout is always hidden here; only the list and the no-service text swap with
     * isEmpty.
     */
    private fun updateEmptyState(isEmpty: Boolean = false) {
        if(!ActivityUtils.isFragmentInvalid(this) && !ActivityUtils.isContextInvalid(context)) {
            binding?.airportRecyclerView?.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
            binding?.noServiceTextView?.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
            binding?.progressLayout?.setVisibility(View.GONE)
        }
    }

    private fun showError(e: Throwable) {
        if(ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isContextInvalid(context)) return
        Toast.makeText(
            context,
            getString(R.string.ftr_an_error_occurred_get_data, e.message.toString()),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun handleNearbyResult(nearby: Nearby) {
        if(ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isContextInvalid(context)) return
        // A null response field shows a toast and leaves the screen through onBackPressed, instead
        // of showing an empty list.
        if (nearby.response == null) {
            Toast.makeText(
                activity,
                getString(R.string.ftr_flight_information_updating),
                Toast.LENGTH_SHORT
            ).show()
            activity?.onBackPressed()
        } else {
            adapter?.setItems(nearby.response.airports)
        }
    }

    private fun navigateToAirport(airport: Airport) {
        if(ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isContextInvalid(context)) return
        val bundle = Bundle()
        // putParcelable requires Airport to implement Parcelable; the value is stored under
        // "airport_object".
        bundle.putParcelable("airport_object", airport)
        val navController = NavHostFragment.findNavController(this)
        NavigationHelper.instance.navigate(navController,R.id.ftr_nearby_to_airport, R.id.nav_ftr_nearby,bundle, NavAnimationsHolder.defaultTransition().build())
    }

    private fun handleGpsLocation(location: Location) {
        if(ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isContextInvalid(context)) return
        // The status text changes before the fetch starts, so it shows even if the request later
        // fails.
        binding?.gpsStatusTextView?.text = getString(R.string.ftr_gps_location_found)
        fetchNearby(location)
    }

    private fun handleNetworkLocation(location: Location) {
        if(ActivityUtils.isFragmentInvalid(this) || ActivityUtils.isContextInvalid(context)) return
        // Mirrors handleGpsLocation for the network provider; both paths share fetchNearby and the
        // same adapter.
        binding?.networkStatusTextView?.text = getString(R.string.ftr_network_location_found)
        fetchNearby(location)
    }

}

/*
 * Runs the satellite tracker screen. It hosts a navigation graph, turns accelerometer and
 * magnetometer readings into a compass heading, and turns network and GPS fixes into a position,
 * pushing both into SatelliteViewModel. When no satellite summary is saved, it opens the satellite
 * list; otherwise it starts location. Toolbar clicks first pass through runWithRateLimit, which
 * may show a rating dialog, and then through runWithInterstitial before their action runs. Sensors
 * are attached in onResume and removed in onPause, and location listening is removed in onPause
 * and restarted in onResume once it has been started.
 */
package com.melralix.hudnavigationapp21.satellite_tracker.activities

import ads.AdGate
import clicks.RateTriggers
import com.melralix.hudnavigationapp21.satellite_tracker.databinding.ActivitySatelliteTrackerBinding as SatelliteTrackerBinding
import dialogs.CalibrationDialog
import app.ui.extensions.setScaleClickListener
import app.permissions.ConsentManager
import app.permissions.PermissionHelper
import ratecallbacks.RateCallback
import ratedialog.RateManager
import sensors.SatelliteOrientation
import utils.ActivityUtils
import app.satellite.ui.SatelliteViewModel

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration

import com.google.firebase.analytics.FirebaseAnalytics
import com.melralix.hudnavigationapp21.base.activities.BaseModuleActivity
import com.melralix.hudnavigationapp21.satellite_tracker.R
import com.melralix.hudnavigationapp21.satellite_tracker.models.STAllHeading
import com.melralix.hudnavigationapp21.satellite_tracker.models.STGeoPos
import com.melralix.hudnavigationapp21.satellite_tracker.utilities.STSharedPrefUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is itself the listener for navigation changes, location fixes and sensor events, so
 * every register and unregister call passes this.
 */
class SatelliteTrackerActivity : BaseModuleActivity(), NavController.OnDestinationChangedListener, LocationListener, SensorEventListener {
    override val moduleName = "satellite"
    override val bannerFlagKey = "satellite_banner_enabled"
    override val nativeFlagKey = "satellite_native_enabled"
    override val interstitialFlagKey = "satellite_inters_enabled"
    override val secondaryAdUnit = ""
    override val tertiaryAdUnit = ""

    override fun loadBanner() {
        AdGate.showNativeAd(
            "satellite",
            this,
            bannerFlagKey,
            binding.appBarSatelliteTracker.mainBanner,
            binding.appBarSatelliteTracker.mainNative,
            null
        )
    }

    override fun loadNative() {
        AdGate.showNativeBanner(
            "satellite",
            this,
            nativeFlagKey,
            binding.appBarSatelliteTracker.mainBanner,
            binding.appBarSatelliteTracker.mainNative,
            null
        )
    }

    private lateinit var binding: SatelliteTrackerBinding
    private lateinit var navController: NavController
    private val viewModel: SatelliteViewModel by viewModels()
    private val satelliteViewModel: SatelliteViewModel get() = viewModel
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null
    private var magnetometer: Sensor? = null
    /**
     * Smoothed readings written in place by SatelliteOrientation.lowPassFilter. Each stays at zero
     * until its sensor first reports, and updateHeading reads both on every event.
     */
    private val gravity = FloatArray(3)
    private val geomagnetic = FloatArray(3)
    /**
     * Heading in degrees after normalizeAzimuth. previousAzimuth holds the value from the event
     * before, and both are sent together as an STAllHeading.
     */
    private var azimuth = 0f
    private var previousAzimuth = 0f
    /**
     * Recomputed on each location fix, and added to the azimuth only while trueNorthEnabled is
     * set.
     */
    private var magneticDeclination = 0.0
    private var trueHeading = 0.0
    private var trueNorthEnabled = false
    private lateinit var adConfig: AppBarConfiguration
    private var clickCount = 0
    /**
     * Set once a provider's updates have been requested, so onResume can request them again after
     * onPause removed them.
     */
    private var locationUpdatesActive = false
    /**
     * Run by onSettingsResult when the settings screen returns, whatever its result code. It stays
     * stored until setPendingAction replaces it.
     */
    private var pendingAction: Runnable? = null
    /**
     * Registered during construction because result launchers must be registered before the
     * activity starts. onDestroy unregisters it and nulls it.
     */
    private var settingsLauncher: ActivityResultLauncher<IntentSenderRequest>? =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { onSettingsResult(it) }
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SatelliteTrackerActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = SatelliteTrackerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        magnetometer = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        // The nav host lookup needs the inflated layout, which is why setContentView comes before
        // it.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_satellite_tracker)
        navController.addOnDestinationChangedListener(this)
        adConfig = AppBarConfiguration.Builder().build()
        binding.appBarSatelliteTracker.calibrateLayout.setScaleClickListener { onCalibrateClick() }
        binding.appBarSatelliteTracker.backLayout.setScaleClickListener { onBackClick() }
        binding.appBarSatelliteTracker.chooseSatelliteLayout.setScaleClickListener { onChooseSatelliteClick() }
        // Keeps the toolbar label in step with the satellite held by the view model, including the
        // one restored on the next line.
        satelliteViewModel.selectedSatellite.observe(this) { sat -> binding.appBarSatelliteTracker.selectedSatelliteTextview.text = sat.data.name }
        satelliteViewModel.restoreSavedSatellite()
        // Read the saved satellite off the main thread, then react on the main thread
        CoroutineScope(SupervisorJob()).launch(Dispatchers.IO) {
            val sat = STSharedPrefUtils.getSatelliteSummary()
            withContext(Dispatchers.Main) {
                // With no saved summary, the user goes straight to the list with fromToolbar
                // false. Otherwise tracking can begin, so location is requested.
                if (sat == null) navigateToSatelliteList(false) else ensureLocationPermission()
            }
        }
        // Sends system back through handleBack, so the nav graph is popped before the activity
        // closes.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@SatelliteTrackerActivity.handleBack()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.satellite_tracker, menu)
        return true
    }

    private fun scheduleGpsCheck() {
        // Waits 500 ms after the GPS settings screen returns, then starts updates only if GPS is
        // now on. If it is still off, nothing further happens.
        Handler(Looper.getMainLooper()).postDelayed({ startLocationIfGpsEnabled() }, 500)
    }

    @SuppressLint("MissingPermission")
    private fun startLocationIfGpsEnabled() {
        val lm = getSystemService(LOCATION_SERVICE) as LocationManager?
        val gpsEnabled = lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        if (gpsEnabled) startLocationUpdates()
    }

    /**
     * Stores the action for onSettingsResult and returns the launcher that the GPS prompt uses.
     * After onDestroy this returns null.
     */
    fun setPendingAction(action: Runnable): ActivityResultLauncher<IntentSenderRequest>? {
        this.pendingAction = action
        return settingsLauncher
    }

    private fun onSettingsResult(result: ActivityResult) {
        pendingAction?.run()
    }

    private fun onCalibrateClick() {
        runWithRateLimit { onCalibrateAllowed() }
        // The event is logged right away, even when the calibrate action is still held back behind
        // the rating dialog or the interstitial.
        logEvent("calibrate_click")
    }

    private fun onCalibrateAllowed() {
        runWithInterstitial { proceedWithCalibrate() }
    }

    private fun proceedWithCalibrate() {
        // Shows the dialog and, in the same step, makes sure location permission and updates are
        // in place.
        showCalibrationDialog()
        ensureLocationPermission()
    }

    private fun onBackClick() {
        onBackPressed()
    }

    private fun onChooseSatelliteClick() {
        runWithRateLimit { onChooseSatelliteAllowed() }
        logEvent("choose_satellite_click")
    }

    private fun onChooseSatelliteAllowed() {
        runWithInterstitial { openSatelliteList() }
    }

    private fun openSatelliteList() {
        navigateToSatelliteList(true)
    }

    /**
     * Attached to chooseSatelliteLayout by onDestinationChanged and onResume. It follows the same
     * rate-limit and interstitial chain as onChooseSatelliteClick and logs the same event name.
     */
    private fun onSatelliteListClick() {
        runWithRateLimit { onSatelliteListAllowed() }
        logEvent("choose_satellite_click")
    }

    private fun onSatelliteListAllowed() {
        runWithInterstitial { showSatelliteListWithAd() }
    }

    private fun showSatelliteListWithAd() {
        navigateToSatelliteList(true)
    }

    fun ensureLocationPermission() {
        // With consent already given, updates start at once. Otherwise the request callback starts
        // them only on a grant, and a denial leaves location off.
        if (ConsentManager.isGranted()) {
            startLocationUpdates()
        } else {
            ConsentManager.requestLocationPermission(this, object : ConsentManager.LocationPermissionListener {
                override fun onResult(granted: Boolean) {
                    if (granted) onGpsReadyForLocation()
                }
            })
        }
    }

    private fun navigateToSatelliteList(fromToolbar: Boolean) {
        val destination = navController.currentDestination
        // Skipped when there is no current destination or the list is already showing, so repeated
        // calls never stack a second list.
        if (destination != null && destination.id != R.id.st_nav_satellite_list) {
            val args = Bundle().apply { putBoolean("from_toolbar_key", fromToolbar) }
            navController.navigate(R.id.st_nav_satellite_list, args)
        }
    }

    fun runWithInterstitial(action: Runnable) {
        showInterstitial { action.run() }
    }

    fun runWithRateLimit(action: Runnable) {
        // Counts every gated click. When the running count is in RateTriggers.counts(1000), the
        // rating dialog appears and the action runs from its callback whatever the user chose;
        // otherwise the action runs at once. For example, if 3 is in that set, the third click
        // shows the dialog first.
        clickCount++
        if (RateTriggers.counts(1000).contains(clickCount)) {
            RateManager(this, object : RateCallback {
                override fun onResult(value: Boolean, close: Boolean, rate: Boolean, rateFail: Int) {
                    action.run()
                }
            }).showRate(false)
        } else action.run()
    }

    override fun handleBack(): Boolean {
        // Tries navigateUp first and then the base class. If neither consumed back, the activity
        // finishes and false is returned.
        val handled = navController.navigateUp() || super.handleBack()
        if (!handled) finish()
        return handled
    }

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // On the list destination, the choose button is hidden and its click listener cleared.
        // Elsewhere it is shown and opens the list through onSatelliteListClick.
        val chooseSatelliteVisible = destination.id != R.id.st_nav_satellite_list
        binding.appBarSatelliteTracker.chooseSatelliteLayout.visibility =
            if (chooseSatelliteVisible) View.VISIBLE else View.GONE
        if (chooseSatelliteVisible) binding.appBarSatelliteTracker.chooseSatelliteLayout.setOnClickListener { onSatelliteListClick() }
        else binding.appBarSatelliteTracker.chooseSatelliteLayout.setOnClickListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the launcher makes setPendingAction return null from here on.
        settingsLauncher?.unregister()
        settingsLauncher = null
    }

    override fun onResume() {
        super.onResume()
        // Applies the same button rule as onDestinationChanged to the current destination when the
        // screen comes back to the front.
        navController.currentDestination?.id?.let {
            val chooseSatelliteVisible = it != R.id.st_nav_satellite_list
            binding.appBarSatelliteTracker.chooseSatelliteLayout.visibility =
                if (chooseSatelliteVisible) View.VISIBLE else View.GONE
            if (chooseSatelliteVisible) binding.appBarSatelliteTracker.chooseSatelliteLayout.setOnClickListener { onSatelliteListClick() }
            else binding.appBarSatelliteTracker.chooseSatelliteLayout.setOnClickListener(null)
        }
        // Both sensors report to this activity at SENSOR_DELAY_GAME. onPause removes both with a
        // single unregister call.
        accelerometer?.let { sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME, 1) }
        magnetometer?.let { sensorManager?.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME, 1) }
        // Location restarts here only if it was running before the pause, so it stays off on
        // resume until it has been started once.
        if (locationUpdatesActive) startLocationUpdates()
    }

    override fun onPause() {
        super.onPause()
        // Removing this listener from both managers stops sensor and location callbacks while the
        // screen is not in front.
        sensorManager?.unregisterListener(this)
        (getSystemService(LOCATION_SERVICE) as LocationManager?)?.removeUpdates(this)
    }

    private fun onGpsReadyForLocation() {
        startLocationUpdates()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // Returns early when ActivityUtils.isInvalid reports the activity as unusable.
        if (ActivityUtils.isInvalid(this)) return

        // Requires both ConsentManager consent and at least one system location permission, fine
        // or coarse.
        if (ConsentManager.isGranted() &&
            (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED)
        ) {
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager?
            val isGpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val isNetworkEnabled =
                locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Network fixes are requested first when that provider is on, with zero minimum time
            // and distance. Its last known fix, if any, is applied at once, so a position exists
            // before the first update arrives.
            if (isNetworkEnabled ?: false) {
                locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    0L,
                    0f,
                    this)
                locationUpdatesActive = true
                val location = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                location?.let { updateLocation(it) }
            }
            // When GPS is off, the user is prompted to enable it, with checkGpsLater stored as the
            // pending action. When GPS is on, GPS updates are requested and its last known fix is
            // applied.
            if (!(isGpsEnabled ?: false)) {
                // Ask the user to turn GPS on; check again once the settings screen returns
                PermissionHelper.ensureGpsEnabled(this, setPendingAction { checkGpsLater() })
            } else {
                locationManager?.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    0L,
                    0f,
                    this)
                locationUpdatesActive = true
                val location = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                location?.let { updateLocation(it) }
            }
        }
    }

    private fun onLocationReceived(loc: Location) {
        updateLocation(loc)
    }

    private fun checkGpsLater() {
        scheduleGpsCheck()
    }

    /**
     * Every fix, from either provider, reaches updateLocation through onLocationReceived.
     */
    override fun onLocationChanged(location: Location) {
        onLocationReceived(location)
    }

    /**
     * The remaining LocationListener callbacks are left empty.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}

    /**
     * The values are cloned because the framework may reuse the event's array. Each reading
     * updates only its own smoothed array, yet the heading is recomputed on every event of either
     * type.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            SatelliteOrientation.lowPassFilter(event.values.clone(), gravity)
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            SatelliteOrientation.lowPassFilter(event.values.clone(), geomagnetic)
        }
        updateHeading()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    /**
     * Turns the filtered vectors into an azimuth, converts it to degrees, then normalizes it. With
     * trueNorthEnabled, declination is added and a sum above 360 is wrapped once; for example, 350
     * + 15 = 365 becomes 5. The view model always receives the magnetic azimuth and its previous
     * value, not trueHeading.
     */
    fun updateHeading() {
        previousAzimuth = azimuth
        azimuth = SatelliteOrientation.computeAzimuth(gravity, geomagnetic)
        azimuth = SatelliteOrientation.convertToDegrees(azimuth)
        azimuth = SatelliteOrientation.normalizeAzimuth(azimuth)
        if (trueNorthEnabled) {
            trueHeading = azimuth + magneticDeclination
            if (trueHeading > 360) trueHeading -= 360
        }
        satelliteViewModel.setHeading(STAllHeading(previousAzimuth, azimuth))
    }

    /**
     * Publishes the fix both as an STGeoPos and as the raw Location, then recomputes declination
     * for the new latitude, longitude and altitude.
     */
    private fun updateLocation(location: Location?) {
        if (location == null) return
        satelliteViewModel.setGeoPos(
            STGeoPos(
                location.latitude,
                location.longitude,
                location.altitude,
                ""
            )
        )
        satelliteViewModel.setLocation(location)
        magneticDeclination = SatelliteOrientation.magneticDeclination(
            location.latitude,
            location.longitude,
            location.altitude
        )
    }

    fun showCalibrationDialog() {
        // Uses the same ActivityUtils.isInvalid guard as startLocationUpdates, so no dialog is
        // created when the check reports true.
        if (ActivityUtils.isInvalid(this)) return
        CalibrationDialog(this).show()
    }

    fun logEvent(eventName: String?) {
        // Null or empty names are dropped. Other names go to Firebase Analytics with no
        // parameters.
        if (eventName.isNullOrEmpty()) return
        FirebaseAnalytics.getInstance(this).logEvent(eventName, null)
    }

}

/*
 * Shows a full-screen map that follows the device's position from a bound radar service and draws
 * radar points of interest as markers. After onCreate has set up the screen and asked for location
 * permission, onMapReady binds the service. It then registers a location callback that updates the
 * speed text, car marker and camera, and a points listener that redraws POI markers on the UI
 * thread. If GPS is off, a location-settings request goes through the registered result launcher,
 * and the stored pending action checks GPS again afterwards. The chosen drive or explore mode
 * decides whether the camera keeps following the car, and onDestroy detaches the service callbacks
 * and unregisters the launcher.
 */
package com.melralix.hudnavigationapp21.activities

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.database.RadarPoiEntity
import com.melralix.hudnavigationapp21.services.MyRadarService
import ads.AdGate
import app.dialogs.RadarMapModeDialog
import app.permissions.ConsentManager
import app.permissions.PermissionHelper
import app.stats.AppPreferences
import app.stats.AppUtils
import app.ui.extensions.setScaleClickListener
import utils.ActivityUtils
import ui.binding.RadarMapBinding

class RadarMapActivity : AppCompatActivity(), OnMapReadyCallback {

    private lateinit var binding: RadarMapBinding
    private var radarService: MyRadarService? = null
    private var googleMap: GoogleMap? = null
    private var carMarker: com.google.android.gms.maps.model.Marker? = null

    private var poiEntities: List<RadarPoiEntity>? = null
    /**
     * Last position that passed the distance filter in the location callback; it supplies both the
     * car marker position and the camera target, and stays null until the first fix arrives.
     */
    private var lastLatLng: LatLng? = null
    /**
     * Set on the first camera move to the car; in explore mode it stops later fixes from
     * recentering the map, and nothing shown resets it.
     */
    private var cameraCentered = false
    private var radarMode = RadarMapModeDialog.RadarMapMode.DRIVE
    /**
     * Holds the markers added by drawPoiMarkers so the next redraw can remove them all before
     * adding the new set.
     */
    private val poiMarkers: MutableList<com.google.android.gms.maps.model.Marker?> = mutableListOf()
    /**
     * Registered as a property initializer, before the activity is started, as the Activity Result
     * API requires; every result is sent to onIntentSenderResult, which runs pendingAction.
     */
    private var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>? =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { onIntentSenderResult(it) }
    /**
     * Work to run when the location-settings request returns; setPendingAction stores it and hands
     * out the launcher in one step.
     */
    private var pendingAction: Runnable? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, RadarMapActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RadarMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge(
            navigationBarStyle = SystemBarStyle.auto(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT)
        )
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }

        // Set up UI click listeners
        binding.backLayout.setScaleClickListener { onBackClick(it) }
        // getMapAsync is registered on the new fragment before it is committed into map_container;
        // onMapReady is called once the map can be drawn on.
        val mapFragment = SupportMapFragment.newInstance()
        val carUnit = AppPreferences(this@RadarMapActivity).getDistanceUnit(this@RadarMapActivity)
        // The label changes only when a distance unit is stored; any value other than "Mile" shows
        // km/h, and null leaves the layout's own text.
        if (carUnit != null) {
            if (carUnit == "Mile") {
                binding.mapSpeedUnitTextView.setText(R.string.mile_per_hour)
            } else {
                binding.mapSpeedUnitTextView.setText(R.string.kilometer_per_hour)
            }
        }
        mapFragment.getMapAsync(this@RadarMapActivity)
        supportFragmentManager.beginTransaction()
            .replace(R.id.map_container, mapFragment)
            .commit()

        // A denied location permission closes the screen at once, while a grant goes on to the GPS
        // check.
        ConsentManager.requestLocationPermission(this, object : ConsentManager.LocationPermissionListener {
            override fun onResult(isGranted: Boolean) {
                if (isGranted) {
                    checkGpsAndPermissions()
                } else {
                    finish()
                }
            }
        })
        binding.btnHeadUp.setScaleClickListener { onHeadUpClick(it) }
        binding.btnRadarCamera.setScaleClickListener { onRadarCameraClick(it) }
        binding.assistantLayout.setScaleClickListener { onAssistantClick(it) }
        binding.modeSelectLayout.setScaleClickListener { onModeSelectClick(it) }
        // Initialize first launch mode selection
        val appPreferences = AppPreferences(this@RadarMapActivity)
        // The mode dialog appears only while the stored flag is false, and the flag is set true
        // before showing it, so it appears once; StartActivity.initSdks sets the flag false again.
        if (!appPreferences.isFirstRadarMapRunning()) {
            appPreferences.setFirstRadarMapRunning(true)
            showRadarModeDialog(true)
        }
        // Runs even when no dialog is shown, so the icons and label match the default DRIVE mode
        // from the start.
        refreshModeUiState()
    }

    /**
     * Check GPS and permissions; request to open location settings if disabled.
     */
    fun checkGpsAndPermissions() {
        if (ActivityUtils.isLocationReady(this)) return
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager?
        if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // The settings request is made only when fine or coarse permission is held, with
            // retryGpsCheck stored to run when it returns; if GPS is off and neither is held, the
            // method does nothing.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(
                    this, Manifest.permission
                        .ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                PermissionHelper
                    .requestWithLauncher(
                        this,
                        setPendingAction { retryGpsCheck() })
                return
            }
        } else {
            // Reached when GPS is on or no LocationManager exists; if the service has not
            // connected yet, radarService is null and the call is skipped, but onServiceConnected
            // requests updates itself.
            radarService?.requestLocationUpdate(false)
        }
    }

    /**
     * After a location settings request, close the screen if GPS is still off,
     * otherwise request location updates.
     */
    private fun retryGpsCheck() {
        // Reads the GPS provider again 500 ms later on the main looper; if it is still disabled
        // the screen closes, otherwise updates are requested.
        Handler(Looper.getMainLooper()).postDelayed({
            val manager = getSystemService(LOCATION_SERVICE) as LocationManager?
            if (manager != null && !manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                finish()
                return@postDelayed
            }
            radarService?.requestLocationUpdate(false)
        }, 500)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing both callbacks keeps the service from calling into this activity's map and
        // views after destruction.
        radarService?.setLocationCallback(null)

        radarService?.setPointsListener(null)
        // Once the launcher is unregistered and nulled, setPendingAction returns null from then
        // on.
        intentSenderLauncher?.unregister()
        intentSenderLauncher = null
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // The service is bound only after googleMap is assigned, so the callbacks set below can
        // dereference it with !!.
        AppUtils.bindRadarServiceFromFragment(this@RadarMapActivity, object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                AppUtils.unlockAchievementOncePerDay(this@RadarMapActivity, "ACH_RADAR_MAPS")

                // The binder is cast to MyRadarService.LocalBinder, which works only for a binding
                // inside the same process.
                radarService = (binder as MyRadarService.LocalBinder).getService()
                radarService?.requestLocationUpdate(false)
                radarService?.setAlertSoundResId(R.raw.radar_alarm2)
                radarService?.setLocationCallback { location: Location? ->
                    if (location == null) return@setLocationCallback


                    // Fixes within the distance 2f of the last accepted position, as
                    // AppUtils.isWithinDistance measures it, are dropped, so speed, marker and
                    // camera update only after movement; the first fix always passes because
                    // lastLatLng is null.
                    if (lastLatLng != null && AppUtils.isWithinDistance(
                            location.latitude, location.longitude,
                            lastLatLng!!.latitude, lastLatLng!!.longitude, 2f
                        )
                    ) {
                        return@setLocationCallback
                    }

                    binding.mapSpeedTextView.text = AppUtils.formatSpeed(location, this@RadarMapActivity)
                    // lastLatLng has to be updated before updateCarLocation, which reads it for
                    // the marker position and, through moveCameraToCar, for the camera target.
                    lastLatLng = LatLng(location.latitude, location.longitude)
                    updateCarLocation(location)
                }

                // The listener's second argument is ignored; updatePoiMarkers posts the drawing to
                // the UI thread.
                radarService?.setPointsListener { points, _ ->
                    updatePoiMarkers(points)
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {}
        })

    }

    /**
     * Update the car marker and camera based on the current location.
     */
    private fun updateCarLocation(location: Location?) {
        if (location == null) return
        // The car marker is replaced on each accepted fix, not moved: the old one is removed and a
        // new one added.
        carMarker?.remove()
        lastLatLng?.let {
            // Centered on the fix and rotated by bearing minus 45 degrees, so a bearing of 90
            // draws the icon turned 45 degrees.
            carMarker = googleMap!!.addMarker(
                MarkerOptions()
                    .position(it)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_carloc))
                    .anchor(0.5f, 0.5f)
                    .rotation(location.bearing - 45)
            )
        }
        // Drive mode follows the car; explore mode centers only once
        if (radarMode == RadarMapModeDialog.RadarMapMode.DRIVE
            || (radarMode == RadarMapModeDialog.RadarMapMode.EXPLORE && !cameraCentered)
        ) {
            // Drive mode recenters on every accepted fix, explore mode only once: with fixes A
            // then B in explore mode, A centers the camera and sets the flag, and B only moves the
            // marker.
            cameraCentered = true
            moveCameraToCar()
        }
    }

    /**
     * Update the POI markers on the map based on the provided entities.
     */
    private fun updatePoiMarkers(entities: List<RadarPoiEntity>?) {
        this.poiEntities = entities
        runOnUiThread { drawPoiMarkers(entities) }
    }

    /**
     * Draw POI markers on the map based on the provided POI entities.
     */
    private fun drawPoiMarkers(entities: List<RadarPoiEntity>?) {
        // Every earlier marker is removed first so repeated updates do not pile up; a null list
        // leaves the map without POI markers.
        for (marker in poiMarkers) marker!!.remove()
        poiMarkers.clear()
        if (entities == null) return
        for (poi in entities) {
            // LatLng takes latitude first, so the entity's y is used as latitude and x as
            // longitude.
            val pos = LatLng(poi.y, poi.x)
            val marker = googleMap!!.addMarker(
                MarkerOptions()
                    .position(pos)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_cameraradar))
            )
            poiMarkers.add(marker)
        }
    }

    /**
     * Move the camera to the last known location of the car.
     */
    private fun moveCameraToCar() {
        lastLatLng?.let {
            // Jumps to zoom level 15 on the last accepted fix; with no fix yet the camera stays
            // where it is.
            googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 15f))
        }
        // This call site passes true to requestLocationUpdate, while the other call sites pass
        // false.
        radarService?.requestLocationUpdate(true)
    }

    private fun onIntentSenderResult(result: ActivityResult?) {
        // The result code is not read, so pendingAction runs whether location was turned on or the
        // request was dismissed, and retryGpsCheck then decides.
        if (pendingAction != null) {
            pendingAction!!.run()
        }
    }

    private fun showRadarModeDialog(firstLaunch: Boolean) {
        val dialog = RadarMapModeDialog(
            this,
            object : RadarMapModeDialog.RadarMapModeListener {
                override fun onCancelled() {
                }

                override fun onModeSelected(radarMode: RadarMapModeDialog.RadarMapMode) {
                    // Only the field and icons change here; the camera follows the new mode from
                    // the next accepted fix, and because cameraCentered stays set, explore mode
                    // will not recenter on its own.
                    this@RadarMapActivity.radarMode = radarMode
                    refreshModeUiState()
                }
            })
        dialog.show()
    }

    private fun refreshModeUiState() {
        if (radarMode == RadarMapModeDialog.RadarMapMode.DRIVE) {
            binding.radarModeDriveImage.setImageResource(R.drawable.radar_mode_drive_ic_enable)
            binding.radarModeExploreImage.setImageResource(R.drawable.radar_mode_explore_ic_disable)
            binding.radarModeTextView.setText(getString(R.string.drive_mode_activated))
        } else {
            binding.radarModeDriveImage.setImageResource(R.drawable.radar_mode_drive_ic_disable)
            binding.radarModeExploreImage.setImageResource(R.drawable.radar_mode_explore_ic_enable)
            binding.radarModeTextView.setText(getString(R.string.explore_mode_activated))
        }
    }

    private fun setPendingAction(pendingAction: Runnable): ActivityResultLauncher<IntentSenderRequest>? {
        // Storing the action before returning the launcher guarantees it is in place when the
        // request's result arrives.
        this.pendingAction = pendingAction
        return intentSenderLauncher
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onHeadUpClick(view: View?) {
        showInterstitialThen("radar_map_to_hud", Runnable {
            openHud()
        })
    }

    /**
     * Open the HUD activity if location is not ready.
     */
    private fun openHud() {
        if (ActivityUtils.isLocationReady(this@RadarMapActivity)) return
        HUDActivity.start(this@RadarMapActivity)
    }

    private fun onRadarCameraClick(view: View?) {
        showInterstitialThen("radar_map_to_camera", Runnable { openRadarCameraScreen() })
    }

    private fun openRadarCameraScreen() {
        RadarActivity.start(this)
    }

    private fun onAssistantClick(view: View?) {
        // Recenters on the last fix in either mode, which in explore mode is the way back to the
        // car.
        moveCameraToCar()
    }

    private fun onModeSelectClick(view: View?) {
        showInterstitialThen("radar_map_mode_select", Runnable { showModeSelector() })
    }

    private fun showModeSelector() {
        showRadarModeDialog(false)
    }

    // The placement argument is not used; every call is shown under "radar_map".
    private fun showInterstitialThen(placement: String?, action: Runnable) {
        AdGate.showInterstitialAd(
            "radar_map", this@RadarMapActivity, "MAIN_INTERS_ENABLED",
            false, null, action
        )
    }
}

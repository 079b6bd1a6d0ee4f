/*
 * Shows a full-screen head-up display of current speed, a radar point's speed limit and its
 * distance, drawn in one of four icon styles stored in preferences. After location consent,
 * onCreate may ask the user to turn on GPS and binds MyRadarService through
 * RadarServiceConnection. That connection fills radarService and lastLocation, and calls
 * displayRadarData on the UI thread whenever points arrive. The previous and next buttons pass
 * through the interstitial ad flow before changing the stored style and redrawing the icons.
 * Service listeners are cleared on back press, and the disposer and result launcher are released
 * in onDestroy.
 */
package com.melralix.hudnavigationapp21.activities

import ads.AdGate
import android.Manifest
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.permissions.ConsentManager
import app.permissions.PermissionHelper
import app.stats.AppPreferences
import app.stats.AppUtils
import app.ui.extensions.setScaleClickListener
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.database.RadarPoiEntity
import com.melralix.hudnavigationapp21.services.MyRadarService
import disposables.Disposer
import scopes.ScopeOwner
import ui.binding.HeadUpBinding
import utils.ActivityUtils
import java.text.DecimalFormat

/**
 * radarService and lastLocation are public fields because RadarServiceConnection writes them from
 * outside once the service is bound.
 */
class HUDActivity : AppCompatActivity(), ScopeOwner {

    // Radar location service instance
    @JvmField
    var radarService: MyRadarService? = null

    // Latest location received from radar service
    @JvmField
    var lastLocation: Location? = null

    /**
     * Set at the start of onCreate; any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HeadUpBinding
    /**
     * Also set in onCreate; applyHudImages, the mode buttons and the unit lookups all read the
     * style and unit through it.
     */
    private lateinit var prefs: AppPreferences

    // Launcher whose result runs the pending action
    private var permissionLauncher: ActivityResultLauncher<IntentSenderRequest>? =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            pendingAction?.run()
        }
    /**
     * The launcher above is registered as a property initializer, which AndroidX requires to
     * happen before the activity starts. Its callback ignores the result code, so the stored
     * action runs even when the GPS dialog is declined.
     */
    private var pendingAction: Runnable? = null

    // Store action to be executed after the launcher's result
    private fun setPendingAction(action: Runnable): ActivityResultLauncher<IntentSenderRequest>? {
        // Returns the launcher so a caller can store the action and pass the launcher in one
        // expression; after onDestroy this returns null.
        pendingAction = action
        return permissionLauncher
    }

    // Close the activity if GPS is still off after a short delay
    private fun scheduleGpsCheck() {
        // Runs on the main looper 500 ms later, so the GPS state is read after the dialog result.
        // A null LocationManager makes the comparison with false fail, and the activity then stays
        // open.
        Handler(Looper.getMainLooper()).postDelayed({
            val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == false) {
                // Close activity if GPS is not enabled after delay
                finish()
            }
        }, 500)
    }

    companion object {
        // Launch HUDActivity with the HUD mode saved in preferences
        fun start(context: Context) {
            // Reads the saved style and hands it to launch, which writes the same value back.
            launch(context, AppPreferences(context).hudType)
        }

        // Launch HUDActivity with specific HUD mode and save it
        fun launch(context: Context, hudType: Int) {
            val intent = Intent(context, HUDActivity::class.java).apply {
                putExtra("type", hudType)
            }
            // Saved before starting because applyHudImages reads the style from preferences.
            AppPreferences(context).setHudType(hudType)
            context.startActivity(intent)
        }
    }

    /**
     * Named scope holder; it is disposed in onDestroy.
     */
    private val disposables: Disposer = createDisposable("HeadUp")

    // Increment HUD mode with cycling (1-4)
    private fun incrementHudMode() {
        val current = prefs.hudType
        // Wraps after 4: 4 gives 1 and 2 gives 3. A stored value such as 0 becomes 1.
        val next = if (current == 4) 1 else current + 1
        prefs.setHudType(next)
        applyHudImages()
    }

    // Decrement HUD mode with cycling (1-4)
    private fun decrementHudMode() {
        val current = prefs.hudType
        // Wraps below 1: 1 gives 4 and 3 gives 2. Values outside 1-4 match no branch in
        // applyHudImages, so the icons stay as they were.
        val prev = if (current == 1) 4 else current - 1
        prefs.setHudType(prev)
        applyHudImages()
    }

    override fun onBackPressed() {
        // After the default back handling, the service callbacks are cleared and updates are
        // stopped, so the service no longer writes lastLocation or calls displayRadarData.
        super.onBackPressed()
        // Clean up radar service listeners
        radarService?.setLocationCallback(null)
        radarService?.setPointsListener(null)
        radarService?.stopLocationUpdates()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HeadUpBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // Draws behind the system bars and then hides both bars; with the transient behaviour, a
        // swipe shows them briefly.
        enableEdgeToEdge(SystemBarStyle.auto(0, 0), SystemBarStyle.auto(0, 0))
        val insetsController = WindowInsetsControllerCompat(window, window.decorView)
        insetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        insetsController.hide(WindowInsetsCompat.Type.systemBars())

        // Counts this screen's openings under the key hud, using an AppPreferences instance
        // separate from prefs.
        AppPreferences(this).incrementMenuCount("hud")
        prefs = AppPreferences(this)

        // Set localized units for distance and speed
        if (prefs.getDistanceUnit(this)?.contains("Mile") == true) {
            // Any unit name containing Mile selects the mile labels; every other name, including a
            // null one, gets the kilometre labels.
            binding.distanceUnitTextView.setText(getString(R.string.mile))
            binding.currentSpeedUnitTextView.setText(getString(R.string.mile_per_hour))
            binding.maxSpeedUnitTextView.setText(getString(R.string.mile_per_hour))
        } else {
            binding.distanceUnitTextView.setText(getString(R.string.kilometer))
            binding.currentSpeedUnitTextView.setText(getString(R.string.kilometer_per_hour))
            binding.maxSpeedUnitTextView.setText(getString(R.string.kilometer_per_hour))
        }
        // Draws the stored style before any button can change it.
        applyHudImages()

        // Handle reverse button click with animation
        binding.reverseLayout.setScaleClickListener(View.OnClickListener { view: View? ->
            reversed = !reversed
            // reversed only records the toggle; the flip direction itself comes from the layout's
            // current scaleX.
            reverseMainLayout()
        })

        // Handle back navigation
        binding.backLayout.setScaleClickListener(View.OnClickListener { view: View? ->
            onBackPressed()
        })

        // Handle previous HUD mode with ad
        binding.previousLayout.setScaleClickListener(View.OnClickListener { view: View? ->
            showInterstitialThen("previous_hud",
                Runnable { decrementHudMode() })
        })

        // Handle next HUD mode with ad
        binding.nextLayout.setScaleClickListener(View.OnClickListener { view: View? ->
            showInterstitialThen("next_hud",
                Runnable { incrementHudMode() })
        })

        // Request location permission via consent manager
        ConsentManager.requestLocationConsent(this, object : ConsentManager.LocationPermissionListener {
            // Denied consent closes the HUD. Granted consent may first show the GPS dialog and
            // then binds the service, whose connection callback fills radarService.
            override fun onResult(granted: Boolean) {
                if (granted) {
                    requestLocationPermission()
                    AppUtils.bindRadarServiceFromFragment(
                        this@HUDActivity,
                        RadarServiceConnection(this@HUDActivity)
                    )
                } else {
                    finish()
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The launcher is unregistered and nulled, so any later setPendingAction returns null.
        disposables.dispose()
        if (permissionLauncher != null) {
            permissionLauncher?.unregister()
        }
        permissionLauncher = null
    }

    // Animate HUD reversal by flipping horizontally
    fun reverseHudWithEffects(view: View) {
        // Flips toward the mirror of 1 over 500 ms, starting from the current scale. A scale of 1
        // goes to -1, -1 goes to 1, and a mid-animation value such as 0.4 goes to 1.
        val direction = if (view.getScaleX() == 1f) -1f else 1f
        val animator = ObjectAnimator.ofFloat(view, "scaleX", view.getScaleX(), direction)
        animator.setDuration(500)
        animator.start()
    }

    // Trigger HUD reversal animation
    private fun reverseMainLayout() {
        reverseHudWithEffects(binding.mainCL)
    }

    // Update HUD images based on selected mode
    private fun applyHudImages() {
        // Each style from 1 to 4 sets all three icon drawables; other values leave the previous
        // icons in place.
        when {
            prefs.hudType == 1 -> {
                binding.maxSpeedImageView.setImageResource(R.drawable.hud1_img_max_speed)
                binding.speedImageView.setImageResource(R.drawable.hud1_img_mph)
                binding.distanceImageView.setImageResource(R.drawable.hud1_img_distance)
            }

            prefs.hudType == 2 -> {
                binding.maxSpeedImageView.setImageResource(R.drawable.hud2_img_max_speed)
                binding.speedImageView.setImageResource(R.drawable.hud2_img_mph)
                binding.distanceImageView.setImageResource(R.drawable.hud2_img_distance)
            }

            prefs.hudType == 3 -> {
                binding.maxSpeedImageView.setImageResource(R.drawable.hud3_img_max_speed)
                binding.speedImageView.setImageResource(R.drawable.hud3_img_mph)
                binding.distanceImageView.setImageResource(R.drawable.hud3_img_distance)
            }

            prefs.hudType == 4 -> {
                binding.maxSpeedImageView.setImageResource(R.drawable.hud4_img_max_speed)
                binding.speedImageView.setImageResource(R.drawable.hud4_img_mph)
                binding.distanceImageView.setImageResource(R.drawable.hud4_img_distance)
            }
        }
    }

    // Run the action through the interstitial ad flow
    private fun showInterstitialThen(placementKey: String, action: Runnable) {
        // The mode change reaches this activity only as the action handed to AdGate along with the
        // placement key.
        AdGate.showInterstitialAd(
            placementKey,
            this,
            "MAIN_INTERS_ENABLED",
            false,
            null,
            action
        )
    }

    // Toggled by the reverse button
    private var reversed = false

    // Ask to enable GPS when location access is missing and GPS is off
    private fun requestLocationPermission() {
        // Acts only when ActivityUtils reports no location access and GPS is known to be off. A
        // null LocationManager gives a null flag and skips the dialog.
        if (!ActivityUtils.hasLocationAccess(this)) {
            val locationManager =
                getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            val isGpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (isGpsEnabled == false) {
                val fineLocation = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                val coarseLocation = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                // If neither fine nor coarse permission is granted, the method returns, so the GPS
                // dialog needs at least one of them.
                if (fineLocation != PackageManager.PERMISSION_GRANTED && coarseLocation != PackageManager.PERMISSION_GRANTED) {
                    return
                }
                // Stores scheduleGpsCheck as the pending action and passes the launcher along, so
                // the dialog result leads to the delayed check that may close the activity.
                PermissionHelper.ensureGpsEnabled(this, setPendingAction(Runnable { scheduleGpsCheck() }))
            }
        }
    }

    // Display radar data on HUD UI
    fun displayRadarData(radarPoints: List<RadarPoiEntity>?, isConnected: Boolean) {
        // Show current speed in the unit of the labels (the fix gives m/s)
        binding.currentSpeedTextView.setText(lastLocation?.let { AppUtils.formatSpeed(it, this) } ?: "0")
        // Both fields are cleared first, so a null or empty list leaves them blank instead of
        // showing an old point.
        binding.maxSpeedTextView.setText("")
        binding.distanceTextView.setText("")

        // Process radar point if available
        if (!radarPoints.isNullOrEmpty()) {
            // Only the first element of the list is shown.
            val nearestPoint = radarPoints.first()

            // Format distance based on user preference
            val unit = prefs.getDistanceUnit(this)
            // Units are matched exactly here. A unit other than Mile or Km leaves the distance
            // blank, while the limit is still shown.
            when {
                unit == "Mile" -> {
                    // Convert meters to miles
                    val distance = nearestPoint.distance * 0.00062137119
                    // Example: 1609 m times the factor is about 0.99979, shown as 1.0.
                    val formatter = DecimalFormat("#0.0")
                    binding.distanceTextView.setText(formatter.format(distance))
                }
                unit == "Km" -> {
                    // Convert meters to kilometers
                    val formatter = DecimalFormat("#0.00")
                    // Example: 1234 m becomes 1.234 km, shown as 1.23; 50 m shows 0.05.
                    binding.distanceTextView.setText(formatter.format(nearestPoint.distance * 0.001))
                }
            }

            // Display speed limit
            binding.maxSpeedTextView.setText(nearestPoint.speed.toString())
        }
    }
}

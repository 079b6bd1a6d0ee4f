/*
 * Runs a speed-camera screen that binds to MyRadarService and gets the user's location and lists
 * of radar points from it. It shows those points as a list, a speed-limit sign, a proximity icon
 * and the current speed. onCreate wires the click handlers and calls setupRadar, which extracts
 * the radar database and asks for location permission; once permission is granted,
 * bindRadarService registers callbacks on the service. Points from the service are drawn only
 * after the user starts a trip through an interstitial-gated button, which sets radarStarted. The
 * withinSpeedLimit flag is shared by the points handler, the finish dialog and a pair of fade
 * animations that keep looping while it is false, and onDestroy detaches the callbacks and unbinds
 * every recorded connection.
 */
package com.melralix.hudnavigationapp21.activities

import ads.AdGate
import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.melralix.hudnavigationapp21.adapters.RadarAdapter
import app.database.DatabaseDownloader
import app.dialogs.SettingsDialog
import app.dialogs.TripFinishDialog
import app.permissions.ConsentManager
import app.permissions.PermissionHelper
import ratecallbacks.RateCallback
import app.stats.AppPreferences
import app.stats.AppUtils
import app.ui.extensions.setLightStatusBars
import app.ui.extensions.setLoggedClickListener
import app.ui.extensions.setScaleClickListener
import utils.ActivityUtils
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.database.RadarPoiEntity
import com.melralix.hudnavigationapp21.services.MyRadarService
import com.melralix.hudnavigationapp21.weather.util.IpHelper
import ui.binding.ActivityRadarBinding
import java.util.Locale

class RadarActivity : AppCompatActivity(), RateCallback {
    private lateinit var binding: ActivityRadarBinding
    lateinit var prefs: AppPreferences
    private var radarAdapter: RadarAdapter? = null
    /**
     * Set in onServiceConnected and null until the first binding connects, so every use of it is
     * guarded.
     */
    private var radarService: MyRadarService? = null
    /** Every connection bindRadarService has made; all are released at destroy. */
    private val radarConnections = ArrayList<ServiceConnection>()
    /**
     * Latest fix from the service's location callback. While it is null, the speed text and the
     * proximity icon are not updated.
     */
    private var location: Location? = null
    private var radarList: List<RadarPoiEntity>? = null
    /**
     * While this is false the sign image keeps fading in and out; setting it true lets the running
     * animation finish and ends the loop.
     */
    private var withinSpeedLimit = false
    /**
     * Gate for the points listener: incoming points are not drawn until onRadarStarted sets this.
     */
    private var radarStarted = false
    private var radarReady = false
    private var ipLatitude = 0.0
    private var ipLongitude = 0.0

    private var pendingAction: Runnable? = null
    /**
     * Registered at construction, since the Activity Result API needs registration before the
     * Activity reaches STARTED. Whatever the result code, the callback runs the Runnable that
     * setPendingAction stored last; checkGpsAndPermission uses this to recheck GPS after the
     * prompt.
     */
    private var permissionLauncher: ActivityResultLauncher<IntentSenderRequest>? =
        registerForActivityResult<IntentSenderRequest, ActivityResult>(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result: ActivityResult ->
            if (pendingAction != null) {
                pendingAction!!.run()
            }
        }

    private var awaitingPermission = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRadarBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // E2E
        enableEdgeToEdge(SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT), SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT))
        setLightStatusBars(false)
        // Pads the content by the system-bar insets so it stays clear of the bars under
        // edge-to-edge drawing, and returns the insets so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout) { v: View, insets: WindowInsetsCompat ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        // Hide system bars
        val windowController = WindowInsetsControllerCompat(window, window.decorView)
        // The bars stay hidden and reappear for a while when the user swipes from the edge.
        windowController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowController.hide(WindowInsetsCompat.Type.systemBars())

        // Track menu usage
        AppPreferences(this).incrementMenuCount("radar")

        // RecyclerView setup
        radarAdapter = RadarAdapter(this)
        binding.rvRadars.setAdapter(radarAdapter)


        binding.btnFinish.setLoggedClickListener("radar_finish") {
            onFinishClick(it)
        }
        binding.permissionButton.setScaleClickListener {
            onPermissionClick(it)
        }
        binding.startButtonLayout.setScaleClickListener {
            onStartClick(it)
        }
        binding.letsGoTextView.setScaleClickListener {
            onLetsGoClick(it)
        }
        binding.btnMap.setScaleClickListener {
            onMapClick(it)
        }
        binding.radarBackButton.setScaleClickListener {
            onBackClick(it)
        }
        binding.btnHeadUp.setScaleClickListener {
            onHeadUpClick(it)
        }
        binding.btnSettings.setScaleClickListener {
            onSettingsClick(it)
        }

        // Start setup logic
        setupRadar()

        // A launch from the radar notification carries this extra. equals on the nullable String
        // gives false when the extra is absent. A match simulates a tap on the start button, so
        // the trip starts through the same interstitial path as a manual tap.
        val notificationMessage: String? = intent.getStringExtra("Radar_Notification")
        if (notificationMessage.equals("radar_notification")) {
            binding.startButtonLayout.callOnClick()
        }

        // Back only closes the screen, the same as radarBackButton.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }




    override fun onDestroy() {
        super.onDestroy()
        // ensure service no longer talks to this Activity
        if (radarService != null) {
            radarService!!.setLocationCallback(null)
        }
        if (radarService != null) {
            radarService!!.setPointsListener(null)
        }
        // Unbinds every connection that bindRadarService recorded, including the extra ones made
        // when several start or permission paths each bound again.
        radarConnections.forEach { unbindService(it) }
        radarConnections.clear()

        // Unregistering releases the launcher's callback, which holds pendingAction. After
        // nulling, setPendingAction returns null.
        if (permissionLauncher != null) {
            permissionLauncher!!.unregister()
        }
        permissionLauncher = null
    }

    override fun onPause() {
        super.onPause()
        awaitingPermission = false // always reset when leaving Activity
    }

    // Rating callback is not used on this screen
    override fun onResult(first: Boolean, second: Boolean, third: Boolean, value: Int) {
    }


    private fun onPermissionClick(view: View) {
        requestLocationPermission()
    }

    /**
     * Called once from onCreate after the click handlers exist. It sets prefs before anything
     * reads them, starts database extraction, then either shows the radar controls at once when
     * permission is held or asks for it. On grant it also fetches the IP location and binds the
     * service. The speed unit label and the first-launch hint are set whatever the permission
     * outcome, because that outcome arrives later through a listener.
     */
    fun setupRadar() {
        prefs = AppPreferences(this)
        initRadarDatabase()
        if (ConsentManager.isLocationPermissionGranted()) {
            showRadarLayout()
        } else {
            awaitingPermission = true

            ConsentManager.requestLocationPermission(
                this,
                object : ConsentManager.LocationPermissionListener {
                    override fun onResult(granted: Boolean) {
                        if (granted) {
                            showRadarLayout()
                            handlePermissionGranted(true)
                            bindRadarService(true)
                        } else {
                            handlePermissionGranted(false)
                        }
                    }
                }
            )
        }

        val distanceUnit = prefs.getDistanceUnit(this)
        // Any stored unit other than exactly "Mile" shows km/h.
        if (distanceUnit == "Mile") {
            binding.tvSpeedUnit.text = getString(R.string.mph)
        } else {
            binding.tvSpeedUnit.text = getString(R.string.km_h)
        }
        // On a first launch the hint stays visible for 3000 ms before hideHint removes it;
        // otherwise it is hidden at once.
        if (prefs.consumeFirstLaunch()) {
            Handler(getMainLooper()).postDelayed({ this.hideHint() }, 3000)
        } else {
            binding.hintView.visibility = View.GONE
        }
    }

    fun initRadarDatabase() {
        val absolutePath = getDatabasePath("radar_app_database")?.absolutePath
        if (absolutePath != null) {
            // Of the three callbacks passed to DatabaseDownloader, only the second does anything:
            // it sets radarReady. The first and third ignore their Int and String arguments.
            DatabaseDownloader(
                { progress: Int -> },
                { radarReady = true },
                { message: String -> }
            ).extractDatabase(this, absolutePath)
        }
    }

    /**
     * The start button and the let's-go text both lead to the same onRadarStarted once the
     * interstitial step has run.
     */
    private fun onStartClick(view: View) {
        showInterstitialThen("radar_start") {
            onRadarStarted()
        }
    }

    /**
     * Swaps the start panel for the trip panel and binds a new service connection, so points
     * delivered from then on pass the isRadarStarted check and are drawn. Each call binds again
     * and records one more connection.
     */
    fun onRadarStarted() {
        radarStarted = true
        binding.tripLayout.visibility = View.VISIBLE
        binding.startLayout.visibility = View.GONE
        bindRadarService(true)
        AppUtils.unlockAchievementOncePerDay(this@RadarActivity, "ACH_ROAD_KING")
    }

    private fun onLetsGoClick(view: View) {
        showInterstitialThen("radar_lets_go") {
            onRadarStarted()
        }
    }

    private fun onMapClick(view: View) {
        showInterstitialThen("radar_to_map") {
            RadarMapActivity.start(this)
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onHeadUpClick(view: View) {
        showInterstitialThen("radar_to_hud") {
            openHud()
        }
    }

    fun isRadarStarted(): Boolean {
        return radarStarted
    }


    /**
     * Only the discard choice acts; save and cancel leave the trip running.
     */
    private fun onFinishClick(view: View) {
        val dialog = TripFinishDialog(this, object : TripFinishDialog.TripFinishListener {
            override fun onSave() {
            }

            override fun onDiscard() {
                val service = radarService
                if (service != null) {
                    service.stopLocationUpdates()
                }
                // Setting this true before finishing stops the sign's fade loop when its current
                // animation ends.
                withinSpeedLimit = true

                showInterstitialThen("radar_finish", Runnable {
                    finish()
                })
            }

            override fun onCancel() {
            }
        })
        dialog.show()
    }

    /**
     * Every navigation step here goes through this helper. It hands AdGate the placement tag, the
     * "MAIN_INTERS_ENABLED" key and the follow-up action, so the action runs through AdGate and
     * not directly.
     */
    private fun showInterstitialThen(placement: String, action: Runnable) {
        AdGate.showInterstitialAd(
            placement,
            this,
            "MAIN_INTERS_ENABLED",
            false,
            null,
            action
        )
    }

    fun openHud() {
        // Returns without opening anything when ActivityUtils reports this Activity as blocked.
        if (ActivityUtils.isActivityBlocked(this)) return
        HUDActivity.start(this)
    }

    private fun onSettingsClick(view: View) {
        showInterstitialThen("radar_to_settings") {
            showLocationDialog()
        }
    }


    fun showLocationDialog() {
        if (ActivityUtils.isActivityBlocked(this)) return
        val dialog = SettingsDialog(this)
        dialog.show()
    }

    /**
     * With false it does nothing, which is how the permission-denied branch calls it. With true it
     * records the connection in radarConnections while the argument is built, before AppUtils
     * binds, so onDestroy unbinds it even if it never connects.
     */
    fun bindRadarService(isReadyToBind: Boolean) {
        if (isReadyToBind) {
            AppUtils.bindRadarServiceFromFragment(
                this,
                object : ServiceConnection {
                    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                        val binder = iBinder as MyRadarService.LocalBinder
                        // GPS is checked each time a binding connects, before the callbacks are
                        // installed.
                        checkGpsAndPermission()
                        radarService = binder.getService()
                        val service = radarService
                        service?.setAlertSoundResId(R.raw.radar_alarm2)
                        // The location callback only stores the latest fix; the display is
                        // refreshed when points arrive.
                        service?.setLocationCallback { newLocation: Location ->
                            location = newLocation
                        }
                        if (service != null) {
                            // The handler switches to the UI thread before touching views and
                            // draws only once the trip has started. fromCache is passed on as the
                            // second argument of showRadarList.
                            service.setPointsListener { points: List<RadarPoiEntity>, fromCache: Boolean ->
                                runOnUiThread {
                                    if (isRadarStarted()) {
                                        showRadarList(points, fromCache)
                                    } else {
                                        ConsentManager.isLocationPermissionGranted()
                                    }
                                }
                            }
                        }
                    }

                    override fun onServiceDisconnected(componentName: ComponentName) {
                    }
                }.also { radarConnections.add(it) }
            )
        }
    }

    /**
     * Permission-button path: on grant it fetches the IP location, binds the service and reveals
     * the radar controls.
     */
    fun requestLocationPermission() {
        ConsentManager.requestLocationPermission(
            this,
            object : ConsentManager.LocationPermissionListener {
                override fun onResult(granted: Boolean) {
                    if (granted) {
                        handlePermissionGranted(true)
                        bindRadarService(true)
                        showRadarLayout()
                    } else {
                        bindRadarService(false)
                    }
                }
            }
        )
    }

    /**
     * The trip layout stays hidden until onRadarStarted.
     */
    private fun showRadarLayout() {
        binding.permissionContainer.visibility = View.GONE
        binding.startButtonLayout.visibility = View.VISIBLE
        binding.messageLayout.visibility = View.VISIBLE

    }

    private fun handlePermissionGranted(granted: Boolean) {
        if (granted) {
            fetchIpLocation()
        }
    }

    /**
     * Stores the coordinates that IpHelper reports in ipLatitude and ipLongitude whenever its
     * listener fires.
     */
    fun fetchIpLocation() {
        IpHelper.getInstance().requestLocation(this, IpHelper.LocationListener { lat: Double, lon: Double ->
            this.ipLatitude = lat
            this.ipLongitude = lon
        })
    }

    /**
     * Stores the action for the launcher's result callback and returns the launcher, which is null
     * after onDestroy. A later call replaces the earlier action.
     */
    fun setPendingAction(runnable: Runnable): ActivityResultLauncher<IntentSenderRequest>? {
        pendingAction = runnable
        return permissionLauncher
    }

    /**
     * Called on the UI thread for each points update once the trip has started. It clears
     * warningsLayout, refreshes the speed text when a fix exists, hands the list to the adapter,
     * then checks the first entry against the current speed.
     */
    private fun showRadarList(radarList: List<RadarPoiEntity>?, shouldAlert: Boolean) {
        binding.warningsLayout.removeAllViews()

        if (location != null) {
            // Calculate speed in selected unit (mph or km/h)
            val speed = AppUtils.speedForUnit(location!!, this)
            // "%.0f" rounds to a whole number, so 47.6 is shown as "48".
            val speedStr = String.format(Locale.getDefault(), "%.0f", speed)
            binding.tvSpeed.text = speedStr

            if (prefs.getDistanceUnit(this) == "Mile") {
                binding.tvSpeedUnit.text = getString(R.string.mph)
            } else {
                binding.tvSpeedUnit.text = getString(R.string.km_h)
            }
        }

        // A null list leaves the adapter's data unchanged.
        updateRadarList(radarList)

        if (!radarList.isNullOrEmpty()) {
            val nearestRadar = radarList.first()
            val speedMps = location?.speed
            val radarSpeed = nearestRadar.speed

            // When either the fix or the radar's speed is missing, withinSpeedLimit keeps its
            // previous value, but the sign and the icon are still refreshed.
            if (speedMps != null && radarSpeed != null) {
                // Location speed is in metres per second, and multiplying by 2.2369 gives miles
                // per hour before the comparison with radarSpeed. For example, 20 m/s becomes
                // 44.7, which exceeds a radar speed of 40; withinSpeedLimit turns false and, if
                // the preference is on, fadeIn starts the flashing loop.
                val speedMph = speedMps * 2.2369
                if (speedMph > radarSpeed) {
                    withinSpeedLimit = false
                    if (prefs.isFadeInWarningEnabled()) {
                        fadeIn()
                    }
                    // shouldAlert carries the service's fromCache flag and is only logged here.
                    Log.d("MediaPlayer", shouldAlert.toString())
                } else {
                    withinSpeedLimit = true
                }
            }

            updateSpeedSign(nearestRadar)
            updateSignalIcon(nearestRadar)
        } else {
            // An empty or null list lets any warning loop stop and resets the proximity icon to
            // its start state.
            withinSpeedLimit = true
            binding.proximityImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_signal_0x_start))
        }
    }



    private fun hideHint() {
        binding.hintView.visibility = View.GONE
    }

    /**
     * Fades signImage from transparent to opaque over 1000 ms. When it ends, it hands over to
     * fadeOut while the speed is still over the limit and the preference is on, which gives a
     * continuous blink; otherwise the loop stops.
     */
    private fun fadeIn() {
        val warningImageHide = AlphaAnimation(0.0f, 1.0f)
        warningImageHide.setDuration(1000)
        warningImageHide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            override fun onAnimationEnd(animation: Animation?) {
                if (!withinSpeedLimit && prefs.isFadeInWarningEnabled()) {
                    fadeOut()
                } else {
                    warningImageHide.cancel()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.signImage.startAnimation(warningImageHide)
    }

    /**
     * Mirror of fadeIn, going from opaque to transparent. It calls fadeIn again unless
     * withinSpeedLimit is true, and does not check the preference itself.
     */
    fun fadeOut() {
        val warningImageShow = AlphaAnimation(1.0f, 0.0f)
        warningImageShow.setDuration(1000)
        warningImageShow.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            override fun onAnimationEnd(animation: Animation?) {
                if (withinSpeedLimit) {
                    warningImageShow.cancel()
                } else {
                    fadeIn()
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        binding.signImage.startAnimation(warningImageShow)
    }

    // Closes the screen if GPS is still off shortly after the settings prompt returns
    private fun retryGpsCheck() {
        // The GPS check runs 500 ms after the prompt's result instead of immediately.
        Handler(Looper.getMainLooper()).postDelayed({
            val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager?
            if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                finish()
            }
        }, 500)
    }

    /**
     * Does nothing when GPS is already on, or when neither fine nor coarse permission is granted.
     * Otherwise it stores retryGpsCheck as the pending action and passes the launcher to
     * PermissionHelper, so the result callback runs retryGpsCheck whether or not the user turned
     * GPS on.
     */
    fun checkGpsAndPermission() {
        if (ActivityUtils.isActivityBlocked(this)) return
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager?
        if (locationManager != null) {
            val isGpsOn = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            if (!isGpsOn) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    PermissionHelper.requestWithLauncher(
                        this,
                        setPendingAction(Runnable { this.retryGpsCheck() })
                    )
                }
            }
        }
    }

    fun updateRadarList(radarList: List<RadarPoiEntity>?) {
        this.radarList = radarList
        Log.d("RadarTag", "radarList size=" + if (radarList != null) radarList.size else null)

        if (radarList != null) {
            // The adapter gets at most the first 30 entries, so a list of 45 shows entries 0 to
            // 29. subList returns a view backed by the original list.
            if (radarList.size > 30) {
                radarAdapter?.setData(radarList.subList(0, 30))
            } else {
                radarAdapter?.setData(radarList)
            }
        }
    }

    /**
     * Limits from 20 to 130 in steps of 10 each have their own sign. Any other value, such as 45,
     * or a null speed falls back to radar_btn_lets_go.
     */
    fun updateSpeedSign(nearestRadar: RadarPoiEntity) {
        val signImages: MutableMap<Int?, Int?> = HashMap<Int?, Int?>()
        signImages.put(20, R.drawable.radar_sign_20)
        signImages.put(30, R.drawable.radar_sign_30)
        signImages.put(40, R.drawable.radar_sign_40)
        signImages.put(50, R.drawable.radar_sign_50)
        signImages.put(60, R.drawable.radar_sign_60)
        signImages.put(70, R.drawable.radar_sign_70)
        signImages.put(80, R.drawable.radar_sign_80)
        signImages.put(90, R.drawable.radar_sign_90)
        signImages.put(100, R.drawable.radar_sign_100)
        signImages.put(110, R.drawable.radar_sign_110)
        signImages.put(120, R.drawable.radar_sign_120)
        signImages.put(130, R.drawable.radar_sign_130)

        var drawableRes = R.drawable.radar_btn_lets_go

        if (nearestRadar.speed != null) {
            if (signImages.containsKey(nearestRadar.speed)) {
                val res = signImages.get(nearestRadar.speed)
                if (res != null) {
                    drawableRes = res
                }
            }
        }
        binding.signImage.setImageDrawable(ContextCompat.getDrawable(this, drawableRes))
    }

    /**
     * Returns before changing anything when there is no fix. It refreshes the speed text and the
     * unit label, then, when the radar has a speed, picks one of seven proximity icons by
     * comparing the current speed with sixths of that limit.
     */
    fun updateSignalIcon(nearestRadar: RadarPoiEntity) {
        val loc = location ?: return  // Exit if location is null

        val maxSpeed = nearestRadar.speed
        val currentSpeed = AppUtils.speedForUnit(loc, this)

        // Update speed TextView
        val speedStr = String.format(Locale.getDefault(), "%.0f", currentSpeed)
        binding.tvSpeed.text = speedStr

        if (prefs.getDistanceUnit(this) == "Mile") {
            binding.tvSpeedUnit.text = getString(R.string.mph)
        } else {
            binding.tvSpeedUnit.text = getString(R.string.km_h)
        }

        if (maxSpeed == null) return // No speed limit available, skip icon logic

        val parts = 6
        var signal = 1
        val drawables: List<Int> = listOf(
            R.drawable.ic_signal_0x_start,
            R.drawable.ic_signal_1x,
            R.drawable.ic_signal_2x,
            R.drawable.ic_signal_3x,
            R.drawable.ic_signal_4x,
            R.drawable.ic_signal_5x,
            R.drawable.ic_signal_6x_full
        )

        for (drawable in drawables) {
            // Icon k, counting from 0, is chosen for the first k whose threshold maxSpeed/6*(k+1)
            // is not below currentSpeed, and the last icon is taken whenever the loop reaches it.
            // With maxSpeed 60 and currentSpeed 25, thresholds 10 and 20 are exceeded and 30 is
            // not, so ic_signal_2x is shown. At 70 every threshold up to 60 is exceeded, signal
            // reaches 7, and ic_signal_6x_full is shown.
            if ((currentSpeed <= maxSpeed.toFloat() / parts * signal) || (signal == drawables.size)) {
                binding.proximityImage.setImageDrawable(
                    ContextCompat.getDrawable(this, drawable)
                )
                return
            } else {
                signal++
            }
        }
    }

    companion object {
        /**
         * Opens the screen with no extras, so the notification auto-start path in onCreate is not
         * taken.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, RadarActivity::class.java))
        }
    }
}

/*
 * Runs the main screen: it inflates the toolbar-and-navigation layout, wires the toolbar buttons
 * to a NavController, and restyles the title, back arrow, premium button, toolbar and status bar
 * in onDestinationChanged on every navigation change. A fresh launch increments a stored session
 * count, and that count steers the start flow. On session 1 the consent step runs at once. Later
 * sessions show the "start_main" paywall first and run the consent step when it is dismissed. All
 * interstitials go through one AdHelper built in createInterstitialManager, which
 * showInterstitialAd retargets per call to the caller's activity and placement. A back press tries
 * navigateUp first and otherwise opens an exit dialog.
 */
package com.melralix.hudnavigationapp21.activities

import adconfig.InterstitialConfig
import admost.sdk.base.AdMostRemoteConfig
import ads.AdHelper
import ads.AdRequestBuilder
import ads.ExitAppHelper
import ads.GoogleConsentManager
import ads.InterstitialAd
import android.app.Activity
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdActivityDetector
import app.dialogs.RadarDetectDialog
import dialogs.ExitDialog
import app.overlay.builders.ButtonBuilder
import app.paywall.AdaptyDialogHelper
import app.paywall.InterstitialAfterPaywall
import app.remoteconfig.RemoteConfig2
import app.subscription.ConnectivityChecker
import app.subscription.DialogOptions
import app.stats.AppPreferences
import app.stats.AppUtils
import app.ui.extensions.launchWhenResumed
import app.ui.extensions.setLightStatusBars
import app.ui.extensions.setLoggedClickListener
import app.ui.extensions.setStatusBarColor
import utils.ActivityUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.base.activities.BaseMainActivity
import com.melralix.hudnavigationapp21.compass.activities.CompassActivity
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import ratedialog.RateManager
import ratecallbacks.RateCallback
import ui.binding.HomeBinding

/**
 * Registers itself as the NavController's destination listener, so toolbar styling follows every
 * navigation change, including the start destination.
 */
class MainActivity : BaseMainActivity(), DialogOptions, RateCallback, NavController.OnDestinationChangedListener {
    private var navController: NavController? = null
    private var binding: HomeBinding? = null
    private var adMostManager: AdHelper? = null
    /**
     * Set by getIntentSenderCallback and run by the intentSenderLauncher callback whatever the
     * result code. It is not cleared after running, so a later result reruns the last stored
     * runnable. A second getIntentSenderCallback call replaces the first runnable.
     */
    private var pendingAction: Runnable? = null
    private var consentDialog: RadarDetectDialog? = null

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires. onDestroy unregisters it and sets
     * it to null, after which getIntentSenderCallback returns null.
     */
    private var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>? = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        pendingAction?.run()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Counted only when there is no saved state, so a recreation such as a rotation is not a
        // new session. Elsewhere in this class, mainSessionCount == 1 marks the very first
        // session.
        if (savedInstanceState == null) {
            AppPreferences(this).incrementMainSessionCount()
        }


        // SystemBarStyle.auto(0, 0) gives a fully transparent scrim in both light and dark mode,
        // so the layout draws edge to edge behind both bars.
        val topPadding = SystemBarStyle.auto(0, 0)
        val bottomPadding = SystemBarStyle.auto(0, 0)
        enableEdgeToEdge(
            statusBarStyle = topPadding,
            navigationBarStyle = bottomPadding,
            )

        binding = HomeBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Posted to the decor view's queue so the bars are hidden only after setContentView has
        // attached the layout. applyImmersiveMode logs any failure instead of throwing.
        window.decorView.post { applyImmersiveMode() }

        AppUtils.unlockAchievementOncePerDay(this, "ACH_ROUTINE")

        var firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent("main_start", null)

        // The cast yields null when the container holds no NavHostFragment yet. In that case one
        // posted retry through Navigation.findNavController runs. If that retry also fails,
        // navController stays null, and the settings and back buttons then do nothing.
        var navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as? NavHostFragment

        navController = navHostFragment?.navController
        if (navController == null) {
            window.decorView.post {
                setupNavController()
            }
        } else {
            navController?.addOnDestinationChangedListener(this)
        }

        // --- Toolbar buttons ---
        binding?.toolbarPremium?.setLoggedClickListener("toolbar_paywall_click") {
            onPremiumClick()
        }
        binding?.toolbarSettings?.setLoggedClickListener("toolbar_settings_click") {
            onSettingsClick()
        }
        binding?.backImageView?.setLoggedClickListener("toolbar_back_click") {
            onBackClick()
        }

        // The AdMost remote value decides, with RemoteConfig2's flag as its default. Even when
        // that value is true, the button shows only while ConnectivityChecker.isConnected()
        // returns false. onDestinationChanged later reapplies its own rule for each destination.
        if (AdMostRemoteConfig.getInstance()
                .getBoolean("toolbar_premium_button_visible",
                    RemoteConfig2.get().isEnabled("toolbar_premium_button_visible"))
            && !ConnectivityChecker.isConnected()) {
            binding?.toolbarPremium?.visibility = View.VISIBLE
        } else {
            binding?.toolbarPremium?.visibility = View.GONE
        }

        initInterstitials()

        // An extra of 0 means no target. A nonzero id goes to openMenuTarget, which starts the
        // matching activity, and it also suppresses the start flow below.
        val menuId = intent.getIntExtra("menu_id", 0)

        if (menuId != 0) {
            openMenuTarget(menuId)
        }

        when {
            // The start flow runs only when isConnected() is false and no menu target was given.
            // Example: mainSessionCount 1 goes straight to showConsentDialogIfNeeded. A count of 3
            // first shows the "start_main" paywall with animation and calls
            // showConsentDialogIfNeeded from its dismiss listener. When isConnected() is true, the
            // flow is skipped and the premium button is hidden.
            !ConnectivityChecker.isConnected() -> {
                if (menuId == 0) {
                    if (AppPreferences(this).mainSessionCount == 1) {
                        showConsentDialogIfNeeded()
                    } else {
                        showTagged(
                            this@MainActivity,
                            "start_main",
                            isDef = false,
                            isAnim = true,
                            dialogOptions = null
                        ) {
                            showConsentDialogIfNeeded()
                        }
                    }
                }
            }

            else -> {
                hidePremiumButton()
            }
        }

        // The callback is enabled for the activity's lifetime. handleBackPress decides between
        // navigating up and the exit dialog, so its return value is not needed here.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        })
    }

    /**
     * This is the posted fallback from onCreate. Navigation.findNavController throws if the view
     * has no controller, and catching Throwable keeps the activity running with a null
     * navController.
     */
    private fun setupNavController() {
        try {
            navController = Navigation.findNavController(this, R.id.fragmentContainerView)
            navController?.addOnDestinationChangedListener(this)
        } catch (e: Throwable) {
            Log.e("MainActivity", "NavController not available for fragmentContainerView", e)
        }
    }


    /**
     * Opens the "toolbar_premium" paywall without animation. Nothing runs when it is dismissed.
     */
    private fun onPremiumClick() {
        showTagged(this, "toolbar_premium", isDef = false, isAnim = false, dialogOptions = null) {
        }
    }

    /**
     * The block is deferred through launchWhenResumed. A null navController makes it return
     * without navigating.
     */
    private fun onSettingsClick() {
        launchWhenResumed {
            val nav = navController ?: return@launchWhenResumed
            nav.navigate(R.id.mainSettingsFragment)
        }
    }

    /**
     * popBackStack on a null controller is skipped the same way. When the stack cannot pop,
     * nothing further happens here, unlike the system back path in handleBackPress.
     */
    private fun onBackClick() {
        launchWhenResumed {
            val nav = navController ?: return@launchWhenResumed
            nav.popBackStack()
        }
    }

    /**
     * Has no effect once the activity is finishing or destroyed. The next onDestinationChanged
     * overwrites the title with the destination label.
     */
    fun setTitleText(title: String?) {
        if (ActivityUtils.isFinishingOrDestroyed(this)) return
        binding?.mainTitle?.text = title
    }

    /**
     * Four passes run in order, and later passes override earlier ones. The settings button set in
     * the first pass is overwritten by the third pass, so it ends up visible only on homeFragment.
     * Example for compassMenuFragment: black back arrow, premium button hidden, white toolbar with
     * black title, white status bar with light styling.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // A destination without a label passes null, which leaves the title empty.
        binding?.mainTitle?.text = destination.label

        val toolbarSettings = binding?.toolbarSettings
        toolbarSettings?.visibility =
            if (destination.id == R.id.mainSettingsFragment) View.GONE else View.VISIBLE

        // The four light screens get a black arrow. The achievements, HUD and satellite screens
        // get a white arrow on the dark toolbar. Every other destination, homeFragment included,
        // hides and disables the arrow.
        when (destination.id) {
            R.id.mainSettingsFragment, R.id.compassMenuFragment, R.id.toolsFragment, R.id.radarMenuFragment -> {
                binding?.backImageView?.visibility = View.VISIBLE
                binding?.backImageView?.imageTintList = ColorStateList.valueOf(Color.BLACK)
                binding?.backImageView?.isEnabled = true
            }

            R.id.achievementsFragment, R.id.achievementDetailFragment -> {
                binding?.backImageView?.visibility = View.VISIBLE
                binding?.backImageView?.imageTintList = ColorStateList.valueOf(Color.WHITE)
                binding?.backImageView?.isEnabled = true
            }

            R.id.hudMenuFragment ,R.id.satelliteMapsFragment -> {
                binding?.backImageView?.visibility = View.VISIBLE
                binding?.backImageView?.imageTintList = ColorStateList.valueOf(Color.WHITE)
                binding?.backImageView?.isEnabled = true
            }

            else -> {
                binding?.backImageView?.visibility = View.GONE
                binding?.backImageView?.imageTintList = ColorStateList.valueOf(Color.BLACK)
                binding?.backImageView?.isEnabled = false
            }
        }

        // When isConnected() returns true, the button is hidden on every destination. Otherwise
        // homeFragment uses the same remote-config rule as onCreate, and satelliteMapsFragment
        // always shows the button. Every other destination hides it.
        if (ConnectivityChecker.isConnected()) {
            binding?.toolbarPremium?.visibility = View.GONE
        } else {
            if (destination.id == R.id.homeFragment) {
                val show = AdMostRemoteConfig.getInstance()
                    .getBoolean("toolbar_premium_button_visible",
                        RemoteConfig2.get().isEnabled("toolbar_premium_button_visible"))
                        && !ConnectivityChecker.isConnected()
                binding?.toolbarPremium?.visibility = if (show) View.VISIBLE else View.GONE
            } else if (destination.id == R.id.hudMenuFragment) {
                binding?.toolbarPremium?.visibility = View.GONE
            } else if (destination.id == R.id.achievementsFragment || destination.id == R.id.achievementDetailFragment) {
                binding?.toolbarPremium?.visibility = View.GONE
            } else {
                if (destination.id == R.id.satelliteMapsFragment) {
                    binding?.toolbarPremium?.visibility = View.VISIBLE
                } else {
                    binding?.toolbarPremium?.visibility = View.GONE
                }
            }
        }

        // Home, HUD, achievements and satellite get toolbar_home_color with a white title. Any
        // other destination gets a white toolbar and a black title.
        when (destination.id) {
            R.id.homeFragment -> {
                binding?.toolbarSettings?.visibility = View.VISIBLE
                binding?.toolbarLayout?.setBackgroundColor(ResourcesCompat.getColor(resources,
                    R.color.toolbar_home_color,
                    null))
                binding?.mainTitle?.setTextColor(Color.WHITE)
            }

            R.id.hudMenuFragment -> {
                binding?.toolbarSettings?.visibility = View.GONE
                binding?.toolbarLayout?.setBackgroundColor(ResourcesCompat.getColor(resources,
                    R.color.toolbar_home_color,
                    null))
                binding?.mainTitle?.setTextColor(Color.WHITE)
            }

            R.id.achievementsFragment, R.id.achievementDetailFragment -> {
                binding?.toolbarSettings?.visibility = View.GONE
                binding?.toolbarLayout?.setBackgroundColor(ResourcesCompat.getColor(resources,
                    R.color.toolbar_home_color,
                    null))
                binding?.mainTitle?.setTextColor(Color.WHITE)
            }

            R.id.satelliteMapsFragment -> {
                binding?.toolbarSettings?.visibility = View.GONE
                binding?.toolbarLayout?.setBackgroundColor(ResourcesCompat.getColor(resources,
                    R.color.toolbar_home_color,
                    null))
                binding?.mainTitle?.setTextColor(Color.WHITE)
            }

            else -> {
                binding?.toolbarSettings?.visibility = View.GONE
                binding?.toolbarLayout?.setBackgroundColor(Color.WHITE)
                binding?.mainTitle?.setTextColor(Color.BLACK)
            }
        }

        // Uses the same four light screens as the black back arrow. Every other destination,
        // including those with a toolbar_home_color toolbar, gets home_bg_color without light
        // status-bar styling.
        when (destination.id) {
            R.id.mainSettingsFragment, R.id.compassMenuFragment, R.id.toolsFragment, R.id.radarMenuFragment -> {
                setLightStatusBars(true)
                setStatusBarColor(android.R.color.white, true)
            }

            else -> {
                setLightStatusBars(false)
                setStatusBarColor(R.color.home_bg_color, false)
            }
        }
    }

    /**
     * Ids are compared with the button ids from the layout. An id that matches none of the four
     * starts nothing.
     */
    fun openMenuTarget(menuId: Int) {
        when (menuId) {
            R.id.btn_radar_detector -> RadarActivity.start(this)
            R.id.btn_head_up -> HUDActivity.start(this)
            R.id.btn_compass -> CompassActivity.start(this)
            R.id.location_finder -> LocationFinderActivity.start(this)
        }
    }

    /**
     * Creates the ad manager used to show interstitials.
     */
    fun initInterstitials() {
        createInterstitialManager()
    }

    /**
     * Called once from onCreate through initInterstitials, and the result is stored as the shared
     * adMostManager. Each displayed ad sends its price to trackSpeedEvents. Outside session 1 it
     * also calls InterstitialAfterPaywall.onPaywallOpened(true). The starting placement
     * "inters_main" is replaced on each showInterstitialAd call.
     */
    fun createInterstitialManager() {
        adMostManager = AdRequestBuilder(this)
            .setDismissListener(object : AdHelper.DisplayListener {
                override fun onAdapterDisplayed(
                    priority: Int,
                    adNetworkHandler: Class<out InterstitialAd>?,
                    networkName: String?,
                    price: Double?,
                ) {
                    AppUtils.trackSpeedEvents(this@MainActivity, price)

                    if (AppPreferences(this@MainActivity).mainSessionCount != 1) {
                        InterstitialAfterPaywall.onPaywallOpened(true)
                    }
                }
            }).withConfig(
                InterstitialConfig("MAIN_INTERS_ENABLED").withAdMostKeys(
                    "admost_app_id",
                    "inters_zone_id",
                ),
            ).build()
            .setPlacement("inters_main")
    }

    /**
     * Returns silently if activity or tag is null. enabled becomes isDef, with null treated as
     * false. The paywall opens without animation, and onDismiss is passed through to it.
     */
    override fun showDialogAd(
        moduleName: String?,
        activity: Activity?,
        remoteConfigEnableKey: String?,
        tag: String?,
        enabled: Boolean?,
        onDismiss: DialogInterface.OnDismissListener?,
    ) {
        showTagged(activity ?: return, tag ?: return, null, enabled == true, false, null, onDismiss)
    }

    override fun showNativeAd(
        moduleName: String?,
        activity: Activity?,
        remoteConfigEnableKey: String?,
        top: LinearLayout?,
        middle: LinearLayout?,
        joinQueue: LinearLayout?,
    ) {
    }

    override fun showNativeBanner(
        moduleName: String?,
        activity: Activity?,
        remoteConfigEnableKey: String?,
        top: LinearLayout?,
        middle: LinearLayout?,
        joinQueue: LinearLayout?,
    ) {
    }

    override fun onResult(
        isShown: Boolean,
        isPaywallOpen: Boolean,
        isAdShowing: Boolean,
        sessionCount: Int,
    ) {
    }


    override fun showExitAd(
        moduleName: String?,
        activity: Activity?,
        remoteConfigEnableKey: String?,
        tag: String?,
        action: Runnable?,
    ) {
        // The module's exit ad is the interstitial; its dismissal (or failure) runs the action.
        showInterstitialAd(moduleName, activity, remoteConfigEnableKey, false, tag, action)
    }

    /**
     * The runnable runs at once, with no dialog, when any of these holds: this is session 1, the
     * "show_radar_detect_dialog" flag is off, isConnected() is true, ads are disabled, or
     * isSavedDateToday returns true. Otherwise today's string is stored before the dialog is
     * shown, so the dialog's outcome does not affect that date.
     */
    fun runAfterAccessCheck(runnable: Runnable) {
        val appPrefs = AppPreferences(this)

        if (appPrefs.mainSessionCount == 1) {
            runnable.run()
            return
        }

        if (!RemoteConfig2.get().isEnabled("show_radar_detect_dialog")) {
            runnable.run()
            return
        }

        if (ConnectivityChecker.isConnected()) {
            runnable.run()
            return
        }

        if (AdActivityDetector.isAdsDisabled()) {
            runnable.run()
            return
        }

        val appUtils = AppUtils
        if (appUtils.isSavedDateToday(this)) {
            runnable.run()
            return
        }

        appPrefs.radarDetectedDate = appUtils.getTodayString()

        // Show the radar detect dialog at most once per day
        val dialog = RadarDetectDialog(this,
            object : RadarDetectDialog.RadarDetectListener {
                // Either answer leads to the runnable. Allowing opens the "get_access_dialog"
                // paywall and runs the runnable from its dismiss listener. Declining runs the
                // runnable immediately.
                override fun onResult(isRadarAllow: Boolean) {
                    if (isRadarAllow) {
                        // go to premium

                        showTagged(this@MainActivity, "get_access_dialog", isDef = false, isAnim = false, dialogOptions = null) {
                            runnable.run()
                        }
                    } else {
                        runnable.run()
                    }
                }
            })

        // Kept so onDestroy can dismiss the dialog if it is still showing.
        consentDialog = dialog
        dialog.show()
    }

    /**
     * RateManager is asked for the "main" tag with 5 first. Its result callback then shows the
     * interstitial, whatever the result. placementKey, or "home" when null, becomes the
     * moduleName, which showInterstitialAd uses as the placement. The runnable runs when the ad
     * closes.
     */
    fun showInterstitialThen(
        runnable: Runnable, placementKey: String?,
    ) {
        RateManager(this, object : RateCallback {
            override fun onResult(
                isShown: Boolean,
                isPaywallOpen: Boolean,
                isAdShowing: Boolean,
                sessionCount: Int,
            ) {

                showInterstitialAd(
                    moduleName = placementKey ?: "home",
                    activity = this@MainActivity,
                    remoteConfigEnableKey = "MAIN_INTERS_ENABLED",
                    enabled = false,
                    placement = null,
                    onClose = runnable,
                )
            }
        }).showByTag("main", 5)
    }

    /**
     * Outside session 1, onClose is wrapped by InterstitialAfterPaywall.buildInterstitialRunnable.
     * That path casts the activity, or this when the activity is null, to AppCompatActivity, so
     * any other Activity type throws. The shared adMostManager is retargeted in place, so its
     * activity and placement stay set for later callers. If adMostManager is null, no ad shows and
     * onClose never runs.
     */
    override fun showInterstitialAd(
        moduleName: String?,
        activity: Activity?,
        remoteConfigEnableKey: String?,
        enabled: Boolean?,
        placement: String?,
        onClose: Runnable?,
    ) {
        Log.d("PayTag", "showModuleInters called")


        var baseTask: Runnable? = onClose
        if (AppPreferences(this@MainActivity).mainSessionCount != 1) {
            baseTask = InterstitialAfterPaywall.buildInterstitialRunnable(
                (activity ?: this) as AppCompatActivity, "placementcustom", onClose
            ) {
                onClose?.run()
            }
        }
        val hudAdManager =
            adMostManager?.setActivity(activity ?: this)?.setPlacement(moduleName ?: "home")
        hudAdManager?.showAdsThen(baseTask)

        Log.d("PayTag", "mainInters showOne called")
    }

    fun handleBackPress(): Boolean {
        val controller = navController
        // Navigation up is tried first. Only when it declines is the exit dialog shown, and the
        // press is then reported handled.
        var handled =
            (controller != null && controller.navigateUp())
        if (!handled) {

            // "No" and cancel leave the activity open. "Yes" hands the shared ad manager, which
            // may be null, to ExitAppHelper. Since handled becomes true here, this method always
            // returns true.
            ExitDialog(this,
                ButtonBuilder(this).setGradientColors(R.color.default_button_color),
                object : ExitDialog.ExitListener {
                    override fun onNo() {
                    }

                    override fun onYes() {
                        ExitAppHelper.exitWithExitInterstitialAndThanks(
                            this@MainActivity,
                            getAdManager(),
                        )
                    }

                    override fun onCancel() {
                    }
                }).show()
            handled = true
        }

        return handled
    }

    /**
     * The consent dialog is dismissed before super.onDestroy so its window is not left attached to
     * a destroyed activity. The launcher is then unregistered and set to null.
     */
    override fun onDestroy() {
        val dialog = consentDialog
        if (dialog != null && dialog.isShowing) {
            Log.d("MainActivity", "Dialog is showing, dismissing it.")
            dialog.dismiss()
        }
        consentDialog = null
        super.onDestroy()
        val launcher = intentSenderLauncher
        if (launcher != null) {
            launcher.unregister()
        }
        intentSenderLauncher = null
    }

    /**
     * When "close_consent_dialog" is true, the AdMost value with RemoteConfig2's flag as default,
     * consent is skipped and the access check runs directly. Otherwise requestConsent gets
     * showMainAfterConsentCheck, which leads to the same runAfterAccessCheck path, as its first
     * argument. Both of its listeners are empty.
     */
    fun showConsentDialogIfNeeded() {
        val appPrefs = AdMostRemoteConfig.getInstance()
        val closeConsentDialog = appPrefs.getBoolean(
            "close_consent_dialog", RemoteConfig2.get().isEnabled("close_consent_dialog"))

        if (closeConsentDialog) {
            runAfterAccessCheck { navigateToMain() }
            return
        }

        GoogleConsentManager.requestConsent(
            { showMainAfterConsentCheck() },
            this,
            false,
            object : GoogleConsentManager.Companion.ConsentSuccessListener {
                override fun onSuccess(consentGranted: Boolean) {
                }
            },
            object : GoogleConsentManager.Companion.ConsentFailureListener {
                override fun invoke(errorCode: Int, errorMessage: String) {
                }
            },
        )
    }

    /**
     * The caller launches its IntentSenderRequest with the returned launcher. The runnable runs
     * when any result arrives. The launcher is null after onDestroy.
     */
    fun getIntentSenderCallback(runnable: Runnable): ActivityResultLauncher<IntentSenderRequest>? {
        this.pendingAction = runnable
        return this.intentSenderLauncher
    }

    private fun showMainAfterConsentCheck() {
        runAfterAccessCheck { navigateToMain() }
    }

    /**
     * Ends the start flow with the base class's notification permission request. The completion
     * callback does nothing further.
     */
    private fun navigateToMain() {
        requestNotificationPermission(object : BaseMainActivity.NotificationPermissionListener {
            override fun onCompleted() {
            }
        })
    }

    fun getAdManager(): AdHelper? {
        return adMostManager
    }

    /**
     * Hides the status and navigation bars together. BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE lets a
     * swipe reveal them briefly. Failures are logged as warnings.
     */
    private fun applyImmersiveMode() {
        try {
            WindowInsetsControllerCompat(window, window.decorView).apply {
                setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
                hide(WindowInsetsCompat.Type.systemBars())
            }
        } catch (t: Throwable) {
            Log.w("MainActivity", "Failed to apply immersive mode", t)
        }
    }

    /**
     * Only true hides the premium button. False or null leaves its visibility unchanged.
     */
    override fun onResult(hasConsent: Boolean?) {
        if (hasConsent == true) {
            hidePremiumButton()
        }
    }

    fun hidePremiumButton() {
        binding?.toolbarPremium?.visibility = View.GONE
    }

    companion object {
        /**
         * Every paywall in this class opens through here. Each call creates a new
         * AdaptyDialogHelper with the "placementcustom" placement, and the tag selects what
         * showPaywall displays.
         */
        fun showTagged(
            activity: Activity,
            tag: String,
            tagId: Int? = null,
            isDef: Boolean,
            isAnim: Boolean,
            dialogOptions: DialogOptions? = null,
            onDismiss: DialogInterface.OnDismissListener? = null,
        ) {
            AdaptyDialogHelper(activity, "placementcustom")
                .showPaywall(tag, tagId, isDef, isAnim, dialogOptions, onDismiss)
        }
    }
}

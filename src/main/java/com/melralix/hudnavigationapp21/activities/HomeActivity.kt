/*
 * Hosts the main navigation screen: it wires a toolbar to a NavController, builds the
 * interstitial, banner and app-open ad objects for this screen and the screens it launches, and
 * decides whether the premium and no-ads buttons appear. onCreate must run initAds before
 * openMenuTarget, because openMenuTarget reads lateinit interstitial holders. Shown main
 * interstitials update interstitialCounter and interstitialPending. showInterstitialThen reads
 * both to offer the subscription screen after the configured nth ad, then clears the pending flag.
 * Destination changes drive toolbar colours, button visibility and ScreenTracker's active flag.
 */
package com.melralix.hudnavigationapp21.activities

import adnetwork.AdRequest
import adnetwork.ConsentDialogs
import admost.sdk.base.AdMostRemoteConfig
import ads.AdConfig
import ads.AdController
import ads.AdControllerBuilder
import ads.AdRequestSpec
import ads.BannerController
import ads.NetworkUtils
import analytics.EventLogger
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import bannerads.MainBannerAds
import callback.ResultCallback
import compassads.CompassInterstitials
import compat.ColorCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.melralix.hudnavigationapp21.MyApplication
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.compass.activities.CompassActivity
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import com.melralix.hudnavigationapp21.weather.WeatherInterstitials
import config.RemoteConfig
import consent.ConsentListener
import consent.ConsentManager
import contracts.StartForResultContract
import databinding.ActivityHomeBinding
import design.ExitDialogStyle
import exitdialog.ExitDialog
import finderads.LocationFinderInterstitials
import listeners.NoAdsDialogListener
import mainads.MainAds
import navigation.NavControllerFinder
import prompts.ConsentRequester
import purchase.NoAdsDialog
import results.ResultLauncher
import screen.ScreenTracker

class HomeActivity : AppCompatActivity(), BannerController.Listener, ConsentListener, ResultCallback,
    NavController.OnDestinationChangedListener {
    private lateinit var navController: NavController
    /**
     * Stays null when MAIN_INTERS_ENABLED was false at initAds time; showInterstitial then runs
     * the follow-up action without an ad.
     */
    var mainInterstitial: AdController? = null
        private set
    /**
     * Only incremented here. Because showInterstitialThen tests for equality, the offer fires when
     * the count reaches the configured value, e.g. on the 3rd shown ad for a value of 3, and not
     * again on the 4th.
     */
    var interstitialCounter = 0
    /**
     * True from a shown ad until the next showInterstitialThen call, which clears it on every
     * path.
     */
    var interstitialPending = false
    private lateinit var binding: ActivityHomeBinding
    /**
     * Registered in onCreate; every result goes to ignoreActivityResult and is discarded.
     */
    lateinit var activityResultLauncher: ResultLauncher<Intent>
        private set
    private lateinit var weatherInterstitials: WeatherInterstitials
    private lateinit var compassInterstitials: CompassInterstitials
    private lateinit var bannerAds: MainBannerAds
    lateinit var mainAds: MainAds
        private set
    private lateinit var locationFinderInterstitials: LocationFinderInterstitials

    // Runs the action directly when the request completed, otherwise shows an interstitial first.
    private class ConsentCallback(
        private val runnable: Runnable,
        private val activity: HomeActivity,
        private val placement: String?
    ) : ResultCallback {
        /**
         * Only completed decides the path; skipped and code are not read.
         */
        override fun onResult(completed: Boolean, skipped: Boolean, code: Int) {
            if (completed) {
                runnable.run()
            } else {
                // Passes placement as the source argument, which showInterstitial uses as the
                // controller placement; the placement argument itself is null.
                activity.showInterstitial(activity, null, runnable, placement, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and before any binding access below.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ScreenTracker.start(this)
        EventLogger.trackAchievement(this, "ACH_ROUTINE")
        FirebaseAnalytics.getInstance(this).logEvent("main_start", null)

        // Registering the listener hands toolbar and back-button state for each navigation to
        // onDestinationChanged, so onCreate sets none of it directly.
        navController = NavControllerFinder.findNavController(this, R.id.fragmentContainerView)
        navController.addOnDestinationChangedListener(this)

        // The remote value wins, and the bundled default from RemoteConfig.defaults() is the
        // fallback. When hidden with GONE, no click listener is attached at all.
        if (AdMostRemoteConfig.getInstance().getBoolean(
                "toolbar_premium_button_visible",
                RemoteConfig.defaults().getBoolean("toolbar_premium_button_visible")
            )
        ) {
            binding.btnPremium.setOnClickListener { onPremiumButtonClicked(it) }
        } else {
            binding.btnPremium.visibility = View.GONE
        }

        if (AdMostRemoteConfig.getInstance().getBoolean(
                "toolbar_no_ads_button_visible",
                RemoteConfig.defaults().getBoolean("toolbar_no_ads_button_visible")
            )
        ) {
            binding.btnNoAds.setOnClickListener { onNoAdsButtonClicked(it) }
        } else {
            binding.btnNoAds.visibility = View.GONE
        }

        // Settings and back always get listeners; their visibility is handled in
        // onDestinationChanged.
        binding.btnSettings.setOnClickListener { onSettingsButtonClicked(it) }
        binding.btnBack.setOnClickListener { onNavigateUpClicked(it) }

        // Must precede openMenuTarget. The compass and location-finder launches read lateinit
        // fields assigned in initAds and would throw UninitializedPropertyAccessException
        // otherwise.
        initAds()

        // 0 means no target. A non-zero id that matches no case in openMenuTarget does nothing.
        val menuId = intent.getIntExtra("menu_id", 0)
        if (menuId != 0) {
            openMenuTarget(menuId)
        }

        // Three cases: with ads disabled the buttons are hidden; with consent not granted the
        // start subscription screen may show; with consent granted the buttons are hidden.
        if (!RemoteConfig.isEnabled()) {
            hideAdButtons()
        } else if (!ConsentManager.isGranted()) {
            // Only on a plain launch (no menu_id) and when close_consent_dialog is false; a launch
            // with a menu target skips the subscription screen.
            if (menuId == 0 && !AdMostRemoteConfig.getInstance().getBoolean(
                    "close_consent_dialog",
                    RemoteConfig.defaults().getBoolean("close_consent_dialog")
                )
            ) {
                // Dismissing this screen leads to onConsentDialogDismissed, which re-checks the
                // grant before showing the consent dialogs.
                MyApplication.getInstance().getAdManager().showSubscription(this, "start_main", null, this) {
                    dialog ->
                    onConsentDialogDismissed(dialog)
                }
            }
        } else {
            hideAdButtons()
        }

        // AndroidX requires registration before the activity reaches STARTED, which is why it
        // happens in onCreate.
        activityResultLauncher = registerForActivityResult(
            StartForResultContract()
        ) { result ->
            ignoreActivityResult(result)
        }
    }

    /**
     * Builds the main interstitial only when it is enabled. It then creates the per-feature ad
     * holders and registers an app-open controller with the application's manager under
     * app_open_ad_resume. onCreate calls it once; a second call would replace every holder and
     * register again.
     */
    fun initAds() {
        if (isMainInterstitialEnabled) {
            mainInterstitial = AdControllerBuilder(this)
                .setShowListener(object : AdController.ShowListener {
                    override fun onAdShown(
                        activity: Activity?,
                        index: Int,
                        config: Class<out AdRequestSpec>?,
                        hasShownAd: Boolean,
                        isAfterClose: Boolean
                    ) {
                        // Counting only hasShownAd callbacks keeps failed or empty attempts out of
                        // the subscription trigger.
                        if (hasShownAd) {
                            interstitialCounter++
                            interstitialPending = true
                        }
                    }

                    override fun onLoadResults(results: List<Boolean>?) = Unit
                    override fun onLoadResult(index: Int, config: Class<out AdRequestSpec>?, shown: Boolean) = Unit
                    override fun onFinished() = Unit
                })
                .setPaidListener(object : AdController.PaidListener {
                    override fun onPaid(
                        index: Int,
                        config: Class<out AdRequestSpec>?,
                        network: String?,
                        revenue: Double?
                    ) {
                        // The revenue may be null and is forwarded as is.
                        EventLogger.logIntersRevenue(this@HomeActivity, revenue)
                    }
                })
                .addRequest(
                    AdRequest("MAIN_INTERS_ENABLED")
                        .setAdMostKeys(
                            "admost_app_id",
                            "inters_admost_zone_id"
                        )
                        .setTimeout(5000)
                )
                .build()
                .setPlacement("inters_main")
        }

        weatherInterstitials = WeatherInterstitials(
            this,
            AdConfig("weather_inters_enabled", null, null)
        )
        compassInterstitials = CompassInterstitials(this, AdConfig(null, null, null))
        locationFinderInterstitials = LocationFinderInterstitials(
            this,
            AdConfig("LOCATION_FINDER_INTERS_ENABLED", null, null)
        )
        // Banner and main ads share the MAIN_INTERS_ENABLED key with the main interstitial.
        bannerAds = MainBannerAds(this, AdConfig("MAIN_INTERS_ENABLED", null, null))
        mainAds = MainAds(this, AdConfig("MAIN_INTERS_ENABLED", null, null))
        mainAds = MainAds(this, AdConfig("MAIN_INTERS_ENABLED", null, null))

        MyApplication.getInstance().getAppOpenAdManager()
            .register(
                AdControllerBuilder(this)
                    .addRequest(
                        AdRequest("ON_RESUME_ENABLED")
                            .setAdMostKeys(
                                "admost_app_id",
                                "on_resume_admost_zone_id"
                            )
                    )
                    .setShowListener(object : AdController.ShowListener {
                        override fun onAdShown(
                            activity: Activity?,
                            index: Int,
                            config: Class<out AdRequestSpec>?,
                            hasShownAd: Boolean,
                            isAfterClose: Boolean
                        ) {
                            // Reads the bundled default, not the remote value. When true, a shown
                            // on-resume ad resets the main interstitial's inters_frequency_key
                            // counter to 0; nothing happens if the main interstitial is null.
                            if (hasShownAd && RemoteConfig.defaults().getBoolean("after_on_resume_counter")) {
                                mainInterstitial?.setCounter(0, "inters_frequency_key")
                            }
                        }

                        override fun onLoadResults(results: List<Boolean>?) = Unit
                        override fun onLoadResult(index: Int, config: Class<out AdRequestSpec>?, shown: Boolean) = Unit
                        override fun onFinished() = Unit
                    })
                    .setPaidListener(object : AdController.PaidListener {
                        override fun onPaid(
                            index: Int,
                            config: Class<out AdRequestSpec>?,
                            network: String?,
                            revenue: Double?
                        ) {
                            EventLogger.logAppOpenRevenue(this@HomeActivity, revenue)
                        }
                    }),
                "app_open_ad_resume"
            )
    }

    override fun onConsentChanged(consentGiven: Boolean?) {
        // null and false are both ignored; only an explicit true hides the buttons, and nothing
        // here shows them again.
        if (consentGiven == true) {
            hideAdButtons()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // A null label clears the title.
        binding.toolbarTitle.text = destination.label
        // Provisional: the block below sets it again in every branch, so in the end settings is
        // visible only on homeFragment.
        binding.btnSettings.visibility = if (destination.id == R.id.mainSettingsFragment) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // Sub-screens get an enabled back button and an active ScreenTracker. This branch keeps
        // whatever tint the previous destination set: white after maps, black otherwise.
        if (destination.id in listOf(
                R.id.mainSettingsFragment,
                R.id.radarMenuFragment,
                R.id.achievementsFragment,
                R.id.achievementDetailFragment,
                R.id.compassFragment,
                R.id.toolsFragment
            )
        ) {
            binding.btnBack.visibility = View.VISIBLE
            ScreenTracker.setActive(this, true)
            binding.btnBack.isEnabled = true
        } else if (destination.id == R.id.mapsFragment) {
            binding.btnBack.visibility = View.VISIBLE
            binding.btnBack.imageTintList = ColorStateList.valueOf(Color.WHITE)
            binding.btnBack.isEnabled = true
            ScreenTracker.setActive(this, false)
        } else {
            // Every other destination, including home, hides and disables back and resets its tint
            // to black.
            binding.btnBack.visibility = View.GONE
            binding.btnBack.imageTintList = ColorStateList.valueOf(Color.BLACK)
            binding.btnBack.isEnabled = false
            ScreenTracker.setActive(this, false)
        }

        if (destination.id == R.id.homeFragment) {
            // Premium shows on home only when remote-enabled and consent is not yet granted, so a
            // user who has granted keeps it hidden.
            val premiumVisible = AdMostRemoteConfig.getInstance().getBoolean(
                "toolbar_premium_button_visible",
                RemoteConfig.defaults().getBoolean("toolbar_premium_button_visible")
            ) && !ConsentManager.isGranted()
            binding.btnPremium.visibility = if (premiumVisible) View.VISIBLE else View.GONE
            binding.btnSettings.visibility = View.VISIBLE
            binding.toolbar.setBackgroundColor(
                ColorCompat.getColor(getResources(), R.color.toolbar_home_color, null)
            )
            binding.toolbarTitle.setTextColor(Color.WHITE)
        } else if (destination.id == R.id.mapsFragment) {
            binding.btnPremium.visibility = View.GONE
            binding.btnSettings.visibility = View.GONE
            binding.toolbar.setBackgroundColor(
                ColorCompat.getColor(getResources(), R.color.toolbar_home_color, null)
            )
            binding.toolbarTitle.setTextColor(Color.WHITE)
        } else {
            binding.btnPremium.visibility = View.GONE
            binding.btnSettings.visibility = View.GONE
            binding.toolbar.setBackgroundColor(Color.WHITE)
            binding.toolbarTitle.setTextColor(Color.BLACK)
        }
    }

    /**
     * Evaluated on every read, but initAds reads it only once, so a later remote change neither
     * creates nor removes mainInterstitial.
     */
    val isMainInterstitialEnabled: Boolean
        get() = AdMostRemoteConfig.getInstance().getBoolean(
            "MAIN_INTERS_ENABLED",
            RemoteConfig.defaults().getBoolean("MAIN_INTERS_ENABLED")
        )

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from launched activities, so the banner reloads
        // each time.
        bannerAds.loadBanner(this, binding.bannerContainer)
    }

    override fun onBackPressed() {
        val navHostFragment = NavControllerFinder.findNavController(this, R.id.fragmentContainerView)
        val currentFragment = navHostFragment.currentDestination

        // Only the home destination shows the exit dialog; elsewhere the default back handling
        // applies.
        if (currentFragment != null && currentFragment.id == R.id.homeFragment) {
            val dialog = ExitDialog(
                this,
                ExitDialogStyle(this)
                    .setButtonColor(R.color.default_button_color)
                    .setBackground(android.R.color.transparent, 50)
            )
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }

    override fun showBanner(activity: Activity?, container: LinearLayout?) = Unit

    /**
     * Shows the main interstitial with source as its placement. The placement and showEmptyAd
     * parameters are not read.
     */
    override fun showInterstitial(
        activity: Activity?,
        placement: String?,
        afterAd: Runnable?,
        source: String?,
        showEmptyAd: Boolean
    ) {
        val controller = mainInterstitial
        if (controller != null && activity != null) {
            // The completion lambda hands afterAd to showInterstitialThen, which may offer the
            // subscription screen first.
            controller.withActivity(activity).setPlacement(source).show {
                showInterstitialThen(this, afterAd)
            }
        } else if (afterAd != null) {
            afterAd.run()
        }
    }

    override fun onResult(completed: Boolean, skipped: Boolean, code: Int) = Unit

    fun hideAdButtons() {
        binding.btnPremium.visibility = View.GONE
        binding.btnNoAds.visibility = View.GONE
    }

    /**
     * Unknown ids are ignored. Compass and location finder receive their interstitial holders, so
     * initAds must have run first.
     */
    fun openMenuTarget(menuId: Int) {
        when (menuId) {
            R.id.btn_radar_detector -> startActivity(Intent(this, RadarActivity::class.java))
            R.id.btn_head_up -> startActivity(Intent(this, HUDActivity::class.java))
            R.id.btn_compass -> CompassActivity.start(this, compassInterstitials)
            R.id.location_finder -> LocationFinderActivity.start(this, locationFinderInterstitials)
        }
    }

    fun setToolbarTitle(text: String?) {
        // Title updates are dropped while the network is unavailable.
        if (!NetworkUtils.isUnavailable(this)) {
            binding.toolbarTitle.text = text
        }
    }

    /**
     * The callback either runs the action at once or routes it through showInterstitial with
     * placement as the source.
     */
    fun runWithConsent(runnable: Runnable, placement: String?) {
        val consentRequester = ConsentRequester(this, ConsentCallback(runnable, this, placement))
        consentRequester.request("main", 5)
    }

    fun showNoAdsDialog() {
        // Nothing is shown offline. Confirming opens the subscription flow through
        // showNoAdsPurchase, and dismissing does nothing.
        if (!NetworkUtils.isUnavailable(this)) {
            val dialog = NoAdsDialog(
                this,
                object : NoAdsDialogListener {
                    override fun onConfirm() {
                        showNoAdsPurchase()
                    }

                    override fun onDismiss() = Unit
                }
            )
            dialog.showDialog()
        }
    }

    fun showNoAdsPurchase() {
        MyApplication.getInstance().getAdManager().showSubscription(this, "toolbar_no_ads", null, null, null)
    }

    override fun showNative(activity: Activity?, container: LinearLayout?) = Unit

    private fun onPremiumButtonClicked(view: View) {
        EventLogger.logEvent(this, "toolbar_premium_button_clicked")
        MyApplication.getInstance().getAdManager().showPremium(this, "toolbar_premium", null, false, null, null)
    }

    private fun onNoAdsButtonClicked(view: View) {
        EventLogger.logEvent(this, "toolbar_no_ads_button_clicked")
        showNoAdsDialog()
    }

    private fun onSettingsButtonClicked(view: View) {
        navController.navigate(R.id.mainSettingsFragment)
    }

    private fun onNavigateUpClicked(view: View) {
        navController.navigateUp()
    }

    /**
     * Re-checks the grant because the user may have granted it in the screen just closed; the
     * dialog results are discarded.
     */
    private fun onConsentDialogDismissed(dialog: DialogInterface) {
        if (!ConsentManager.isGranted()) {
            ConsentDialogs.show(this, false) { code, message ->
                ignoreInterstitialResult(code, message)
            }
        }
    }

    companion object {
        @JvmStatic
        fun ignoreActivityResult(result: ActivityResult) = Unit

        @JvmStatic
        fun ignoreInterstitialResult(code: Int, message: String?) = Unit

        // Offers the subscription screen once the configured number of interstitials has been shown.
        @JvmStatic
        fun showInterstitialThen(activity: HomeActivity, afterAd: Runnable?) {
            // Fires only when an ad was actually shown since the last call and the count equals
            // the bundled default exactly. With a value of 2, the second shown ad triggers the
            // offer; the first and third do not.
            if (activity.interstitialPending &&
                activity.interstitialCounter == RemoteConfig.defaults().getInt("subscription_after_nth_inters")
            ) {
                // afterAd then runs only after the subscription dialog is dismissed, via
                // runAfterInterstitial.
                MyApplication.getInstance().getAdManager().showSubscription(activity, "after_inters", null, null) { dialog ->
                    runAfterInterstitial(afterAd, dialog)
                }
            } else if (afterAd != null) {
                afterAd.run()
            }
            // Cleared on every path, so a later call without a freshly shown ad cannot trigger the
            // offer again.
            activity.interstitialPending = false
        }

        @JvmStatic
        private fun runAfterInterstitial(afterAd: Runnable?, dialog: DialogInterface) {
            // The dialog argument is not used.
            afterAd?.run()
        }
    }
}

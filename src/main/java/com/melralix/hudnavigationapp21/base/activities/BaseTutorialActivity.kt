/*
 * Base for a paged tutorial that keeps its finishing button hidden until an interstitial ad flow
 * shows an ad, reports a load result, or runs out of time. onCreate may prefetch a paywall,
 * switches to edge-to-edge with hidden system bars, picks a layout from remote config and binds
 * the views. It then either asks for the location permission and starts the ad flow from the
 * result, or starts the flow directly. The ad callbacks and a delayed timeout task all end in
 * enableNavigation, which reveals the button only when the current page is the last one.
 * Subclasses supply the placeholder builder, the ad provider, the scroll style and the revenue
 * callback.
 */
package com.melralix.hudnavigationapp21.base.activities

import ads.AdHelper
import ads.AdRequestBuilder
import ads.InterstitialAd
import ads.ValueCallback
import android.app.Activity
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewpager2.widget.ViewPager2
import app.billing.adapty.AdaptyHelper
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPlacementFetchPolicy
import com.airbnb.lottie.LottieAnimationView
import com.applovin.sdk.AppLovinSdk
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.melralix.hudnavigationapp21.base.R
import com.renmenex.dotsloading.linear.LoadingFady
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.common.AppHelper
import app.overlay.builders.PlaceholderBuilder
import app.permissions.AnalyticsLogger
import app.permissions.ConsentManager
import utils.ActivityUtils
import app.remoteconfig.RemoteConfig2
import app.ui.extensions.applyInsetMargins

abstract class BaseTutorialActivity : AppCompatActivity() {
    /**
     * Read from the launch intent in startAdFlow and used to build the intent handed to the ad
     * helper; it stays null if the extra is missing or is not a Class.
     */
    private var mainActivityClass: Class<*>? = null
    /**
     * enableNavigation reveals the button only while currentPage equals pageCount, so both values
     * decide when the tutorial can be left.
     */
    private var pageCount = 0
    private var currentPage = 1

    private lateinit var configs: RemoteConfig2.Config
    private var adFlow: AdHelper? = null

    /**
     * Set by enableNavigation, or directly in startAdFlow when there is no ad provider.
     */
    private var navigationEnabled = false

    private var loadingView: LoadingFady? = null
    private lateinit var nativeWrapper: LinearLayout
    private lateinit var rootLayout: LinearLayout

    private var dotsIndicator: DotsIndicator? = null
    lateinit var button: TextView
    var buttonContainer: View? = null
    private lateinit var viewPager2: ViewPager2
    var background: ImageView? = null
    var warningText: TextView? = null

    private lateinit var pageContainer: LinearLayout
    private var pageConstraintLayout: ConstraintLayout? = null
    /**
     * Null until the first pause, so onResume does nothing on the first resume after creation;
     * each pause sets it to true and the next counted resume sets it back to false.
     */
    private var wasPaused: Boolean? = null
    var backLayout: LinearLayout? = null
    var backImage: ImageView? = null
    private var isPremiumApp: Boolean = false
    private var adaptyPlacement: String = ""

    /** Progress indicators of the tutorial. */
    var progressIndicators: ArrayList<LinearProgressIndicator> = ArrayList()
    private var resumeCount = 0
    /**
     * Main-thread handler that runs the ad timeout; onDestroy clears it so that the delayed
     * enableNavigation cannot run after the activity is gone.
     */
    private val timeoutHandler = Handler(Looper.getMainLooper())


    /**
     * Paywall fetch chain: once the paywall loads, its products are requested, and their arrival
     * is only logged. Errors at either step are ignored.
     */
    class PaywallListener : AdaptyHelper.PaywallListener {
        override fun onError(string: String) {}

        override fun onPaywallLoaded(paywall: AdaptyPaywall?) {
            paywall?.let {
                AdaptyHelper.fetchPaywallProducts(it, PaywallProductsListener())
            }
        }

        class PaywallProductsListener : AdaptyHelper.PaywallProductsListener {
            override fun onError(error: String) {}
            override fun onProductsReceived(products: List<AdaptyPaywallProduct>) {
                Log.d("ACME_Adapty", "Tutorial paywall products received.")
            }
        }
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    override fun onDestroy() {
        // The null token matches every pending callback and message, and they are removed before
        // the superclass teardown runs.
        timeoutHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Returns early if the activity is no longer valid, on the first resume after creation,
        // and on any resume that did not follow a pause.
        if (!ActivityUtils.isActivityValid(this) || wasPaused == null || !wasPaused!!) return
        wasPaused = false
        Log.d("ACME_Base_Tutorial", "numberOfOnResume=${++resumeCount}")
        // In debuggable builds, opens the mediation debugger on every fourth counted resume: the
        // 4th, 8th, 12th and so on.
        if (resumeCount > 3 && resumeCount % 4 == 0 &&
            (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AppLovinSdk.getInstance(this).showMediationDebugger()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetch the Adapty paywall only for non-premium apps with a placement
        isPremiumApp = intent.getBooleanExtra("is_premium_app", false)
        // A missing extra becomes an empty string, so the check below needs no null case.
        adaptyPlacement = intent.getStringExtra("adapty_placement") ?: ""
        if (!isPremiumApp && adaptyPlacement.isNotEmpty()) {
            AdaptyHelper.fetchPaywall(
                adaptyPlacement,
                PaywallListener(),
                AppHelper.getLanguageTag(this),
                AdaptyPlacementFetchPolicy.Default,
                AppHelper.getTimeInterval()
            )
        }

        // Transparent scrims in both light and dark mode let the content draw under the status and
        // navigation bars.
        enableEdgeToEdge(
            statusBarStyle =
                SystemBarStyle.auto(
                    lightScrim = Color.TRANSPARENT,
                    darkScrim = Color.TRANSPARENT,
                ),
            navigationBarStyle =
                SystemBarStyle.auto(
                    lightScrim = Color.TRANSPARENT,
                    darkScrim = Color.TRANSPARENT,
                ),
        )

        val windowAppearanceController = WindowInsetsControllerCompat(window, window.decorView)
        windowAppearanceController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowAppearanceController.hide(WindowInsetsCompat.Type.systemBars())

        val config2 = RemoteConfig2.get()
        // The remote flag chooses between two layouts. Both must contain every id that bindViews
        // looks up, because several of those fields are non-null lateinit.
        if (config2.getBoolean("tutorial_without_native")) {
            setContentView(R.layout.activity_base_tutorial_without_native)
        } else {
            setContentView(R.layout.activity_base_tutorial)
        }

        AnalyticsLogger.logEvent(this, "tutorial_started")
        // Kept in a field for startAdFlow, which reads the timeout from it later, possibly only
        // after the permission result arrives.
        configs = RemoteConfig2.get()
        bindViews()
        // Ask for the permission before the ad flow when it belongs to onboarding
        val locCfg = RemoteConfig2.get()
        val locationValue = locCfg.getString("notif_permission")
        val currentVersion = locCfg.getLong("onboarding_permission_page")
        // Worked cases: "onboarding" with a page setting of 0 or 1 shows the prompt; "onboarding"
        // with 2, or another non-empty value such as "main", starts the ad flow at once.
        // BaseMainActivity checks the same key for "main".
        val shouldShowLocation = locationValue.isEmpty() ||
                (locationValue == "onboarding" && currentVersion <= 1)
        if (shouldShowLocation) {
            ConsentManager.requestLocationPermission(this, object : ConsentManager.LocationPermissionListener {
                // The ad flow starts whether or not the permission was granted.
                override fun onResult(granted: Boolean) { startAdFlow() }
            }, false)
        } else {
            startAdFlow()
        }
        // The callback is tied to this activity's lifecycle and stays enabled, so on the first
        // page a back press is consumed and does nothing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (viewPager2.currentItem == 0) return
                    viewPager2.setCurrentItem(
                        viewPager2.currentItem - 1, isSmoothScrollEnabled()
                    )
                    AnalyticsLogger.logEvent(
                        this@BaseTutorialActivity, "tutorial_back_click", null
                    )
                }
            })
    }

    private fun startAdFlow() {
        // Android 13 and later use the typed lookup; earlier versions use the deprecated untyped
        // call with a safe cast, which gives null on a type mismatch.
        mainActivityClass = intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra("main_activity", Class::class.java)
            } else {
                @Suppress("DEPRECATION") it.getSerializableExtra("main_activity") as? Class<*>
            }
        }
        // The remote value is in seconds, so 20 becomes 20000 ms; a result of 0 falls back to
        // 15000 ms.
        var timeout = configs.getLong("s2_timeout") * 1000
        if (timeout == 0L) timeout = 15000
        val provider = getAdProvider()
        // With no provider there is no ad helper and no timeout task. Navigation is enabled at
        // once, but nothing here changes the button's visibility.
        if (provider != null) {
            // Gives the provider the same timeout, narrowed to Int milliseconds, and gives the
            // helper an intent for mainActivityClass built by ActivityUtils.
            adFlow = AdRequestBuilder(this)
                .withConfig(provider.setTimeout(timeout.toInt()))
                .setIntent(ActivityUtils.createIntent(this, mainActivityClass))
                .setDismissListener(object : AdHelper.DisplayListener {
                    override fun onAdapterDisplayed(
                        eventType: Int,
                        adapterType: Class<out InterstitialAd>,
                        adUnitId: String?,
                        priceValue: Double?
                    ) {
                        // Passes the price of the displayed ad, which may be null, to the subclass
                        // callback if one is supplied.
                        getRevenueListener()?.onValue(priceValue)
                    }
                })
                .setLoadListener(object : AdHelper.EmptyAdapterListener() {
                    override fun onAdapterShown(
                        activity: Activity,
                        result: Int,
                        adapterType: Class<out InterstitialAd>,
                        isBundle: Boolean,
                        isPreloaded: Boolean,
                    ) {
                        super.onAdapterShown(
                            activity, result, adapterType, isBundle, isPreloaded
                        )
                        notifyNavigationEnabled(this@BaseTutorialActivity)
                    }

                    override fun onLoadResult(adapters: List<Boolean>) {
                        super.onLoadResult(adapters)
                        // Any load result unblocks navigation, whatever the adapter list holds, so
                        // a failed load does not leave the user waiting for the timeout.
                        notifyNavigationEnabled(this@BaseTutorialActivity)
                    }
                }).build()
            // Fallback for when no ad event arrives in time. enableNavigation may therefore run
            // more than once, which only repeats the same assignments.
            timeoutHandler.postDelayed({
                enableNavigation()
            }, timeout)
        } else {
            Log.d("ACME_Base_Tutorial", "adapter not found")
            navigationEnabled = true
        }
    }

    /**
     * Fills the lateinit fields such as viewPager2 and button, which the back callback and
     * enableNavigation use later.
     */
    private fun bindViews() {
        pageContainer = findViewById(R.id.tutorial_page_container)
        pageConstraintLayout = findViewById(R.id.tutorial_page_constraintlayout)
        viewPager2 = findViewById(R.id.tutorial_page_view_pager)
        background = findViewById(R.id.tutorial_page_background)
        button = findViewById(R.id.tutorial_button)
        buttonContainer = findViewById(R.id.tutorial_button_container)
        warningText = findViewById(R.id.tutorial_warning)
        loadingView = findViewById(R.id.tutorial_loading)
        dotsIndicator = findViewById(R.id.tutorial_dots_indicator)
        lottieView = findViewById(R.id.tutorial_lottie_view)
        nativeWrapper = findViewById(R.id.tutorial_native_wrapper)
        rootLayout = findViewById(R.id.tutorial_root)

        backLayout = findViewById(R.id.tutorial_back_layout)
        backImage = findViewById(R.id.tutorial_back_imageview)

        backLayout?.applyInsetMargins(true, false)
        nativeWrapper.applyInsetMargins(false, true)

        getTutorialAdConfig()
        // The design property is never assigned, so binding always fails here.
        throw UninitializedPropertyAccessException("lateinit property design has not been initialized")
    }


    /** Custom placeholder builder configuration hook */
    abstract fun getTutorialAdConfig(): PlaceholderBuilder

    /** Returns the ad provider to be used */
    abstract fun getAdProvider(): InterstitialAd?

    /** Returns true if smooth scroll should be used */
    abstract fun isSmoothScrollEnabled(): Boolean

    /** Receives the price reported when an ad is displayed */
    abstract fun getRevenueListener(): ValueCallback?


    private fun notifyNavigationEnabled(tutorialActivity: BaseTutorialActivity) {
        // Passes straight through to the given activity's enableNavigation; both ad callbacks call
        // it with this activity.
        tutorialActivity.enableNavigation()
    }

    private fun enableNavigation() {
        Log.d("ACME_Base_Tutorial", "navigationEnabled")
        navigationEnabled = true
        // Example: with 3 pages the button appears only while currentPage is 3. On earlier pages
        // only the flag changes and the loading view stays visible.
        if (currentPage == pageCount) {
            loadingView?.visibility = View.GONE
            button.visibility = View.VISIBLE
        }
    }

    fun goToNextPage() {
        val pager = viewPager2
        // Stops at the last page: with 4 items and currentItem 3, 3 + 1 >= 4, so the method
        // returns. pageCount is used when no adapter is set.
        if (pager.currentItem + 1 >= (pager.adapter?.itemCount ?: pageCount)) return
        // The number in the event is the 1-based page being left, so leaving index 0 logs
        // tutorial_view_1_click.
        AnalyticsLogger.logEvent(this, "tutorial_view_" + (pager.currentItem + 1) + "_click")
        pager.setCurrentItem(pager.currentItem + 1, isSmoothScrollEnabled())
    }

    private var lottieView: LottieAnimationView? = null
}

/*
 * Runs the app's launch screen: it shows a styled splash with a fake progress bar while it
 * prepares SDKs, then opens the first real screen. onCreate builds the views and starts the
 * progress timer. initializeSplash then loads the subscription state and fetches remote config and
 * consent concurrently. The chosen mediation SDK is initialized next, and startSplashFlow runs
 * Adjust, notifications and the subclass SDKs. Finally it picks nextActivityClass and either shows
 * the splash interstitial, waits on the Adapty paywall, or navigates at once. The navigated flag
 * makes goToNextActivity act only once, however many callbacks race to call it.
 */
package com.melralix.hudnavigationapp21.base.activities

import admost.sdk.base.AdMost
import admost.sdk.listener.AdMostInitListener
import app.billing.adapty.AdaptyHelper
import admostinit.AdMostInitializer
import ads.AdHelper
import ads.AdRequestBuilder
import ads.GoogleConsentManager
import ads.InterstitialAd
import ads.ValueCallback
import app.ads.AdActivityDetector
import applovininit.AppLovinInitializer
import app.overlay.builders.DialBuilder
import app.common.AppHelper
import app.permissions.AnalyticsLogger
import app.permissions.NotificationInitializer
import app.permissions.SettingsStore
import app.permissions.addBlurOverlay
import app.permissions.removeBlurOverlay
import app.ui.extensions.registerBackLogger
import app.ui.extensions.setNavigationBarColor
import app.ui.extensions.setStatusBarColor
import identity.FollowTab
import instance.TabOverview
import storage.SharedPrefsWriter
import app.remoteconfig.RemoteConfig2 as RemoteConfig
import app.subscription.AbstractSubscriptionManager
import app.subscription.ConnectivityChecker
import app.subscription.DialogOptions
import app.tracking.AdjustTracker
import utils.ActivityUtils
import utils.MediationType
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPlacementFetchPolicy
import com.adjust.sdk.Adjust
import com.airbnb.lottie.LottieAnimationView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.melralix.hudnavigationapp21.base.R
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Base Start Activity with full implementation of the start flow.
 * Subclasses only need to implement the abstract getter methods to provide
 * app-specific configuration (activity classes, ad keys, etc.).
 */
abstract class BaseStartActivity : AppCompatActivity() {

    companion object {
        /**
         * Key in the package-named shared preferences for the last tutorial timestamp.
         * shouldShowTutorial reads a missing value as 0, which means the tutorial was never shown.
         */
        private const val PREFS_TUTORIAL_LAST = "tutorial_last"
    }

    // ==================== Abstract configuration methods ====================
    // Each subclass must provide these method configuration

    abstract fun getMainActivityClass(): Class<*>
    /**
     * Null, or the same class as getMainActivityClass(), means there is no separate first screen.
     * In that case initAdaptyPaywall waits for the paywall products before it navigates.
     */
    abstract fun getAlternateActivityClass(): Class<*>?
    abstract fun getSplashConfig(): DialBuilder
    /**
     * Adapty is initialized only when this key is non-empty and getAdaptyInitType() is non-null
     * and non-zero. Otherwise initAdaptyThen runs its callback right away.
     */
    abstract fun getAdaptyPublicKey(): String?
    abstract fun getAdaptyPlacementId(): String
    /**
     * Passed to AdaptyHelper.initialize as the second argument. A null or 0 value skips Adapty
     * initialization.
     */
    abstract fun getAdaptyInitType(): Int?
    abstract fun getSubscriptionChecker(): AbstractSubscriptionManager?
    abstract fun getMediationType(): MediationType
    /**
     * Returns the name of the remote config parameter that holds the AppLovin key, not the key
     * itself. A null or empty name makes initApplovinAsync skip AppLovin and go straight to
     * startSplashFlow.
     */
    abstract fun getAppLovinConfigKey(): String?
    abstract fun getAdMostConfigKey(): String
    /**
     * Passed unchanged to AdjustTracker.initAdjust.
     */
    abstract fun getAdjustEnvironment(): Int
    /**
     * Sent once through AdjustTracker.trackRevenue on the first open after Adjust completes. An
     * empty string returns early and leaves the first-open flag set. Null clears the flag without
     * tracking anything.
     */
    abstract fun getPendingMessage(): String?
    abstract fun createIntersAdapter(): InterstitialAd?
    abstract fun getSplashListener(): ValueCallback?
    abstract fun applyAdConsent(hasAdRight: Boolean)
    /**
     * Called from startSplashFlow after Adjust init starts, the app-enter counter is incremented
     * and notifications are set up, and before the next activity is chosen.
     */
    abstract fun initSdks()

    /**
     * When true, the splash does not wait for remote config, consent or ad SDK init. It takes the
     * Adapty paywall path instead of the splash interstitial, and it delays navigation by 2500 ms
     * instead of 500 ms.
     */
    open fun isPremiumApp(): Boolean = false
    /**
     * When false, the consent task is never started, so requestConsent and applyAdConsent are not
     * called.
     */
    open fun isConsentCheckEnabled(): Boolean = true
    /**
     * Passed as the last argument to GoogleConsentManager.requestConsent.
     */
    open fun getSplashTimeoutMs(): Long = 10000L


    // ==================== State ====================

    private var startTimeMillis = 0L
    /**
     * Holds the 15-second fallback from initAdaptyPaywall. The paywall callbacks cancel it when
     * they navigate first.
     */
    private var adaptyTimer: CountDownTimer? = null
    /**
     * Set by the first goToNextActivity call. The ad path, the Adapty callbacks and the timeout
     * can all call it, and every later call returns without effect.
     */
    private var navigated = false
    /**
     * Chosen in startSplashFlow and read by createNextIntent. In this class every navigation path
     * starts from startSplashFlow after this has been set.
     */
    private var nextActivityClass: Class<*>? = null
    private var linearProgress: LinearProgressIndicator? = null
    private var circularProgress: CircularProgressIndicator? = null
    private var percentageText: TextView? = null
    private var loadingText: TextView? = null
    /**
     * Runs from 0 to 99 under the progress timer and never reaches 100 by itself. "100%" is shown
     * only when the splash ad starts showing.
     */
    private var progressPercent = 0
    /**
     * Pulse animations are started when progress hits 99 and stopped in onAdapterShowing.
     */
    private var percentAnimation: YoYo.YoYoString? = null
    private var loadingTextAnimation: YoYo.YoYoString? = null
    /**
     * Counts debug-build taps on the splash views. Every third tap toggles the debug subscription.
     */
    private var debugTapCount = 0

    /**
     * Created in startSplashFlow. Null means no splash ad can be shown, so
     * showInterstitialWithTimeout navigates directly.
     */
    private var intersAdapter: InterstitialAd? = null

    /**
     * Posts the progress UI updates from the Timer thread onto the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Drives the progress ticks. Once any path cancels it, no more ticks run, and it is only
     * scheduled once, in setupViews.
     */
    private var progressTimer = Timer()

    // ==================== Lifecycle ====================


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_base_start)

        // Base time for the "time2" elapsed values logged after AdMost and AppLovin init.
        startTimeMillis = Calendar.getInstance().timeInMillis

        AnalyticsLogger.logEvent(this, "splash_page_seen")
        // Draws edge to edge with 0 scrim colors, then hides the system bars. A swipe shows them
        // only transiently.
        enableEdgeToEdge(SystemBarStyle.auto(0, 0), SystemBarStyle.auto(0, 0))
        val windowInsetsController = WindowInsetsControllerCompat(this.window, this.window.decorView)
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        registerBackLogger(this, "splash_back_click", null)


        // For launches from a notification, the event name is the "notification_type" extra plus a
        // suffix. A missing extra concatenates as "null_notification_clicked".
        if (intent.getBooleanExtra("notification_clicked", false)) {
            AnalyticsLogger.logEvent(
                this, intent.getStringExtra("notification_type") + "_notification_clicked"
            )
        }

        // The views and the progress animation are set up before the async init starts, so the bar
        // moves while the SDKs load.
        setupViews()
        initializeSplash()
    }

    /**
     * Throughout this method a 0 or non-positive config value means "keep the layout's default".
     */
    private fun setupViews() {
        percentageText = findViewById(R.id.start_percentage_text)
        percentageText?.text = "$progressPercent%"
        percentageText?.setOnClickListener { handleDebugTap() }

        // App icon
        val iconView = findViewById<ImageView>(R.id.start_app_icon)
        // The icon source is tried in order: the splash config drawable, then the package
        // manager's app icon, then the app's icon resource id if it is non-zero. If all fail, the
        // layout image stays.
        iconView?.let { icon ->
            val splashDrawable = getSplashConfig().appIconDrawable
            if (splashDrawable != null) {
                icon.setImageDrawable(splashDrawable)
            } else {
                try {
                    val i = applicationInfo
                    val drawable = packageManager.getApplicationIcon(i)
                    icon.setImageDrawable(drawable)
                } catch (exception: Exception) {
                    if (applicationInfo.icon != 0) {
                        try {
                            icon.setImageResource(applicationInfo.icon)
                        } catch (_: Exception) {
                        }
                    }
                }
            }

            // A positive elevation value is treated as a size in dp. It is converted with
            // ActivityUtils.dpToPx and applied to both width and height, giving a square icon.
            var iconSize = getSplashConfig().elevation
            if (iconSize > 0) {
                iconSize = ActivityUtils.dpToPx(this, iconSize).toInt()
                icon.scaleType = ImageView.ScaleType.FIT_CENTER
                icon.layoutParams.height = iconSize
                icon.layoutParams.width = iconSize
            }
            icon.setOnClickListener { handleDebugTap() }
        }

        // Non-zero color values are applied to the navigation and status bars, with the visible
        // and enabled flags passed as the second argument.
        if (getSplashConfig().rotationDegrees != 0) {
            setNavigationBarColor(getSplashConfig().rotationDegrees, getSplashConfig().visible)
        }
        if (getSplashConfig().maxLines != 0) {
            setStatusBarColor(getSplashConfig().maxLines, getSplashConfig().enabled)
        }

        // App name
        val nameView = findViewById<TextView>(R.id.start_app_name)
        // Uses the label resource when one is set, otherwise the non-localized label.
        val stringResourceId = applicationInfo.labelRes
        var name = if (stringResourceId == 0) applicationInfo.nonLocalizedLabel.toString()
        else getString(stringResourceId)
        nameView?.text = name
        nameView?.setOnClickListener { handleDebugTap() }

        // A color of 0 keeps the layout's text color.
        val nameColor = getSplashConfig().getIconColor();
        if (nameColor != 0) nameView?.setTextColor(nameColor)
        if (getSplashConfig().textSize > 0) nameView?.textSize = getSplashConfig().textSize.toFloat()

        // strokeWidth is used as a font resource id and takes priority over fonts.titleFont.
        if (getSplashConfig().strokeWidth > 0) {
            nameView?.typeface = ResourcesCompat.getFont(this, getSplashConfig().strokeWidth)
        } else if (getSplashConfig().fonts.titleFont > 0) {
            nameView?.typeface = ResourcesCompat.getFont(this, getSplashConfig().fonts.titleFont)
        }

        nameView?.isAllCaps = getSplashConfig().clickable

        // Puts each word on its own line, so "Hud Navigation" becomes "Hud\nNavigation".
        if (getSplashConfig().selected) {
            name = name.replace(" ", "\n")
            nameView?.text = name
        }

        if (getSplashConfig().checked) {
            // Bold the first line, or the first word if the name has a single line
            var isIndex = name.indexOf("\n")
            if (isIndex <= 0) {
                isIndex = name.indexOf(" ")
            }
            if (isIndex > 0) {
                val text1 = name.substring(0, isIndex)
                val text2 = name.substring(isIndex)
                val spannable = SpannableStringBuilder()
                spannable.append(text1, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.append(text2)
                nameView?.setText(spannable, TextView.BufferType.SPANNABLE)
            }
        }

        // Progress indicators
        linearProgress = findViewById(R.id.start_linear_progress_indicator)
        circularProgress = findViewById(R.id.start_circular_progress_indicator)
        linearProgress?.setOnClickListener { handleDebugTap() }
        circularProgress?.setOnClickListener { handleDebugTap() }

        // The default is 12000 ms. The remote s1_loading_time_in_ms value is saved only later, in
        // startMediationInit, so it takes effect on the next launch.
        val savedProgressTime = SettingsStore(this).getS1ProgressTimeOr(12000L)
        startProgressAnimation(savedProgressTime)

        // The margin value holds the indicator color. The padding color below is used as the track
        // color.
        val indicatorColor = getSplashConfig().margin
        if (indicatorColor != 0) {
            linearProgress?.setIndicatorColor(indicatorColor)
            circularProgress?.setIndicatorColor(indicatorColor)
        }
        val trackColor = getSplashConfig().getPaddingColor()
        if (trackColor != 0) {
            linearProgress?.setTrackColor(trackColor)
            circularProgress?.setTrackColor(trackColor)
        }

        // Loading text
        loadingText = findViewById(R.id.start_loading_text)
        loadingText?.setOnClickListener { handleDebugTap() }
        val loadingTextColor = getSplashConfig().getGravityColor()
        if (loadingTextColor != 0) loadingText?.setTextColor(loadingTextColor)

        // hintRes is used as a font resource id and takes priority over fonts.bodyFont.
        if (getSplashConfig().hintRes != 0) {
            loadingText?.typeface = ResourcesCompat.getFont(this, getSplashConfig().hintRes)
        } else if (getSplashConfig().fonts.bodyFont > 0) {
            loadingText?.typeface = ResourcesCompat.getFont(this, getSplashConfig().fonts.bodyFont)
        }

        val lottieView = findViewById<LottieAnimationView>(R.id.start_loading_lottie)
        // A positive width value is passed to Lottie as the animation resource.
        if (getSplashConfig().width > 0) lottieView?.setAnimation(getSplashConfig().width)

        val bg = getSplashConfig().backgroundDrawable
        // Set even when the drawable is null, which clears any image from the layout.
        findViewById<ImageView>(R.id.start_background_image)?.setImageDrawable(bg)

        val splashDrawable = getSplashConfig().getIconDrawable()
        findViewById<ImageView>(R.id.start_bottom_image)?.setImageDrawable(splashDrawable)
    }

    // ==================== Splash flow ====================

    /**
     * Checks the debug subscription, then starts remote config and consent.
     */
    private fun initializeSplash() {
        Log.d("MYM_Splash_Async", "isPremiumApp = " +isPremiumApp())

        // Runs first so that ConnectivityChecker holds the stored subscription state before
        // startSplashFlow and shouldShowTutorial read it.
        checkDebugSubscription()

        initRemoteConfigAndGoogleConsent()
    }

    fun initRemoteConfigAndGoogleConsent() {
        lifecycleScope.launch {
            // LAZY means the body does not run until it is awaited or started. The branch below
            // therefore decides which tasks run and whether the flow waits for them.
            val remoteConfigAsync = async(start = CoroutineStart.LAZY) {
                suspendCoroutine<Boolean> { cont ->
                    val startTime = Calendar.getInstance().timeInMillis
                    AnalyticsLogger.logEvent(this@BaseStartActivity, "splash_remote_config_init_started")
                    Log.d("MYM_Splash_Async", "Remote config init started.")
                    // The coroutine resumes with true on success and on failure. A failure is only
                    // logged, and the flow continues with whatever values RemoteConfig already
                    // holds.
                    RemoteConfig.fetch(this@BaseStartActivity, OnCompleteListener<Any?> { task ->
                        val bundle = Bundle()
                        val timeDiff = Calendar.getInstance().timeInMillis - startTime
                        bundle.putLong("time2", timeDiff)
                        AnalyticsLogger.logFirebaseEvent(
                            this@BaseStartActivity,
                            if (task.isSuccessful) "splash_remote_config_init_success" else "splash_remote_config_init_failed",
                            bundle
                        )
                        Log.d(
                            "MYM_Splash_Async",
                            (if (task.isSuccessful) "Remote config init completed successfully." else "Remote config init failed!") + " time = " + timeDiff
                        )
                        cont.resume(true)
                    })
                }
            }
            val googleConsentAsync = async(start = CoroutineStart.LAZY) {
                suspendCoroutine<Boolean> { cont ->
                    requestConsent(Runnable {
                        Log.d("MYM_Splash_Async", "Google consent init completed.")
                        cont.resume(true)
                    })
                }
            }
            // Non-premium apps wait for both tasks, or only remote config when the consent check
            // is off. Premium apps start the tasks and move on at once, so startMediationInit may
            // read remote config before the fetch finishes.
            if (!isPremiumApp()) {
                if (isConsentCheckEnabled()) awaitAll(remoteConfigAsync, googleConsentAsync)
                else awaitAll(remoteConfigAsync)
            } else {
                remoteConfigAsync.start()
                if (isConsentCheckEnabled()) googleConsentAsync.start()
            }
            Log.d("MYM_Splash_Async", "remoteAsync and consentAsync completed.")
            startMediationInit()
        }
    }

    fun startMediationInit() {
        // Stores the effective mediation type before any branch below reads it.
        resolveMediationType()

        // Local constant for AdMost, compared against the stored type.
        val mediationType = MediationType.ADMOST
        // AdMost is started without waiting when another mediation is used.
        if (SettingsStore(this).getMediationType() != mediationType.value) initAdMost {}

        // Saved only when positive. setupViews has already read the old value, so it applies from
        // the next launch.
        var loadingTime = RemoteConfig.getInstance().getLong("s1_loading_time_in_ms")
        if (loadingTime > 0) SettingsStore(this).setS1ProgressTime(loadingTime)
        val appMediationType = SettingsStore(this).getMediationType()
        // ADMOB goes straight to startSplashFlow. ADMOST waits for AdMost init first, and APPLOVIN
        // waits for AppLovin init first.
        if (appMediationType == MediationType.ADMOB.value) startSplashFlow()
        else if (appMediationType == mediationType.value) initAdMostAsync()
        else if (appMediationType == MediationType.APPLOVIN.value) initApplovinAsync()
    }

    fun initAdMostAsync() {
        lifecycleScope.launch {
            val deferredAd = async(start = CoroutineStart.LAZY) {
                suspendCoroutine<Boolean> { cont ->
                    initAdMost { cont.resume(true) }
                }
            }
            // Premium apps start AdMost init without waiting and continue immediately.
            if (!isPremiumApp()) awaitAll(deferredAd)
            else deferredAd.start()
            val bundle = Bundle()
            // Measured from onCreate, not from the start of AdMost init.
            val timeDiff = Calendar.getInstance().timeInMillis - startTimeMillis
            bundle.putLong("time2", timeDiff)
            AnalyticsLogger.logFirebaseEvent(this@BaseStartActivity, "splash_remote_consent_admost_init_ok", bundle)
            Log.d("MYM_Splash_Async", "Remote, Consent and AdMost init completed. time = $timeDiff")
            startSplashFlow()
        }
    }

    fun initAdaptyPaywall() {
        // Starts Adapty init without waiting for it, then requests the paywall for the subclass
        // placement.
        initAdaptyThen {}
        AdaptyHelper.fetchPaywall(
            getAdaptyPlacementId(),
            object : AdaptyHelper.PaywallListener {
                override fun onPaywallLoaded(paywall: AdaptyPaywall?) {
                    // A null paywall leaves navigation to the 15-second timer or to the direct
                    // branch below.
                    if (paywall == null) return
                    AdaptyHelper.fetchPaywallProducts(paywall, object : AdaptyHelper.PaywallProductsListener {
                        override fun onProductsReceived(products: List<AdaptyPaywallProduct>) {
                            Log.d("MYM_Adapty", "start paywall products received.")
                            // The callbacks navigate only when there is no distinct alternate
                            // activity, matching the else branch that started adaptyTimer.
                            if (getAlternateActivityClass() == null || getMainActivityClass() == getAlternateActivityClass()) {
                                Log.d("MYM_Adapty", "start onProductsReceived goToNextActivity")
                                Log.d("MYM_Splash", "start onProductsReceived goToNextActivity")
                                adaptyTimer?.cancel()
                                goToNextActivity()
                            }
                        }

                        override fun onError(error: String?) {
                            Log.d("MYM_Adapty", "onError")
                            if (getAlternateActivityClass() == null || getMainActivityClass() == getAlternateActivityClass()) {
                                Log.d("MYM_Adapty", "start onError goToNextActivity")
                                Log.d("MYM_Splash", "start onError goToNextActivity")
                                adaptyTimer?.cancel()
                                goToNextActivity()
                            }
                        }
                    })
                }

                override fun onError(error: String?) {
                    Log.d("MYM_Adapty", "onError")
                    if (getAlternateActivityClass() == null || getMainActivityClass() == getAlternateActivityClass()) {
                        Log.d("MYM_Adapty", "start onError goToNextActivity")
                        Log.d("MYM_Splash", "start onError goToNextActivity")
                        adaptyTimer?.cancel()
                        goToNextActivity()
                    }
                }
            },
            AppHelper.getLanguageTag(this),
            AdaptyPlacementFetchPolicy.Default,
            AppHelper.getTimeInterval()
        )

        // With a distinct alternate activity, the flow navigates now and the fetch's callbacks do
        // nothing. Otherwise it waits for products, an error or the timeout, whichever calls
        // goToNextActivity first.
        if (getAlternateActivityClass() != null && getMainActivityClass() != getAlternateActivityClass()) {
            Log.d("MYM_Adapty", "after adapty init and get paywall and product. goToNextActivity")
            Log.d("MYM_Splash", "after adapty init and get paywall and product. goToNextActivity")
            goToNextActivity()
        } else {
            // The tick interval equals the total duration, so only onFinish matters, 15000 ms
            // after start.
            adaptyTimer = object : CountDownTimer(15000, 15000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    Log.d("MYM_Adapty", "adapty loading time timeout! goToNextActivity")
                    Log.d("MYM_Splash", "adapty loading time timeout! goToNextActivity")
                    goToNextActivity()
                }
            }
            adaptyTimer!!.start()
        }
    }

    fun initApplovinAsync() {
        val keyName = getAppLovinConfigKey()
        // A missing key name or an empty remote value skips AppLovin init entirely and continues
        // the splash flow.
        if (keyName.isNullOrEmpty()) {
            Log.d("MYM_Splash_Async", "applovin remote config key string is null or empty in code!")
            startSplashFlow()
            return
        }
        val appLovinKey = RemoteConfig.getInstance().getString(keyName)
        if (appLovinKey.isEmpty()) {
            Log.d("MYM_Splash_Async", "applovin remote config key parameter is empty in remote config parameters!")
            startSplashFlow()
            return
        }

        lifecycleScope.launch {
            val startTime = Calendar.getInstance().timeInMillis
            AnalyticsLogger.logEvent(this@BaseStartActivity, "splash_applovin_init_started")
            Log.d("MYM_Splash_Async", "Applovin init started.")
            val deferredAd = async(start = CoroutineStart.LAZY) {
                suspendCoroutine<Boolean> { cont ->
                    AppLovinInitializer.init(
                        this@BaseStartActivity, appLovinKey,
                        Runnable {
                            val bundle = Bundle()
                            val timeDiff = Calendar.getInstance().timeInMillis - startTime
                            bundle.putLong("time2", timeDiff)
                            AnalyticsLogger.logFirebaseEvent(
                                this@BaseStartActivity,
                                "splash_remote_config_failed",
                                bundle
                            )
                            Log.d("MYM_Splash_Async", "Applovin init completed. time = $timeDiff")
                            cont.resume(true)
                        }
                    )
                }
            }
            // As with AdMost, premium apps start the init and continue without waiting for it.
            if (!isPremiumApp()) awaitAll(deferredAd)
            else deferredAd.start()
            val bundle = Bundle()
            val timeDiff = Calendar.getInstance().timeInMillis - startTimeMillis
            bundle.putLong("time2", timeDiff)
            AnalyticsLogger.logFirebaseEvent(this@BaseStartActivity, "splash_remote_consent_applovin_init_ok", bundle)
            Log.d("MYM_Splash_Async", "Remote, Consent and Applovin init completed. time = $timeDiff")
            startSplashFlow()
        }
    }

    fun startSplashFlow() {
        // Adjust completion runs asynchronously and later triggers the AppLovin user id sync and
        // the pending message.
        initAdjust()
        // Increment APP entry counter
        SettingsStore(this).incrementAppEnterCounter()

        // Initialize first notification (both static and for launcher icon)
        NotificationInitializer.initStaticAndLauncher(this)

        // Subclass SDK initialization
        initSdks()

        // Logic to decide which activity to open first
        val alternateActivityClass = getAlternateActivityClass()
        // The alternate activity opens only when the tutorial is due and the subclass supplies
        // one. Otherwise the main activity opens.
        nextActivityClass = if (shouldShowTutorial() && alternateActivityClass != null)
            alternateActivityClass
        else
            getMainActivityClass()

        val inters = createIntersAdapter()
        intersAdapter = inters
        val intersEnableKey = intersAdapter?.adTag
        Log.d("MYM_Splash", "intersAdapter.enableKey control")
        // The splash ad is skipped when there is no adapter tag, when
        // ConnectivityChecker.isConnected() is true, when ads are disabled, or when the remote
        // boolean named by adTag is false. In those cases progress stops and navigation starts at
        // once.
        if (intersEnableKey == null || ConnectivityChecker.isConnected() || AdActivityDetector.isAdsDisabled()
            || !RemoteConfig.getInstance().getBoolean(intersEnableKey)) {
            initAdaptyThen {}
            progressTimer.cancel()
            goToNextActivity()
            Log.d("MYM_Splash", "!!!!!!! Splash enable key = " +
                    (if (intersEnableKey != null) RemoteConfig.getInstance().getBoolean(intersEnableKey) else null) +
                    " !!!!!!!")
            return
        }

        // s1_timeout is read in seconds, so 8 becomes 8000 ms. A 0 or missing value becomes 30000
        // ms.
        var splashTimeout = RemoteConfig.getInstance().getLong("s1_timeout") *1000
        if (splashTimeout == 0L) splashTimeout = 30000L

        // Premium apps wait on the Adapty paywall. Others start Adapty in the background and show
        // the interstitial.
        if (isPremiumApp()) {
            initAdaptyPaywall()
        } else {
            initAdaptyThen {}
            showInterstitialWithTimeout(splashTimeout)
        }
    }

    /**
     * Shows the splash ad with the given timeout, then goes to the next activity.
     */
    fun showInterstitialWithTimeout(timeoutMs: Long) {
        // Without an adapter there is no ad to show, so the progress timer stops and navigation
        // happens directly.
        if (intersAdapter == null) {
            Log.d("MYM_Splash", "intersAdapter is null in continueWithInters!")
            progressTimer.cancel()
            goToNextActivity()
            return
        }
        Log.d("MYM_Splash", "intersAdapter is implementing in continueWithInters...")
        // The adapter gets the timeout as an Int, and the request carries the next-activity intent
        // and the placement. This path never calls goToNextActivity itself, because the intent is
        // handed to the ad request.
        AdRequestBuilder(this).withConfig(
                intersAdapter?.setTimeout(timeoutMs.toInt())
            ).setDismissListener(object : AdHelper.DisplayListener {
                override fun onAdapterDisplayed(
                    error: Int,
                    adapterClass: Class<out InterstitialAd>?,
                    adapterLocation: String?,
                    revenuePrecision: Double?
                ) {
                    // Stops the progress timer and forwards revenuePrecision to the optional
                    // subclass splash listener.
                    progressTimer.cancel()
                    val splashListener = getSplashListener()
                    splashListener?.onValue(revenuePrecision)
                    AnalyticsLogger.logEvent(this@BaseStartActivity, "splash_finished")
                }
            }).setLoadListener(object : AdHelper.EmptyAdapterListener() {
                override fun onAdapterShowing(
                    activity: Activity,
                    error: Int,
                    adapterClass: Class<out InterstitialAd>?,
                    shouldAddToStack: Boolean,
                    shouldShowCard: Boolean
                ) {
                    progressTimer.cancel()
                    super.onAdapterShowing(
                        activity,
                        error,
                        adapterClass,
                        shouldAddToStack,
                        shouldShowCard
                    )
                    // When the ad starts showing, progress jumps to 100%, the blur added at 99% is
                    // removed and both pulse animations stop.
                    percentageText?.text = "100%"
                    linearProgress?.removeBlurOverlay() // Remove the blur
                    percentAnimation?.stop()
                    loadingTextAnimation?.stop()
                }
            }).setIntent(createNextIntent()).build().setPlacement(getSplashPlacement()).showAds()
    }

    fun initAdaptyThen(onDone: Runnable) {
        // onDone runs either after Adapty reports completion or immediately when the init type or
        // public key is missing. Every current caller passes an empty Runnable.
        val logType = getAdaptyInitType()
        val publicKey = getAdaptyPublicKey()
        if (logType != null && logType != 0 && !publicKey.isNullOrEmpty()) {
            Log.d("MYM_Adapty", "Adapty init started.")
            Log.d("MYM_Splash", "Adapty init started.")
            AdaptyHelper.initialize(
                application, logType, publicKey,
                object : AdaptyHelper.OnInitCompleteListener {
                    override fun onCompleted() {
                        Log.d("MYM_Adapty", "Adapty init completed.")
                        Log.d("MYM_Splash", "Adapty init completed.")
                        onDone.run()
                    }
                }
            )
        } else onDone.run()
    }

    // ==================== Adjust ====================

    fun initAdjust() {
        // The completion handler runs whether or not isError is set.
        Log.d("MYM_Adjust", "Adjust init started...")
        AdjustTracker.initAdjust(application, getAdjustEnvironment(), null, null,
            object : AdjustTracker.CompletionListener {
                override fun onComplete(isError: Boolean, message: String?) {
                    Log.d("MYM_Adjust", "Adjust init completed.")
                    syncAppLovinUserId()
                    showPendingMessage()
                }
            }
        )
    }

    fun showPendingMessage() {
        // Adds the first-open check so the pending message is sent only once per install.
        val isFirstOpen = SettingsStore(this).isFirstOpenForAdjust()
        if (isFirstOpen) {
            // For a null message, `null == true` is false, so the flag is cleared and the let
            // block is skipped.
            if (getPendingMessage()?.isEmpty() == true) return
            SettingsStore(this).setFirstOpenForAdjust(false)
            getPendingMessage()?.let { AdjustTracker.trackRevenue(this, it, null) }
        }
    }

    fun syncAppLovinUserId() {
        // The AppLovin settings are read now, but the Adjust id arrives asynchronously. It is then
        // set as the AppLovin user identifier and on the FollowTab instance.
        val settings: AppLovinSdkSettings = AppLovinSdk.getInstance(this).settings
        Adjust.getAdid { adid: String? ->
            settings.setUserIdentifier(adid)
            FollowTab.getInstance(TabOverview)
                .setAdjustId(adid)
        }
    }

    // ==================== Helpers ====================

    fun resolveMediationType() {
        // The priority order is a valid remote mediation_type, then the subclass value when it is
        // non-empty, then APPLOVIN.
        val remoteMediation = RemoteConfig.getInstance().getString("mediation_type")
        if (remoteMediation.isNotEmpty() && MediationType.isValid(remoteMediation)) {
            SettingsStore(this).setMediationType(remoteMediation)
            return
        }

        val codeMediation = getMediationType().value
        if (codeMediation.isNotEmpty()) {
            SettingsStore(this).setMediationType(codeMediation)
            return
        }

        SettingsStore(this).setMediationType(MediationType.APPLOVIN.value)
    }

    fun checkDebugSubscription() {
        // if developer install debug apk to test subscription, enable it
        if (ActivityUtils.isDebugApk(this)) {
            val subscribed = SettingsStore(this).isDebugApkSubscribed()
            if (subscribed) {
                ConnectivityChecker.activateSubscription(this)
                Toast.makeText(this, "Debug APK subscribed.", Toast.LENGTH_SHORT).show()
            }
        }

        // Load the stored subscription status into memory
        val isSubscribed = SettingsStore(this).isSubscriptionActive()
        // Copies the persisted subscription state into ConnectivityChecker before any remote check
        // reports back.
        ConnectivityChecker.setSubscriptionActive(isSubscribed)
        // The optional checker's result is only logged here. The elvis branch logs when the
        // checker is null.
        getSubscriptionChecker()?.checkSubscription(object : DialogOptions {
            override fun onResult(result: Boolean?) {
                Log.d("MYM_Splash", "base start activity subscribed:$result")
            }
        }) ?: Log.d("MYM_Splash", "base start activity app has no subscription")
    }

    fun handleDebugTap() {
        if (ActivityUtils.isDebugApk(this)) {
            // The counter is never reset, so taps 3, 6, 9 and so on each flip the stored flag.
            debugTapCount++
            if (debugTapCount % 3 == 0) {
                val isSubscribed = SettingsStore(this).isDebugApkSubscribed()
                val newSubscription = !isSubscribed
                SettingsStore(this).setDebugApkSubscribed(newSubscription)
                Toast.makeText(
                    this, "Debug APK subscribed = $newSubscription", Toast.LENGTH_SHORT
                ).show()
                // Applies the opposite of the previous state immediately, not on the next launch.
                if (!isSubscribed) ConnectivityChecker.activateSubscription(this)
                else ConnectivityChecker.deactivateSubscription(this)
            }
        }
    }

    open fun getSplashPlacement(): String {
        val inters = intersAdapter
        // Returns "inters_start" only when interstitialType is exactly "Inters". Otherwise,
        // including when there is no adapter, it returns the app-open placement.
        if (inters == null) return "app_open_ad_start"
        val tag = inters.interstitialType
        if (tag == "Inters") return "inters_start"
        return "app_open_ad_start"
    }

    fun createNextIntent(): Intent? {
        // Passes the main class, the premium flag, the Adapty placement and the incoming "menu_id"
        // (default 0) to the next activity. The chain yields null if ActivityUtils.createIntent
        // returns null.
        return ActivityUtils.createIntent(this, nextActivityClass)
            ?.putExtra("main_activity", getMainActivityClass())
            ?.putExtra("is_premium_app", isPremiumApp())
            ?.putExtra("adapty_placement", getAdaptyPlacementId())
            ?.putExtra("menu_id", intent.getIntExtra("menu_id", 0))
    }

    fun goToNextActivity() {
        // Guards against double navigation from the ad, Adapty callbacks, the timeout and the
        // direct paths.
        if (navigated) return
        navigated = true
        Log.d("MYM_Splash", "!!!!!!! Splash go to next activity !!!!!!!")
        AnalyticsLogger.logEvent(this, "splash_finished")

        val handler = Handler(Looper.getMainLooper())
        val r = Runnable { launchNextActivity() }
        // Waits 500 ms for normal apps and 2500 ms for premium apps before launching.
        handler.postDelayed(r, (if (!isPremiumApp()) 500 else 2500).toLong())
    }

    private fun launchNextActivity() {
        // Launch it and close this activity
        startActivity(createNextIntent())
        // Finishing removes the splash from the back stack, so back from the next screen does not
        // return to it.
        finish()
    }

    // ==================== UMP Consent ====================

    fun requestConsent(onReady: Runnable) {
        // onReady resumes the consent coroutine in initRemoteConfigAndGoogleConsent.
        GoogleConsentManager.requestConsent(
            { onReady.run() },
            this,
            false,
            { hasRight ->
                AdMost.getInstance().setCanRequestAds(hasRight)
                applyAdConsent(hasRight)
            },
            { _, _ -> },
            getSplashTimeoutMs()
        )
    }

    // ==================== Tutorial ====================

    fun shouldShowTutorial(): Boolean {
        // Skip tutorial if user already has a subscription
        if (ConnectivityChecker.isConnected()) return false
        // The tutorial is also skipped when ads are disabled.
        if (AdActivityDetector.isAdsDisabled()) return false

        // "daily" shows the tutorial when the stored timestamp is not today. "once" shows it only
        // when no timestamp is stored. "none" never shows it, and any other value or a missing
        // value shows it.
        return when (RemoteConfig.getInstance().getString("tutorial_frequency")) {
            "daily" -> {
                val prev = SharedPrefsWriter(
                    getSharedPreferences(application.packageName, MODE_PRIVATE)
                )
                val last = prev.getLong(PREFS_TUTORIAL_LAST, 0L)
                // A missing timestamp reads as 0, which ActivityUtils.isToday is asked about like
                // any other value.
                !ActivityUtils.isToday(last)
            }
            "once" -> {
                val prev = SharedPrefsWriter(
                    getSharedPreferences(application.packageName, MODE_PRIVATE)
                )
                val last = prev.getLong(PREFS_TUTORIAL_LAST, 0L)
                last == 0L
            }
            "none" -> false
            // "always" and any unknown/missing value show the tutorial
            else -> true
        }
    }

    // ==================== AdMost SDK Init ====================

    fun initAdMost(onDone: Runnable) {
        // Base time for the elapsed values logged on success or failure.
        val startMs = Calendar.getInstance().timeInMillis
        AnalyticsLogger.logEvent(this, "splash_admost_init_started")
        Log.d("MYM_Splash_Async", "AdMost init started.")
        // The AdMost app key is read from remote config under the subclass's parameter name, then
        // replaced when RemoteConfig reports test mode.
        var appKey = RemoteConfig.getInstance().getString(getAdMostConfigKey())
        if (RemoteConfig.isTestMode()) {
            // Test app key in test mode
            appKey = "YOUR_ADMOST_TEST_APP_ID"
        }
        // onDone is handed to the initializer. The listener itself only logs timing and outcome.
        AdMostInitializer.init(this, appKey, object : AdMostInitListener {
            override fun onInitCompleted() {
                val bundle = Bundle()
                val timeSpent = Calendar.getInstance().timeInMillis - startMs
                bundle.putLong("time2", timeSpent)
                AnalyticsLogger.logFirebaseEvent(
                    this@BaseStartActivity, "splash_admost_init_success", bundle
                )
                Log.d("MYM_Splash_Async", "AdMost init completed successfully. time = $timeSpent")
            }

            override fun onInitFailed(code: Int) {
                val bundle = Bundle()
                val timeSpent = Calendar.getInstance().timeInMillis - startMs
                bundle.putLong("time2", timeSpent)
                AnalyticsLogger.logFirebaseEvent(
                    this@BaseStartActivity, "splash_admost_init_failed", bundle
                )
                Log.d("MYM_Splash_Async", "AdMost init failed. time = $timeSpent")
            }
        }, onDone)
    }

    // ==================== Progress ====================

    fun startProgressAnimation(durationMillis: Long) {
        // The period is durationMillis / 100, so the default 12000 ms gives 120 ms per step and
        // about 11.9 s to reach 99. A duration under 100 ms gives a period of 0, which
        // Timer.schedule rejects.
        progressTimer.schedule(object : TimerTask() {
            override fun run() {
                // Each tick adds one percent and posts the UI update to the main thread.
                if (progressPercent < 99) {
                    progressPercent++
                    mainHandler.post {
                        linearProgress?.setProgressCompat(progressPercent, true)
                        circularProgress?.setProgressCompat(progressPercent, true)
                        percentageText?.text = "$progressPercent%"
                    }
                } else {
                    // At 99 the timer stops itself, so the blur and pulses start only once.
                    progressTimer.cancel()
                    // Progress complete: apply blur + pulse
                    runOnUiThread {
                        // The overlay uses the splash config's overlay color over 3000 ms, fading
                        // from 0 to 1.
                        linearProgress?.addBlurOverlay(getSplashConfig().overlayColor, 3000L, 0f, 1f)
                        percentageText?.let { percentAnimation = createPulseComposer().playOn(it) }
                        loadingText?.let { loadingTextAnimation = createPulseComposer().playOn(it) }
                    }
                }
            }
        }, 0, durationMillis / 100)
    }

    fun createPulseComposer(): YoYo.AnimationComposer {
        // Each pulse lasts 1000 ms and repeats until stop() is called in onAdapterShowing.
        return YoYo.with(Techniques.Pulse).duration(1000).repeat(YoYo.INFINITE)
    }
}

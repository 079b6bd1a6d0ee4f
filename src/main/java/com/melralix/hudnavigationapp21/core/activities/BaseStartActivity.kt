/*
 * Runs the app's splash screen and then opens either the tutorial or the main activity. On create
 * it styles the splash views from the subclass's startStyle and starts a timed progress bar. The
 * first time in a process it runs three steps in parallel coroutines: the remote config fetch, the
 * subclass's showAd, and the notification and consent step, which waits for the config first. It
 * then sets SplashState.initiated so later splashes skip those steps. onInitCompleted picks the
 * target, may prepare a tutorial native ad, and either shows the splash ad through AdFlow or
 * schedules a delayed launch.
 */
package com.melralix.hudnavigationapp21.core.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.melralix.hudnavigationapp21.base.R
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import ads.AdCallbacks
import ads.AdFlow
import ads.AdRevenueListener
import ads.AdUnit
import ads.ConsentManager
import ads.NativeAd
import ads.NetworkUtils
import ads.SubscriptionManager
import billing.PremiumState
import billing.SubscriptionListener
import config.RemoteConfig
import prefs.PreferenceStore
import start.StartStyle
import start.TutorialNative
import state.SplashState
import utils.ActivityUtils
import util.EventLogger
import util.NotificationPermission
import util.PremiumPreferences
import util.StartupHelper
import util.trackEvent

abstract class BaseStartActivity : AppCompatActivity() {

    private val logTag = "MYM_Base_Start"
    private val asyncLogTag = "MYM_StartAsync"
    abstract val startStyle: StartStyle
    abstract val mainActivityClass: Class<*>
    /**
     * A null tutorial class means the tutorial is never chosen, whatever the remote config says.
     */
    abstract val tutorialActivityClass: Class<*>?
    abstract val subscriptionState: SubscriptionManager?
    abstract val adRevenueListener: AdRevenueListener?
    abstract val splashAd: AdUnit?
    abstract val nativeAd: NativeAd<*>?

    private var targetActivity: Class<*>? = null
    /**
     * Stays null unless the tutorial is chosen and a native ad with an id is available. It is
     * passed as an extra whether null or not.
     */
    private var tutorialNative: TutorialNative? = null

    /**
     * Incremented on the Timer thread and read in the main-thread runnable, so the bar shows
     * whatever value progress has when the post runs.
     */
    private var progress = 0
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Fires every 120 ms and cancels itself on the tick after progress reaches 100, which is
     * roughly 12 seconds after onCreate.
     */
    private val timer1: Timer = Timer()
    /**
     * Set in onCreate and subtracted in onInitCompleted to measure how long startup took.
     */
    private var startTimeMillis: Long = 0

    /**
     * Must call onComplete exactly once. If it never does, awaitAll never returns and the splash
     * never routes. A second call resumes an already resumed continuation, which throws.
     */
    abstract fun showAd(onComplete: Runnable)

    /**
     * Receives the ad result that ConsentManager reports during the consent step.
     */
    abstract fun onAdResult(result: Boolean)

    /**
     * Called only when the tutorial is chosen and native ads are not disabled remotely. The
     * argument may be null.
     */
    abstract fun loadNativeAd(nativeAd: NativeAd<*>?)

    /**
     * Runs at the start of onInitCompleted, before the target is chosen, on both the first-run and
     * repeat paths.
     */
    abstract fun onAsyncInitDone()

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_start)
        // Start point for the time2 duration logged in onInitCompleted.
        startTimeMillis = Calendar.getInstance().getTimeInMillis()
        EventLogger.logEvent(this, "splash_page_seen")
        ActivityUtils.setupWindow(this)
        ActivityUtils.handleBackPress(this, this, "splash_back_click", null)
        // A missing notification_type extra concatenates as "null", giving the event
        // "null_notification_clicked".
        if (intent.getBooleanExtra("notification_clicked", false)) {
            trackEvent(
                this,
                intent.getStringExtra("notification_type") + "_notification_clicked")
        }
        setupSplashViews()
        // Runs after the views are set up, because it may finish quickly and route away on a
        // repeat splash.
        startInitialization()
    }

    private fun setupSplashViews() {
        // Uses the style's drawable if one is set, otherwise the app's own launcher icon.
        val icon: ImageView? = findViewById(R.id.start_app_icon)
        if (icon != null) {
            val iconDrawable = startStyle.iconDrawable
            if (iconDrawable != null) {
                icon.setImageDrawable(iconDrawable)
            } else {
                icon.setImageResource(applicationInfo.icon)
            }
            val iconSize = startStyle.iconSizeDp
            // A size of 0 or less keeps the layout's own size. A positive size is converted from
            // dp to px and used for both width and height.
            if (iconSize > 0) {
                val size = NetworkUtils.dpToPx(this, iconSize).toInt()
                icon.scaleType = ImageView.ScaleType.FIT_CENTER
                icon.layoutParams.height = size
                icon.layoutParams.width = size
            }
        }
        // A colour of 0 means unset, so the bar is left as the theme draws it. The same applies to
        // the other colour checks below.
        if (startStyle.statusBarColor != 0) {
            ActivityUtils.setStatusBarColor(this, startStyle.statusBarColor, startStyle.lightStatusBar)
        }
        if (startStyle.navigationBarColor != 0) {
            ActivityUtils.setNavigationBarColor(this, startStyle.navigationBarColor, startStyle.lightNavigationBar)
        }
        val appName: TextView? = findViewById(R.id.start_app_name)
        val appNameRes = applicationInfo.labelRes
        // A labelRes of 0 means the label is a literal string rather than a resource.
        var appNameText = if (appNameRes == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else {
            getString(appNameRes)
        }
        appName?.text = appNameText
        val appNameColor = startStyle.appNameColor
        if (appNameColor != 0 && appName != null) {
            appName.setTextColor(appNameColor)
        }
        if (startStyle.appNameTextSize > 0 && appName != null) {
            appName.setTextSize(startStyle.appNameTextSize.toFloat())
        }
        // A dedicated app-name font takes precedence over the shared title font.
        if (startStyle.appNameFontRes > 0) {
            appName?.typeface = ResourcesCompat.getFont(
                this,
                startStyle.appNameFontRes
            )
        } else if (startStyle.fonts.titleFont > 0 && appName != null) {
            appName.typeface = ResourcesCompat.getFont(
                this,
                startStyle.fonts.titleFont
            )
        }
        appName?.isAllCaps = startStyle.appNameAllCaps
        if (startStyle.appNameMultiline) {
            // Every space becomes a line break, for example "Hud Nav App" becomes "Hud\nNav\nApp".
            // The bold step below then splits at the first line break.
            appNameText = appNameText.replace(" ", "\n")
            appName?.text = appNameText
        }

        // Make the first word or line of the app name bold
        if (startStyle.appNameBoldFirstWord) {
            // Lines are tried before spaces. An index of 0 or -1 skips bolding, so a single word,
            // or text that starts with a separator, stays plain. For example, "Hud\nNav" bolds
            // "Hud" and appends "\nNav" unstyled.
            val lineBreak = appNameText.indexOf("\n")
            val spaceIndex = appNameText.indexOf(" ")
            if (lineBreak > 0) {
                val part1 = appNameText.substring(0, lineBreak)
                val part2 = appNameText.substring(lineBreak)
                val str = SpannableStringBuilder()
                str.append(part1, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.append(part2)
                appName?.setText(str, TextView.BufferType.SPANNABLE)
            } else if (spaceIndex > 0) {
                val part1 = appNameText.substring(0, spaceIndex)
                val part2 = appNameText.substring(spaceIndex)
                val str = SpannableStringBuilder()
                str.append(part1, StyleSpan(Typeface.BOLD), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                str.append(part2)
                appName?.setText(str, TextView.BufferType.SPANNABLE)
            }
        }

        val linearProgressIndicator: LinearProgressIndicator? = findViewById(R.id.start_linear_progress_indicator)
        // Schedule the timer and increase progress every 120 milliseconds
        timer1.schedule(object : TimerTask() {
            override fun run() {
                if (progress < 100) {
                    progress++
                    // Update the progress bar on the main thread
                    mainHandler.post {
                        linearProgressIndicator?.setProgress(progress)
                    }
                } else {
                    // Cancel the timer if the maximum progress has been reached
                    timer1.cancel()
                }
            }
        }, 0, 120)
        // One colour is applied to both the circular and the linear indicator, whichever ones
        // exist in the layout.
        val indicatorColor = startStyle.progressIndicatorColor
        if (indicatorColor != 0) {
            val progressIndicator: CircularProgressIndicator? = findViewById(R.id.start_circular_progress_indicator)
            progressIndicator?.setIndicatorColor(indicatorColor)
            linearProgressIndicator?.setIndicatorColor(indicatorColor)
        }

        val trackColor = startStyle.progressTrackColor
        if (trackColor != 0) {
            val progressIndicator: CircularProgressIndicator? = findViewById(R.id.start_circular_progress_indicator)
            progressIndicator?.setTrackColor(trackColor)
            linearProgressIndicator?.setTrackColor(trackColor)
        }
        val loadingTextColor = startStyle.loadingTextColor
        if (loadingTextColor != 0) {
            val loadingText: TextView? = findViewById(R.id.start_loading_text)
            loadingText?.setTextColor(loadingTextColor)
        }

        // A dedicated loading-text font wins over the shared text font.
        val loadingTextFontRes = startStyle.loadingTextFontRes
        if (loadingTextFontRes != 0) {
            val loadingText: TextView? = findViewById(R.id.start_loading_text)
            loadingText?.typeface = ResourcesCompat.getFont(this, loadingTextFontRes)
        } else if (startStyle.fonts.textFont > 0) {
            val loadingText: TextView? = findViewById(R.id.start_loading_text)
            loadingText?.typeface = ResourcesCompat.getFont(
                this,
                startStyle.fonts.textFont
            )
        }
        val loadingEmoji: LottieAnimationView? = findViewById(R.id.start_loading_lottie)
        val loadingEmojiRes = startStyle.loadingLottieRes
        if (loadingEmojiRes > 0 && loadingEmoji != null) {
            loadingEmoji.setAnimation(loadingEmojiRes)
        }
        val topImage: ImageView? = findViewById(R.id.start_background_image)
        // A null drawable clears any image the layout set.
        topImage?.setImageDrawable(startStyle.backgroundDrawable)
        val bottomImage: ImageView? = findViewById(R.id.start_bottom_image)
        bottomImage?.setImageDrawable(startStyle.bottomDrawable)
    }

    private fun scheduleHomeLaunch() {
        // Waits 3 seconds before leaving, then finishes so Back does not return to the splash. It
        // relies on targetActivity having been set in onInitCompleted.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(
                NetworkUtils.intentFor(this, targetActivity).putExtra("tutorial_native", tutorialNative)
                    .putExtra("main_activity", mainActivityClass)
            )
            finish()
        }, 3000)
    }

    private fun startInitialization() {
        // Stored premium status is loaded into PremiumState before shouldShowTutorial reads it.
        val premium = PremiumPreferences(this).isPremium()
        PremiumState.setPremium(premium)
        // The fallback log covers the case where the subclass supplies no subscription manager.
        // The result is only logged and never gates routing.
        subscriptionState?.checkSubscription(object : SubscriptionListener {
            override fun onSubscriptionChecked(result: Boolean?) {
                Log.d(logTag, "base start activity subscribed:$result")
            }
        })?:Log.d(logTag, "base start activity app has no subscription")
        Log.d(asyncLogTag, "splash initiated = ${SplashState.initiated}")
        // The flag is set once the three steps complete, so a later splash in the same process skips
        // the three steps and routes at once.
        if (!SplashState.initiated) {
            Log.d(asyncLogTag, "awaitAll(remoteAsync, adMostAsync, consentAsync)")
            // Tied to the activity's lifecycle. If the activity is destroyed before all three
            // steps finish, the code after awaitAll does not run and initiated stays false.
            lifecycleScope.launch {
                // suspendCoroutine turns the callback into a value that the other steps can await.
                val remoteAsync = async { suspendCoroutine<Boolean> { remoteAsync ->
                    RemoteConfig.fetch(this@BaseStartActivity) {
                        Log.d(asyncLogTag, "remoteAsync completed.")
                        remoteAsync.resume(true)
                    }
                }
                }
                // Starts at the same time as the config fetch, so the ad setup does not wait for
                // remote values.
                val adMostAsync = async {
                    suspendCoroutine<Boolean> { adMostAsync ->
                        showAd {
                            Log.d(asyncLogTag, "adMostAsync completed.")
                            adMostAsync.resume(true)
                        }
                    }
                }
                // Awaits the config first, because requestNotificationPermission reads
                // notif_permission from it. Only the fetch and the ad step truly run in parallel.
                val consentAsync = async { remoteAsync.await(); suspendCoroutine<Boolean> { consentAsync ->
                    requestNotificationPermission {
                        Log.d(asyncLogTag, "consentAsync completed.")
                        consentAsync.resume(true)
                    }
                }
                }
                awaitAll(
                    remoteAsync,
                    adMostAsync,
                    consentAsync
                )

                Log.d(asyncLogTag, "runAfterAsyncRunning called for first app running true after awaitAll.")
                // Set only after all three steps complete.
                SplashState.initiated = true
                onInitCompleted()
            }
        } else {
            Log.d(asyncLogTag, "runAfterAsyncRunning called for first app running false!")
            onInitCompleted()
        }
    }

    private fun shouldShowTutorial(): Boolean {
        // Premium users and an unready config both skip the tutorial.
        if (PremiumState.isPremium()) return false
        if (!RemoteConfig.isReady()) return false
        return when (RemoteConfig.getValues().getString("tutorial_frequency")) {
            "none" -> false
            "once" -> {
                val prefs = PreferenceStore(
                    this.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
                )
                val lastSeen = prefs.getLong("tutorial_last", 0L)
                // A stored 0 means it was never seen, so "once" shows the tutorial only while the
                // stored time is 0.
                lastSeen == 0L
            }
            "daily" -> {
                val prefs = PreferenceStore(
                    this.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
                )
                val lastSeen = prefs.getLong("tutorial_last", 0L)
                !NetworkUtils.isToday(lastSeen)
            }
            else -> true
        }
    }

    private fun requestNotificationPermission(callbackAfter: Runnable) {
        val notifPermission = RemoteConfig.getValues().getString("notif_permission")
        // The system prompt is requested only when the value is "splash". Either way the chain
        // continues into runAdStep, and the grant result does not change the flow.
        if (notifPermission == "splash") {
            NotificationPermission.request(this, object : NotificationPermission.Callback {
                override fun onResult(permissionGranted: Boolean) {
                    runAdStep(callbackAfter)
                }
            }, false)
        } else {
            runAdStep(callbackAfter)
        }
    }

    private fun runAdStep(callbackAfter: Runnable) {
        // Prepared before the consent request starts.
        StartupHelper.prepare(this)
        // Request consent, then continue the start flow
        ConsentManager.request({
            callbackAfter.run()
            EventLogger.logEvent(this@BaseStartActivity, "consent_done", null)
        }, this, false, { adResult -> onAdResult(adResult) }, { _, _ -> })
    }

    private fun onInitCompleted() {
        val bunBase = Bundle()
        val endTime = Calendar.getInstance().getTimeInMillis()
        // Elapsed milliseconds since onCreate. For example, a start at 10 000 and an end at 14 200
        // gives time2 = 4200.
        val displayTime = (endTime - startTimeMillis)
        bunBase.putLong("time2", displayTime)
        EventLogger.logEvent(this, "Remote, AdMost, Consent init completed.", bunBase)
        Log.d(asyncLogTag, "runAfterAsyncRunning in: Remote, AdMost, Consent init completed. time = $displayTime")
        onAsyncInitDone()

        val tutorialActivityClass = tutorialActivityClass
        var showTutorial: Boolean = shouldShowTutorial() && tutorialActivityClass != null
        // The !! cannot fail, because showTutorial is true only when tutorialActivityClass is
        // non-null.
        targetActivity = if (showTutorial) tutorialActivityClass!! else mainActivityClass
        // Prepare the native ad for the tutorial unless it is disabled remotely
        val withoutNative = RemoteConfig.getValues().getBoolean("tutorial_without_native")
        if (showTutorial && !withoutNative) {
            val nativeAd = nativeAd
            nativeAd?.setListener(object : NativeAd.Listener {

            })
            loadNativeAd(nativeAd)
            val nativeAdId = nativeAd?.adUnitId
            // Built only when both the ad and its unit id exist. Otherwise the tutorial is
            // launched without a native ad.
            tutorialNative = if (nativeAd != null && nativeAdId != null) {
                TutorialNative(nativeAdId, NativeBannerBinder(nativeAd))
            } else {
                null
            }
        }

        // With no remote key, the splash ad is treated as enabled whenever the config is ready.
        val splashId = splashAd?.remoteKey
        // Show the splash ad when it is enabled remotely
        if (RemoteConfig.isReady() && (splashId == null || RemoteConfig.getValues().getBoolean(
                splashId
            ))
        ) {
            // s1_timeout is in seconds, for example 5 gives 5000 ms. A value of 0 falls back to 30
            // 000 ms.
            var delay = RemoteConfig.getValues().getLong("s1_timeout") * 1_000
            if (delay == 0L) delay = 30_000L
            // The remote flag passed but there is no ad unit, so it falls back to the plain
            // delayed launch.
            if (splashAd == null) {
                scheduleHomeLaunch()
            } else {
                // AdFlow takes over navigation with the same extras that scheduleHomeLaunch sends.
                // Revenue is forwarded to adRevenueListener.
                AdFlow(this)
                    .setAd(splashAd?.withTimeout(delay.toInt()))
                    .setRevenueCallback(object : AdCallbacks.RevenueCallback {
                        override fun onRevenuePaid(adNetworkId: Int, ad: Class<out AdUnit>?, id: String?, revenue: Double?) {
                            adRevenueListener?.onRevenue(revenue)
                        }
                    })
                    .setDismissCallback(object : AdCallbacks.DismissCallback() {
                        override fun onDismissed(activity: Activity?, adNetworkId: Int, ad: Class<out AdUnit>?, successful: Boolean, adLoad: Boolean) {
                            super.onDismissed(activity, adNetworkId, ad, successful, adLoad)
                            // The tutorial events are logged only when the tutorial was skipped
                            // and the user goes straight to main.
                            if (targetActivity == mainActivityClass) {
                                logTutorialEvents()
                            }
                        }
                    })
                    .setNextIntent(NetworkUtils.intentFor(this, targetActivity).putExtra("tutorial_native",tutorialNative).putExtra("main_activity", mainActivityClass))
                    .build()
                    .setPlacement("inters_start")
                    .show()
            }
        } else {
            // Reached when the config is not ready or the splash ad is disabled remotely.
            scheduleHomeLaunch()
            if (targetActivity == mainActivityClass) {
                logTutorialEvents()
            }
        }
    }

    /**
     * Logs both events together when routing skips the tutorial, on either the ad or the no-ad
     * path.
     */
    private fun logTutorialEvents() {
        trackEvent(this, "tutorial_finished")
        trackEvent(this, "home_started")
    }

}

/*
 * Reports ad revenue and engagement milestones to the Adjust SDK, keeping running totals and sent
 * flags in SettingsStore so milestones persist across launches. initAdjust configures the SDK,
 * stores the Application and, until the time-in-app event has been sent, registers a lifecycle
 * tracker that sums foreground time and fires that event at a remote-configured threshold. Ad
 * callers feed trackAdRevenue, which adds to the stored revenue total, then checks remote-config
 * revenue thresholds and, for interstitials, a list of events sent one per call. Every event path
 * ends in trackAdjustEvent, which drops the event when ActivityUtils says tracking is skipped.
 */
package app.tracking

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.adjust.sdk.OnAttributionChangedListener
import app.ads.AdType
import app.permissions.SettingsStore
import app.remoteconfig.RemoteConfig2
import utils.ActivityUtils

object AdjustTracker {

    @SuppressLint("StaticFieldLeak")
    private var adjustConfig: AdjustConfig? = null
    /**
     * A single shared instance, so sendAverageTimeRevenue unregisters the same object that
     * initAdjust registered.
     */
    private var lifecycleCallbacks: ActivityLifecycleTracker = ActivityLifecycleTracker()
    private var application: Application? = null
    /**
     * Written on every resume and read on the next pause; the nested tracker writes it directly.
     */
    private var foregroundStartMillis: Long = 0L
    /**
     * Main-looper handler so the delayed time-in-app task can be posted on resume and cancelled on
     * pause.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    fun initAdjust(app: Application, appTokenId: Int, pushToken: String?, onAttributionChangedListener: OnAttributionChangedListener?, onCompleteListener: CompletionListener) {
        // Returning here leaves application null, so sendAverageTimeRevenue does nothing for
        // skipped apps.
        if (ActivityUtils.shouldSkipTracking(app)) {
            onCompleteListener.onComplete(false, null)
            return
        }
        this.application = app
        val appToken = app.getString(appTokenId)
        // Debuggable builds report to the sandbox environment, other builds to production.
        val environment = if ((app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
        adjustConfig = AdjustConfig(app, appToken, environment).apply {
            setLogLevel(LogLevel.VERBOSE)
            setOnAttributionChangedListener(onAttributionChangedListener)
        }
        // Null when the manifest has no matching meta-data entry.
        adjustConfig?.setFbAppId(getFacebookAppId(app))
        Adjust.initSdk(adjustConfig)
        if (!SettingsStore(app).isCumulativeRevenueAverageTimeSent()) {
            app.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
        Adjust.setPushToken(pushToken, app)
        // The listener is called only after two asynchronous lookups: isEnabled here, then getAdid
        // in reportAdjustEnabled, whose result reaches onAdIdReceived.
        Adjust.isEnabled(app) { enabled -> reportAdjustEnabled(onCompleteListener, enabled) }
    }

    private fun reportAdjustEnabled(listener: CompletionListener, enabled: Boolean) {
        Adjust.getAdid { adId -> onAdIdReceived(listener, enabled, adId) }
    }

    private fun onAdIdReceived(listener: CompletionListener, enabled: Boolean, adId: String?) {
        listener.onComplete(enabled, adId)
        Log.d("MYM_Adjust", "Adjust enabled:$enabled, AdId: $adId")
    }

    fun interface CompletionListener {
        fun onComplete(enabled: Boolean, adId: String?)
    }

    /**
     * Runs from sendAverageTimeTask. It sends the event, sets the sent flag so later launches skip
     * registration, and unregisters the tracker so later resumes stop scheduling it.
     */
    private fun sendAverageTimeRevenue() {
        if (application?.applicationContext != null) {
            val averageTimeInAppAdjustId = RemoteConfig2.getInstance().getString("average_time_in_app_id")
            val cumulativeRevenueValue = SettingsStore(application?.applicationContext).getCumulativeRevenue().toDouble()
            // The revenue attached is the stored cumulative total at the moment the time threshold
            // is reached.
            trackRevenue(application?.applicationContext!!, averageTimeInAppAdjustId, cumulativeRevenueValue)
            SettingsStore(application?.applicationContext).setCumulativeRevenueAverageTimeSent(true)
            Log.d("MYM_Adjust", "Average app token is send. Token=$averageTimeInAppAdjustId, cumulativeRevenueValue=$cumulativeRevenueValue")
            application?.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    /**
     * Only resume and pause do work; the other callbacks exist to satisfy the interface.
     */
    class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }
        override fun onActivityStarted(activity: Activity) {

        }
        /**
         * Both values are milliseconds, as postDelayed expects. Example: a threshold of 60000 with
         * 45000 already stored posts the task after 15000 ms; with 70000 stored it sends at once.
         * A threshold of 0 or less disables the event.
         */
        override fun onActivityResumed(activity: Activity) {
            foregroundStartMillis = System.currentTimeMillis()
            val delay = RemoteConfig2.getInstance().getLong("average_time_in_app")
            val isCumulativeRevenueAverageTimeSent = SettingsStore(activity).isCumulativeRevenueAverageTimeSent()
            val elapsed = SettingsStore(activity).getCumulativeRevenueAverageTime()
            if (!isCumulativeRevenueAverageTimeSent && delay > 0) {
                if (delay > elapsed) {
                    mainHandler.postDelayed(sendAverageTimeTask, delay - elapsed)
                } else {
                    sendAverageTimeTask.run()
                }
            }
        }

        /**
         * Cancelling here means the task fires only after an uninterrupted foreground stretch;
         * adding the stretch to the stored total makes the next resume wait only for the
         * remainder.
         */
        override fun onActivityPaused(activity: Activity) {
            mainHandler.removeCallbacks(sendAverageTimeTask)
            val elapsedMillis = System.currentTimeMillis() - foregroundStartMillis
            SettingsStore(activity).addCumulativeRevenueAverageTime(elapsedMillis)
            Log.d("MYM_Adjust", "App is paused.")
            Log.d("MYM_Adjust", "App was in the foreground for $elapsedMillis ms")
            Log.d("MYM_Adjust", "App was in the foreground as cumulative for ${SettingsStore(activity).getCumulativeRevenueAverageTime()} ms")
        }

        override fun onActivityStopped(activity: Activity) {

        }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }
        override fun onActivityDestroyed(activity: Activity) {

        }
    }

    /**
     * One instance, so removeCallbacks on pause matches the Runnable posted on resume.
     */
    private val sendAverageTimeTask = Runnable {
        sendAverageTimeRevenue()
    }

    /**
     * Each remote key is the prefix plus a cents amount, with the event token as its value; a key
     * ending in 250 gives threshold 2.5. Zero, unparsable or tokenless entries are dropped, and
     * equal thresholds keep the last token read.
     */
    fun sendCumulativeRevenue(context: Context) {
        val keys = RemoteConfig2.getInstance().getKeysByPrefix("cum_revenue_in_cents_")
        val cpmMap = mutableMapOf<Double, String>()
        for (key in keys) {
            try {
                val id = key.substring("cum_revenue_in_cents_".length)
                val cumulativeRevenueValue = parseRevenueCents(id)
                val cpmId = RemoteConfig2.getInstance().getString(key)
                Log.d("MYM_Adjust", "cumulative cpm key = $key, cumulative revenue value = $cumulativeRevenueValue, cumulative cpm id = $cpmId")
                if (cumulativeRevenueValue > 0 && cpmId.isNotEmpty()) {
                    cpmMap[cumulativeRevenueValue] = cpmId
                }
            } catch (_: Exception) {
            }
        }
        sendCumulativeCpm(context, cpmMap)
    }

    /**
     * Sends every threshold at or below the stored total that has no sent flag, setting the flag
     * before tracking. Example: a total of 3.0 with thresholds 1.0, 2.5 and 5.0 sends the first
     * two once, each carrying 3.0 as revenue, and leaves 5.0 for later.
     */
    fun sendCumulativeCpm(context: Context, cpmMap: Map<Double, String>) {
        if (cpmMap.isEmpty()) {
            Log.d("MYM_Adjust", "No cumulative revenue!")
            return
        }
        val cumulativeRevenueValue = SettingsStore(context).getCumulativeRevenue()
        Log.d("MYM_Adjust", "cumulative revenue value = $cumulativeRevenueValue")
        for (pair in cpmMap) {
            if ( (cumulativeRevenueValue.toDouble() >= pair.key) && !SettingsStore(context).hasCpmValue(pair.key)) {
                SettingsStore(context).setCpmValue(pair.key, true)
                trackRevenue(context, pair.value, cumulativeRevenueValue.toDouble())
                Log.d("MYM_Adjust", "cumulative cpm send. key = ${pair.key}, cumulative revenue value=$cumulativeRevenueValue")
            }
        }
    }

    /**
     * The home-first event fires only while the first-run flag is set, then clears it, and carries
     * the whole total. The user-at-home event carries revenue earned since the previous call: a
     * total of 4.0 and a snapshot of 3.2 sends 0.8.
     */
    fun sendHomeAndUserRevenue(activity: Activity) {
        val homeFirstId = RemoteConfig2.getInstance().getString("home_first_id")
        val userAtHomeId = RemoteConfig2.getInstance().getString("user_at_home_id")
        val store = SettingsStore(activity)
        if (homeFirstId.isNotEmpty() && store.isFirstAppRunningForAdjust()) {
            store.setFirstAppRunningForAdjust(false)
            val revenue = store.getCumulativeRevenue()
            trackRevenue(activity, homeFirstId, revenue.toDouble())
            Log.d("MYM_Adjust", "home_first_id = $homeFirstId, revenue = $revenue")
        }
        if (userAtHomeId.isNotEmpty()) {
            val counted = store.getCumulativeRevenue() - store.getCumulativeRevenueAtHome()
            trackRevenue(activity, userAtHomeId, counted.toDouble())
            Log.d("MYM_Adjust", "user_at_home_id =$userAtHomeId  revenue = $counted")
        }
        // The snapshot is updated even when neither token is configured.
        store.setCumulativeRevenueAtHome(store.getCumulativeRevenue())
    }

    /**
     * Thresholds are checked on revenue times 1000: 0.006 gives 6 and sends only the first token,
     * while 0.12 gives 120 and sends both. A null revenue sends nothing.
     */
    fun trackAdRevenueMilestones(context: Context, revenue: Double?, tokenIdAdm: Int, tockenIdAdN: Int) {
        if (revenue != null) {
            if (revenue*1000 >= 5.0) {
                trackRevenueFromResource(context, tokenIdAdm, revenue)
            }
            if (revenue*1000 >= 100.0) {
                trackRevenueFromResource(context, tockenIdAdN, revenue)
            }
        }
    }

    /**
     * A null revenue leaves the total unchanged but still runs the threshold checks.
     */
    fun trackAdRevenue(context: Context, revenue: Double?, adTypes: AdType) {
        if (revenue != null) {
            SettingsStore(context).addCumulativeRevenue(revenue.toFloat())
        }
        sendCumulativeRevenue(context)
        if (adTypes == AdType.INTERS) {
            sendCumulativeInters(context)
        }
    }

    // Converts a value in cents to dollars; returns 0.0 if it cannot be parsed.
    fun parseRevenueCents(cents: String): Double {
        // Example: "250" gives 2.5, while non-numeric text gives 0.0, which sendCumulativeRevenue
        // then discards as not above zero.
        if (cents.isEmpty()) return 0.0
        return try {
            cents.toDouble() / 100.0
        } catch (_: Exception) {
            0.0
        }
    }

    /**
     * Resolves the event token from a string resource and always reports in USD.
     */
    fun trackRevenueFromResource(context: Context, eventId: Int, revenue: Double?) {
        val eventToken = context.getString(eventId)
        trackAdjustEvent(context, eventToken, "USD", revenue, null)
    }

    fun trackRevenue(context: Context, eventToken: String, revenue: Double? = null) {
        trackAdjustEvent(context, eventToken, "USD", revenue, null)
    }

    /**
     * The order ID is attached only together with a revenue value.
     */
    fun trackAdjustEvent(context: Context, eventToken: String, currency: String, revenue: Double?, orderId: String?) {
        if (ActivityUtils.shouldSkipTracking(context)) return
        val event = AdjustEvent(eventToken)
        if (revenue != null) {
            event.setRevenue(revenue, currency)
            if (orderId != null) {
                event.setOrderId(orderId)
            }
        }
        Adjust.trackEvent(event)
    }

    /**
     * Returns null when the manifest has no meta-data bundle or no such key.
     */
    fun getFacebookAppId(application: Application): String? {
        return application.packageManager
            .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
            .metaData
            ?.getString("com.facebook.sdk.ApplicationId")
    }

    fun sendCumulativeInters(context: Context) {
        // Splitting on single spaces leaves blank pieces where spaces repeat; dropping them gives
        // consecutive indices, so "a  b" yields indices 0 and 1.
        val cumulativeInters = RemoteConfig2.getInstance().getString("cum_revenue_inters_events").split(" ")
        val cleanedList = mutableListOf<String>()
        for (value in cumulativeInters) {
           if(value.isNotBlank()) {
               cleanedList.add(value)
           }
        }
        val keys = cleanedList
        val intersMap = mutableMapOf<Int, String>()
        // The index is the key under which the sent flag is stored, so reordering the remote list
        // changes which events count as already sent.
        for ((i, id) in keys.withIndex()) {
            try {
                val intersId = id
                Log.d("MYM_Adjust", "cumulative inters index = $i, cumulative inters event value = $intersId")
                if (intersId.isNotEmpty()) {
                    intersMap[i] = intersId
                }
            } catch (_: Exception) {
            }
        }
        sendCumulativeIntersCpm(context, intersMap)
    }

    /**
     * Sends only the first event in iteration order that has no sent flag, then stops, so each
     * interstitial call advances one step. The map built by sendCumulativeInters keeps insertion
     * order, which is index order. Once every index is flagged, nothing more is sent.
     */
    fun sendCumulativeIntersCpm(context: Context, intersMap: Map<Int, String>) {
        if (intersMap.isEmpty()) {
            Log.d("MYM_Adjust", "No cumulative inters revenue!")
            return
        }
        val cumulativeRevenueValue = SettingsStore(context).getCumulativeRevenue()
        Log.d("MYM_Adjust", "cumulative revenue value = $cumulativeRevenueValue")
        for (pair in intersMap) {
            if ( !SettingsStore(context).hasCpmInters(pair.key)) {
                SettingsStore(context).setCpmInters(pair.key, true)
                trackRevenue(context, pair.value, cumulativeRevenueValue.toDouble())
                Log.d("MYM_Adjust", "cumulative inters cpm send. key = ${pair.value}, cumulative inters revenue value=$cumulativeRevenueValue")
                break
            }
        }
    }
}

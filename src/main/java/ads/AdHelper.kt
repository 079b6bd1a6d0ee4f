/*
 * Coordinates a list of interstitial ad adapters for one activity. Adapters are appended with
 * addAdapter and started by init; tryShowIfReady later displays them one at a time, once a show
 * request passes the frequency, subscription and remote-config gates. Per-adapter state lives in
 * parallel lists indexed by position, and adapters report back through onAdapterLoaded,
 * onAdapterDone and onAdapterDisplayed. Lifecycle callbacks registered in the constructor forward
 * create, pause and resume to the adapters, and tear everything down when an activity of the
 * tracked class is destroyed. The process-wide InterstitialCounter holds counts shared by every
 * helper, and the pending runnable of a request is run once on the main thread after a skip or a
 * finished adapter.
 */
package ads

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.ads.AdActivityDetector
import app.remoteconfig.RemoteConfig2
import utils.ActivityUtils
import app.subscription.ConnectivityChecker
import app.permissions.AnalyticsLogger
import java.util.concurrent.CopyOnWriteArrayList

class AdHelper {
    companion object

    /**
     * Registered on the whole application, so it receives events for every activity; most handlers
     * then filter by the class name of the tracked activity.
     */
    private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, activityUtmSource: Bundle?) {
            if (isSameActivityClass(activity)) dispatchCreated()
        }

        // Destroying any activity of the tracked class cancels all adapters and unregisters these
        // callbacks once, so later activities no longer reach this helper.
        override fun onActivityDestroyed(activity: Activity) {
            if (isSameActivityClass(activity)) {
                destroyAds()
                if (isRegistered) {
                    Log.d(tag, "AdHelper onActivityDestroyed unregisterActivityLifecycleCallbacks")
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                    isRegistered = false
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (isSameActivityClass(activity)) dispatchPaused()
        }

        // Unlike the other handlers this one is not filtered by class: any resumed activity that
        // AdActivityDetector does not classify as an ad activity dispatches a resume.
        override fun onActivityResumed(activity: Activity) {
            if (!AdActivityDetector.isAdActivity(activity)) dispatchResumed()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }

    /**
     * Replaced by setActivity; lifecycle filtering compares against the class of whatever activity
     * is stored here.
     */
    lateinit var activity: Activity
        private set
    public var loadListener: LoadListener? = null
    private var displayListener: DisplayListener? = null

    /**
     * Set by onPause and cleared by the next resume or a forced show pass; while set,
     * tryShowIfReady declines to display and rolls back the frequency counter.
     */
    private var paused = false
    private var active = true

    private var nextIntent: Intent? = null
    lateinit var tag: String
        private set

    /**
     * Minimum gap between displays in milliseconds; zero turns the cap off in isTimeCapped.
     */
    private var timeCapMillis = 0L
    private var lastDisplayTime = 0L
    private var isRegistered = false
    /**
     * One-shot callback from the latest show request, cleared by whichever post runs it first.
     */
    private var pendingRunnable: Runnable? = null

    /**
     * Counter key of the current request, null for forced requests so that decrementFrequency
     * leaves the counters alone.
     */
    private var frequencyKey: String? = null
    private var showPending = false
    private var resetEnabled = true
    private var onFinishedRunnable: Runnable? = null
    private var placement: String? = null

    /**
     * Parallel per-adapter state indexed by the position assigned in addAdapter; these lists and
     * adapters must keep the same length.
     */
    private val loadedFlags = CopyOnWriteArrayList<Boolean>()
    private val doneFlags = CopyOnWriteArrayList<Boolean>()
    private val frequencyKeys = CopyOnWriteArrayList<String?>()
    private val shownFlags = CopyOnWriteArrayList<Boolean>()
    private val adapters = ArrayList<InterstitialAd>()

    /**
     * True while serving a request that passed the frequency gate; it limits the pass to one
     * display and makes reloadIfNeeded rebuild the adapters.
     */
    private var reloading = false
    private var showEnabled = false

    val isPaused: Boolean
        get() = paused && active

    /**
     * Counters shared by every helper in the process; the constructor calls resetCounters, so
     * creating a helper restarts all counts.
     */
    object InterstitialCounter {
        /**
         * Maps a frequency key to its request counter, which requestShow wraps modulo the key's
         * frequency.
         */
        var frequencyMap: HashMap<String?, Int> = HashMap()

        /**
         * Starts at 1 and grows on each non-rewarded display; with the default cap of 99, values
         * up to 99 still allow a display, so 99 displays fit.
         */
        var totalShown = 1
        var sessionId = 1

        fun resetCounters() {
            sessionId = 1
            totalShown = 1
            frequencyMap = HashMap()
        }
    }

    constructor(activity: Activity) {
        RemoteConfig2.initialize(activity)
        this.activity = activity
        val name = activity.javaClass.simpleName
        tag = "MYM_Inters_" + InterstitialCounter.sessionId++ + "_" + name
        // Log tags are capped at 23 characters, e.g. MYM_Inters_1_MainActivity (25 characters)
        // becomes MYM_Inters_1_MainActivi.
        tag = tag.substring(0, Math.min(23.0, tag.length.toDouble()).toInt())
        Log.d(tag, "AdHelper init registerActivityLifecycleCallbacks")
        isRegistered = true
        activity.application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // Runs after the tag is built, so the session id is read before the counters return to
        // their start values.
        InterstitialCounter.resetCounters()
    }

    private fun dispatchCreated() {
        Log.d(tag, "AdHelper activity onCreated called.")
        for (adapter in adapters) {
            adapter.onBeforeLoad()
        }
    }

    /**
     * Sets the pause flag that the next resume and any show pass consult.
     */
    private fun dispatchPaused() {
        Log.d(tag, "AdHelper activity onPause called.")
        paused = true
        for (adapter in adapters) {
            adapter.onAfterLoad()
        }
    }

    /**
     * Only the first resume after a pause runs a show pass; it abandons adapters that have not
     * finished and then retries showing.
     */
    private fun dispatchResumed() {
        Log.d(tag, "AdHelper activity onResume called.")
        for (adapter in adapters) {
            adapter.onAfterShow()
        }
        if (isPaused) {
            paused = false
            if (showEnabled) {
                var i = 0
                val size = doneFlags.size
                while (i < size) {
                    // An adapter still not done when the activity returns is closed out through
                    // onAdapterDone, which also schedules the pending runnable.
                    if (!doneFlags[i]!!) {
                        adapters[i].logVerbose("Skipping inters because of onResume calling!")
                        onAdapterDone(i)
                    }
                    i++
                }
                tryShowInternal()
            }
        }
    }

    /**
     * Called by adapters when they finish, and locally for adapters skipped in a show pass. It
     * records the current time as the last display (feeding the time cap), re-enables showing
     * outside a reload and hands off to showAdapterIfReady.
     */
    fun onAdapterDone(index: Int) {
        setDone(index, true)
        if (!reloading) {
            showEnabled = true
        }
        lastDisplayTime = System.currentTimeMillis()
        showAdapterIfReady(index, true, true)
    }

    /**
     * Compares class names, so a new instance of the same activity class also matches.
     */
    private fun isSameActivityClass(activityObj: Activity?): Boolean {
        return activityObj != null && activityObj.javaClass.name == activity.javaClass.name
    }

    /**
     * After a pass that finished at least one adapter, either rebuilds the adapters for the next
     * request when reloading, or stops listening to lifecycle events.
     */
    private fun reloadIfNeeded() {
        if (ActivityUtils.allFalse(doneFlags)) {
            return
        }
        if (reloading) {
            Log.d(tag, "AdHelper reloading ads...")
            destroyAds()
            // loadOptions is not stored, so a reload always passes null.
            init(loadListener, null, displayListener)
            showEnabled = false
            return
        }
        if (isRegistered) {
            Log.d(tag, "AdHelper unregisterActivityLifecycleCallbacks in reload.")
            activity.application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
            isRegistered = false
        }
    }

    /**
     * Runs on the main thread. Clearing the field before the run means each stored runnable runs
     * at most once.
     */
    private fun postRunPending() {
        Handler(Looper.getMainLooper()).post {
            if (pendingRunnable != null) {
                val r = pendingRunnable
                pendingRunnable = null
                r?.run()
                Log.d(tag, "runnable.run() called.................")
            }
        }
    }

    /**
     * Same one-shot handoff as postRunPending, delayed 100 ms; used once an adapter index is
     * marked shown.
     */
    private fun postRunPendingDelayed() {
        Handler(Looper.getMainLooper()).postDelayed({
            if (pendingRunnable != null) {
                val r = pendingRunnable
                pendingRunnable = null
                r?.run()
                Log.d(tag, "runnable.run() called with delay.................")
            }
        }, 100)
    }

    interface LoadOptions

    interface DisplayListener {
        fun onAdapterDisplayed(
            index: Int,
            adapterClass: Class<out InterstitialAd>?,
            adapterName: String?,
            cpm: Double?
        )
    }

    /**
     * Swaps the tracked activity without re-registering callbacks, which stay on the application
     * they were registered with.
     */
    fun setActivity(activity: Activity): AdHelper {
        this.activity = activity
        return this
    }

    /**
     * Kept until startNextActivity launches it or destroyAds clears it.
     */
    fun setNextIntent(intent: Intent?) {
        nextIntent = intent
    }

    interface LoadListener {
        fun onFinished()
        fun onLoadStateChanged(loadedFlags: List<Boolean>)
    }

    abstract class EmptyAdapterListener : AdapterListener {
        override fun onAdapterShown(
            index: Int,
            adapterClass: Class<out InterstitialAd>,
            isForeground: Boolean
        ) {}

        override fun onLoadStateChanged(loadedFlags: List<Boolean>) {}
        override fun onAdapterShowing(
            act: Activity,
            index: Int,
            adapterClass: Class<out InterstitialAd>?,
            isForeground: Boolean,
            allReady: Boolean
        ) {}

        override fun onFinished() {}
    }

    interface AdapterListener : LoadListener {
        fun onAdapterShowing(
            act: Activity,
            index: Int,
            adapterClass: Class<out InterstitialAd>?,
            isForeground: Boolean,
            allReady: Boolean
        )

        fun onAdapterShown(
            index: Int,
            adapterClass: Class<out InterstitialAd>,
            isForeground: Boolean
        )
    }

    /**
     * doNotShowFlag sets the done state: false marks the adapter done, true leaves it pending for
     * a show pass.
     */
    fun onAdapterLoaded(index: Int, doNotShowFlag: Boolean) {
        loadedFlags[index] = true
        if (!doNotShowFlag) {
            setDone(index, true)
        } else {
            setDone(index, false)
        }

        if (loadListener is AdapterListener) {
            val adapterListener = loadListener as AdapterListener
            // The flag is passed through as the listener's isForeground argument.
            adapterListener.onAdapterShown(index, adapters[index].javaClass, doNotShowFlag)
        }
        // Once every adapter has reported, the listener gets the done flags inverted as readiness,
        // e.g. done [true, false] becomes [false, true].
        val allLoaded = ActivityUtils.allTrue(loadedFlags)
        if (allLoaded) {
            Log.d(tag, "AdHelper initialized all.")
            val current = loadListener
            if (current != null) {
                val readiness = ArrayList<Boolean>()
                for (done in doneFlags) {
                    readiness.add(!done!!)
                }
                current.onLoadStateChanged(readiness)
            }
        }
    }

    private fun setDone(index: Int, isDone: Boolean) {
        doneFlags[index] = isDone
    }

    fun setPlacement(placement: String): AdHelper {
        this.placement = placement
        return this
    }

    fun getPlacement(): String? = placement

    fun showAds() {
        showAdsInternal(false)
    }

    /**
     * fromTryShow marks a request that came through the frequency gate; showAds passes false, so
     * direct calls never trigger a reload.
     */
    private fun showAdsInternal(fromTryShow: Boolean) {
        reloading = fromTryShow
        // Requires at least one addAdapter call before showing.
        if (adapters.isEmpty()) throw IllegalStateException("No adapter added!")
        showEnabled = true
        tryShowInternal()
    }

    fun disableShow() {
        showPending = false
    }

    fun showAdsThen(runnable: Runnable?) {
        showAdsThenKey(null, runnable)
    }

    private fun showAdsThenKey(key: String?, runnable: Runnable?) {
        // Uses the inters_frequency_key counter at slot 0; the caller's key acts as the
        // remote-config switch that can veto the show.
        requestShow(0, "inters_frequency_key", key, runnable, force = false)
    }

    /**
     * Gate for a show request: it derives how often this key may show, advances the key's counter,
     * then either starts a show pass or logs the reason and posts the runnable. Precondition:
     * adapters is not empty, since adapters[0] is read first.
     */
    private fun requestShow(
        index: Int,
        frequencyKey: String?,
        enableKey: String? = null,
        runnable: Runnable? = null,
        force: Boolean = false,
        resetEnable: Boolean = true
    ) {
        resetEnabled = resetEnable
        // Forced requests clear the key so a pass that displays nothing does not decrement any
        // counter.
        this.frequencyKey = if (force) null else frequencyKey
        val totalFreq: Long
        var key = frequencyKey
        val adapter = adapters[0]
        val isRewardedAd = isRewarded(adapter)
        if (isRewardedAd) {
            AnalyticsLogger.logFirebaseEvent(activity, "rewarded_click", null)
            key = null
            totalFreq = 1
        } else {
            AnalyticsLogger.logFirebaseEvent(activity, "menu_inters_click", null)
            // The frequency comes from remote config under the key and is overridden by the first
            // adapter's positive sort order; zero or a null key falls back to 3.
            totalFreq = if (key != null) {
                var configuredFrequency = RemoteConfig2.config().getLong(key)
                if (adapters.isNotEmpty()) {
                    val order = adapters[0].getSortOrder(key)
                    if (order > 0) {
                        configuredFrequency = order.toLong()
                    }
                }
                if (configuredFrequency != 0L) configuredFrequency else 3L
            } else {
                3L
            }
        }
        if (InterstitialCounter.frequencyMap == null) {
            InterstitialCounter.frequencyMap = HashMap()
        }
        var f = InterstitialCounter.frequencyMap[key]
        if (f == null) f = 0
        if (!force) {
            // The stored value wraps but local f keeps the unwrapped count. With frequency 3 and
            // index 0 on a fresh key, successive calls store 1, 2, 0, and only the third shows
            // because 3 % 3 == 0.
            InterstitialCounter.frequencyMap[key] = (++f % totalFreq).toInt()
        }
        // Stored before the gate so both branches can deliver it: a skip posts it at once, a show
        // after an adapter finishes.
        pendingRunnable = runnable
        // A non-empty enable key vetoes the show when its remote boolean is false; a null or empty
        // key imposes nothing.
        val isDisabledByConfig = enableKey != null && enableKey.isNotEmpty()
                && !RemoteConfig2.config().getBoolean(enableKey)
        val isSubscribed = ConnectivityChecker.isSubscribed()
        val isDeactivated =
            if (isRewardedAd) false else AdActivityDetector.isAdsDisabled()
        if (!isSubscribed && !isDeactivated && !isDisabledByConfig && (force
                    || f.toLong() % totalFreq == index.toLong())
        ) {
            showAdsInternal(true)
        } else {
            if (isDisabledByConfig) {
                Log.d(
                    tag,
                    String.format(
                        "AdHelper skipping ads for ExtraEnableKey: %s %s",
                        enableKey,
                        RemoteConfig2.config().getBoolean(enableKey!!)
                    )
                )
            } else if (isSubscribed) {
                Log.d(tag, "AdHelper skipping ads due to subscription!")
            } else if (isDeactivated) {
                Log.d(tag, "AdHelper skipping ads due to ads disabled!")
            } else {
                Log.d(
                    tag, String.format(
                        "AdHelper skipping ads for frequencyKey: %s %d/%d",
                        key, f - index, totalFreq
                    )
                )
            }
            // A skipped request still gets its runnable, so the caller's continuation runs.
            postRunPending()
        }
    }

    /**
     * Public form of requestShow at slot 0 with no enable key; force bypasses the counter, and
     * resetEnable lets a forced pass clear the pause and run reloadIfNeeded.
     */
    fun requestShowFor(
        frequencyKey: String?,
        runnable: Runnable?,
        force: Boolean,
        resetEnable: Boolean
    ) {
        requestShow(0, frequencyKey, null, runnable, force, resetEnable)
    }

    private fun isRewarded(adapter: InterstitialAd): Boolean {
        return false
    }

    fun enableShow(tag: String?) {
        showPending = true
    }

    /**
     * NEW_TASK plus CLEAR_TASK replaces the whole task with the next activity; clearing the intent
     * makes it start at most once.
     */
    fun startNextActivity() {
        if (nextIntent != null) {
            Log.d(tag, "AdHelper starting next Activity. Current activity finished.")
            nextIntent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(nextIntent)
            activity.finish()
            nextIntent = null
        }
    }

    /**
     * Marks an index as finished once and schedules the pending runnable on the main thread unless
     * the activity is gone. isDone is passed in the listener's isForeground slot and isForeground
     * in allReady.
     */
    private fun showAdapterIfReady(index: Int, isDone: Boolean, isForeground: Boolean) {
        // A repeat call for the same index, or a finished activity, does nothing, so the runnable
        // and listener fire at most once per index per init.
        if (shownFlags[index]!! || ActivityUtils.isFinishedOrDestroyed(activity)) {
            return
        }
        Handler(Looper.getMainLooper()).post {
            if (ActivityUtils.isFinishedOrDestroyed(activity)) return@post
            postRunPendingDelayed()
        }
        shownFlags[index] = true
        if (loadListener is AdapterListener) {
            val list = loadListener as AdapterListener
            list.onAdapterShowing(activity, index, adapters[index].javaClass, isDone, isForeground)
        }
    }

    /**
     * Gives the adapter its index (the current list size) and a back reference, then grows every
     * parallel list by one; call before init.
     */
    fun addAdapter(adapter: InterstitialAd): AdHelper {
        adapter.setRequestId(frequencyKeys.size)
        adapter.setAdManager(this)
        frequencyKeys.add(adapter.adTag)
        loadedFlags.add(false)
        doneFlags.add(false)
        shownFlags.add(false)
        adapters.add(adapter)
        return this
    }

    fun init(
        loadListener: LoadListener?,
        loadOptions: LoadOptions?,
        displayListener: DisplayListener?
    ): AdHelper {
        Log.d(tag, "AdHelper initializing with build...")
        this.loadListener = loadListener
        this.displayListener = displayListener
        // shownFlags is not part of this size check, but addAdapter keeps it in step.
        if (frequencyKeys.size != loadedFlags.size || loadedFlags.size != doneFlags.size) {
            throw IllegalStateException("WRONG INITIALIZED ADS")
        }
        for (i in loadedFlags.indices) {
            loadedFlags[i] = false
            doneFlags[i] = false
            shownFlags[i] = false
        }
        // For each adapter the first matching case wins: remotely disabled, subscribed or ads
        // disabled reports an error; past the total display cap it is marked loaded and done
        // without loading; otherwise show() and startTimeout() are called.
        for (i in adapters.indices) {
            val adapter = adapters[i]
            val frequencyKey = adapter.adTag
            var isDisabledByCode = false
            // Only a value delivered from the remote source can disable the adapter here; a
            // default false is ignored.
            if (frequencyKey != null) {
                isDisabledByCode =
                    RemoteConfig2.config().getEntry(frequencyKey)?.getSource() == RemoteConfig2.SOURCE_REMOTE
            }
            val isEnabled = adapter.adTag?.let {
                RemoteConfig2.config().getBoolean(it)
            }
            val isDeactivated =
                if (isRewarded(adapter)) false else AdActivityDetector.isAdsDisabled()
            // Zero from config means unset, so the cap falls back to 99.
            val totalMax = RemoteConfig2.config().getLong("total_inters_count").let {
                if (it != 0L) it else 99L
            }

            if (isDisabledByCode && isEnabled == false) {
                adapter.onError("inters not enabled, remotely disabled")
            } else if (ConnectivityChecker.isSubscribed()) {
                adapter.onError("inters not enabled, subscribed")
            } else if (isDeactivated) {
                adapter.onError("inters not enabled, code disabled")
            } else if (InterstitialCounter.totalShown > totalMax && !isRewarded(adapter)) {
                loadedFlags[i] = true
                setDone(i, true)
            } else {
                adapter.show()
                adapter.startTimeout()
            }
        }
        return this
    }

    /**
     * With a cap set, the first call only starts the clock and is refused. Later, with a 30000 ms
     * cap and 10000 ms since the last display, the call is refused with 20000 ms left.
     */
    private fun isTimeCapped(): Boolean {
        if (timeCapMillis > 0 && lastDisplayTime == 0L) {
            lastDisplayTime = System.currentTimeMillis()
            Log.d(
                tag,
                "AdHelper: Ad will not be displayed for first call due to the time cap set."
            )
            return true
        }
        val current = System.currentTimeMillis()
        val timePassed = current - lastDisplayTime
        return if (timeCapMillis > 0 && timePassed < timeCapMillis) {
            Log.w(
                tag,
                "AdHelper: Not enough time passed after last display. You should wait ${timeCapMillis - timePassed}ms to show."
            )
            true
        } else false
    }

    fun onAdapterEvent(index: Int, adapterName: String, param: String?) {}

    /**
     * Undoes requestShow's counter step when a pass displays nothing. With frequency 3, a counter
     * at 0 after a skipped third call drops to -1, so the next request gets f = 0 and shows.
     */
    private fun decrementFrequency() {
        if (TextUtils.isEmpty(frequencyKey)) return
        val count = InterstitialCounter.frequencyMap[frequencyKey]
        if (count != null) InterstitialCounter.frequencyMap[frequencyKey] = count - 1
    }

    /**
     * Marking everything loaded and done makes later passes treat all adapters as finished; the
     * adapters are cancelled afterwards.
     */
    private fun destroyAds() {
        Log.d(tag, "AdHelper activity destroy called.")
        nextIntent = null
        var i = 0
        while (i < doneFlags.size) {
            loadedFlags[i] = true
            doneFlags[i] = true
            i++
        }
        for (adapter in adapters) adapter.cancel()
    }

    /**
     * Main show pass. It exits early when nothing is loaded, showing is disabled, the helper is
     * paused or the time cap applies; every case except the disabled one rolls back the counter.
     * It then walks the adapters in order, displays the first enabled, ready one within the total
     * cap and finishes the rest.
     */
    @Synchronized
    fun tryShowIfReady(force: Boolean) {
        val allFalse = ActivityUtils.allFalse(loadedFlags)
        if (allFalse) {
            // A gated request with nothing loaded gives up but still delivers the runnable.
            if (reloading) {
                showEnabled = false
                postRunPending()
            }
            decrementFrequency()
            return
        }
        // A forced pass may rebuild or unregister through reloadIfNeeded and clears the pause
        // before the checks below.
        if (force) {
            if (resetEnabled) {
                reloadIfNeeded()
                paused = false
            }
        }
        if (!showEnabled) {
            Log.w(tag, "AdHelper display return.(showEnable = false)")
            return
        }
        if (isPaused) {
            Log.w(tag, "AdHelper display return.(paused = true)")
            decrementFrequency()
            return
        }
        if (isTimeCapped()) {
            decrementFrequency()
            return
        }
        // A gated request gets one pass only.
        if (reloading) showEnabled = false
        showPending = false
        var displayed = false
        var i = 0
        while (i < loadedFlags.size) {
            val done = doneFlags[i]!!
            if (done) {
                showAdapterIfReady(i, false, false)
            } else {
                val item = adapters[i]
                // Disabled adapters are finished without display; during a gated request the pass
                // stops at the first one.
                if (!isAdapterEnabled(i)) {

                    Log.d(tag, "AdHelper " + item.adapterName + " not enabled!")
                    doneFlags[i] = true
                    showAdapterIfReady(i, false, true)
                    if (reloading) {
                        break
                    }
                } else {
                    val defaultLimit =
                        RemoteConfig2.config().getLong("total_inters_count").let {
                            if (it != 0L) it else 99L
                        }
                    val ready = item.isReady()
                    val rewarded = isRewarded(item)

                    // Rewarded adapters skip the total cap.
                    val limitAllows = rewarded || InterstitialCounter.totalShown <= defaultLimit
                    if (!ready || !limitAllows) {
                        onAdapterDone(i)
                        if (!item.isTimedOut()) {
                            item.logError("inters not loaded!")
                        }
                    } else {
                        item.logVerbose("inters displaying...")
                        Log.d(
                            tag,
                            "inters isRewarded = " + isRewarded(adapters[i])
                        )
                        // loadAd with the placement performs the display; showEnabled goes false
                        // so overlapping passes do not show a second ad.
                        item.loadAd(placement)
                        lastDisplayTime = System.currentTimeMillis()
                        showEnabled = false
                        displayed = true
                        break
                    }
                }
            }
            i++
        }
        if (!displayed) decrementFrequency()
        // The finish path runs only when some adapter is done: the listener hears onFinished
        // outside a reload, then either the finished runnable or the next-activity intent follows.
        if (ActivityUtils.allFalse(doneFlags)) return
        val currentListener = loadListener
        if (currentListener != null && !reloading) {
            Log.d(tag, "AdHelper finished all.")
            currentListener.onFinished()
        }
        reloadIfNeeded()
        if (onFinishedRunnable != null) {
            onFinishedRunnable?.run()
        } else {
            startNextActivity()
        }
    }

    @Synchronized
    fun tryShowInternal() {
        tryShowIfReady(false)
    }

    /**
     * Reported by an adapter after its ad is shown. Non-rewarded displays advance the shared
     * total, and the listener receives the name joined to displayName with an underscore, e.g.
     * net_a and b7 give net_a_b7.
     */
    fun onAdapterDisplayed(
        index: Int,
        adapterName: String,
        displayName: String?,
        max: Double?
    ) {
        val adapter = adapters[index]
        if (!isRewarded(adapter)) {
            Log.d(
                tag,
                "AdHelper displayed " + InterstitialCounter.totalShown + " inters"
            )
            InterstitialCounter.totalShown++
        }
        if (displayListener == null) return
        var fullTitle = adapterName
        if (displayName != null) {
            fullTitle = "${adapterName}_$displayName"
        }
        displayListener?.onAdapterDisplayed(index, adapters[index].javaClass, fullTitle, max)
    }

    /**
     * An adapter is usable only with a non-null frequency key whose remote boolean is true, while
     * the user is not subscribed and ads are not disabled.
     */
    fun isAdapterEnabled(index: Int): Boolean {
        val fKey = frequencyKeys[index]
        val fKeyEnabled = fKey != null
        val isDeactivated =
            if (isRewarded(adapters[index])) false else AdActivityDetector.isAdsDisabled()
        val isSubscribed = ConnectivityChecker.isSubscribed()
        val isEnabled =
            if (fKey != null) RemoteConfig2.config().getBoolean(fKey) else false
        return fKeyEnabled && isEnabled && !isSubscribed && !isDeactivated
    }
}

/*
 * Base class for one interstitial ad source: subclasses load and show the ad and report back
 * through the on* methods, which forward each outcome to the AdHelper on the UI thread, tagged
 * with requestId. setAdManager should be called first, because activity, the log tag and every
 * report go through the manager, and without it the reports do nothing. startTimeout arms a timer
 * that reports a failed load if neither onLoaded nor onError cancels it first.
 */
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.AdEventLogger
import app.ads.AdType
import app.permissions.AnalyticsLogger
import app.ads.AdActivityDetector
import app.tracking.AdjustTracker

abstract class InterstitialAd(val adapterName: String, val interstitialType: String, val adTag: String?) {

	/**
	 * Read through adManager each time, so it is null until setAdManager is called and follows any
	 * later manager change.
	 */
	protected val activity: Activity?
		get() {
			return adManager?.activity
		}
	/**
	 * The manager's current placement, or null when no manager is set.
	 */
	val sessionId : String?
		get() {
			return adManager?.getPlacement()
		}
	private var handler: Handler? = null
	private var adManager: AdHelper? = null
	private var timeoutMs: Int = 0
	/**
	 * Set only when the timeout fires and never reset in this class.
	 */
	private var timedOut = false
	/**
	 * Sent with every report so the manager can tell which request it belongs to; stays 0 unless
	 * setRequestId is called.
	 */
	private var requestId = 0

	fun setAdManager(manager: AdHelper?) {
		adManager = manager
	}

	fun setRequestId(id: Int) {
		requestId = id
	}

	fun isTimedOut(): Boolean {
		return timedOut
	}

	abstract fun loadAd(id: String?)

	fun onLoaded() {
		Log.d(adManager?.tag, "$adapterName loaded")
		// Stops the pending timeout, so the same load is not also reported as a timeout failure.
		cancelTimeout()
		activity?.runOnUiThread {
			adManager?.onAdapterLoaded(requestId, true)
			adManager?.tryShowInternal()
		}
	}

	/**
	 * Fires on the main looper timeoutMs after startTimeout, and reports the load as failed just
	 * as onError does.
	 */
	private val timeoutRunnable = Runnable {
		logError("timeout")
		timedOut = true
		activity?.runOnUiThread {
			adManager?.onAdapterLoaded(requestId, false)
			adManager?.tryShowInternal()
		}
	}

	fun onBeforeLoad() {
	}

	fun onAfterLoad() {
	}

	fun onAfterShow() {
	}


	protected fun  sendFirebaseEvent(event: AdEventLogger.AdEvent, exception : Long, adValue: Double = -1.0){
		activity?.let { AdEventLogger.logEventWithCpm(it,event, exception, adValue) }
	}

	fun startTimeout() {
		// A timeout of zero or less turns the timer off.
		if (timeoutMs <= 0) return
		// Bound to the main looper, so the timeout runs on the UI thread whichever thread starts
		// it.
		handler = Handler(Looper.getMainLooper())
		handler?.postDelayed(timeoutRunnable, timeoutMs.toLong())
	}

	protected fun cancelTimeout() {
		// The null check lets cancelTimeout run more than once without harm.
		if (handler != null) {
			handler?.removeCallbacks(timeoutRunnable)
			handler = null
		}
	}

	fun logError(message: String) {
		Log.e(adManager?.tag, "$adapterName: $message")
	}

	fun logVerbose(message: String) {
		Log.v(adManager?.tag, "$adapterName: $message")
	}

	fun isAdsDisabled(): Boolean {
		return AdActivityDetector.isAdsDisabled()
	}


	open  fun cancel() {
		cancelTimeout()
	}

	abstract fun isReady(): Boolean
	fun  onError(error: String) {
		Log.e(adManager?.tag, "$adapterName error :$error")
		cancelTimeout()
		activity?.runOnUiThread {
			adManager?.onAdapterLoaded(requestId, false)
			adManager?.tryShowInternal()
		}
	}

	abstract fun show()

	fun onShowFailed() {
		logVerbose("on Show Failed")
		activity?.runOnUiThread  {
			adManager?.disableShow()
		}
	}

	fun onShown(placement : String?) {
		logVerbose("onShown")
		activity?.runOnUiThread {
			adManager?.enableShow(placement)
		}
		// Logged at once on the calling thread, not inside the UI-thread block.
		AnalyticsLogger.logEvent(activity, "inters_seen");
	}

	fun onClicked(placement : String?) {
		logVerbose("clicked")
		activity?.runOnUiThread {
			adManager?.onAdapterEvent(requestId, adapterName, placement)
		}
	}

	fun onClosed() {
		Log.d(adManager?.tag, "$adapterName closed")
		activity?.runOnUiThread {
			adManager?.onAdapterDone(requestId)
			// After a close, the manager is asked to show the next ad if one is ready.
			adManager?.tryShowIfReady(true)
		}
	}

	fun onImpression(revenue: Double?) {
		logVerbose("impression")
		Log.d("MYM_Adjust", "inters impression revenue = $revenue")
		activity?.runOnUiThread {
			// Revenue is passed on unchanged and may be null.
			activity?.let { AdjustTracker.trackAdRevenue(it, revenue, AdType.INTERS) }
			adManager?.onAdapterDisplayed(requestId, adapterName, adManager?.getPlacement(), revenue)
		}
	}

	open fun getSortOrder(placement: String?): Int {
		return -1
	}

	fun setTimeout(timeout: Int): InterstitialAd {
		// Values from 1 to 2999 only log a warning and are still stored; for example,
		// setTimeout(15) warns and sets a 15 ms timeout.
		if (timeout in 1..2999) {
			Log.w(
				adManager?.tag,
				"$adapterName: You should pass timeout in milliseconds. AdHelper recommend timeout longer than 3000 ms."
			)
		}
		timeoutMs = timeout
		return this
	}

	/**
	 * Runs after the fields above are set up, when adManager is still null, so a warning here
	 * would log with a null tag; 15000 is outside the warning range.
	 */
	init {

		// default timeout 15s
		setTimeout(15000)
	}
}

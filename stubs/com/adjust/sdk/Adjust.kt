// Stand-in for the Adjust SDK, which no registry serves here: nothing is sent anywhere. initSdk gives
// the device an adid and an organic attribution; tracked events stay in Adjust.trackedEvents for tests.
// Callbacks arrive on the main looper.
package com.adjust.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.UUID

object Adjust {
    private val main = Handler(Looper.getMainLooper())
    private var adid: String? = null
    private var attribution: AdjustAttribution? = null

    var config: AdjustConfig? = null
        private set
    var pushToken: String? = null
        private set

    /** Every event passed to trackEvent, oldest first. */
    val trackedEvents: MutableList<AdjustEvent> = Collections.synchronizedList(mutableListOf())

    fun initSdk(config: AdjustConfig?) {
        if (config == null || this.config != null) return
        this.config = config
        // The adid is made locally at once as 32 hex characters. The real SDK gets it from
        // Adjust's servers after the first session.
        adid = UUID.randomUUID().toString().replace("-", "")
        val organic = AdjustAttribution("Organic").also { attribution = it }
        config.attributionListener?.let { listener -> main.post { listener.onAttributionChanged(organic) } }
    }

    fun setPushToken(token: String?, context: Context) {
        pushToken = token
    }

    fun isEnabled(context: Context, callback: OnIsEnabledListener) {
        // It always reports enabled, whatever state the real SDK would hold.
        main.post { callback.onIsEnabledRead(true) }
    }

    /** Null until initSdk has run. */
    fun getAdid(callback: OnAdidReadListener) {
        val id = adid
        main.post { callback.onAdidRead(id) }
    }

    fun getAttribution(callback: OnAttributionReadListener) {
        val current = attribution
        main.post { callback.onAttributionRead(current) }
    }

    fun trackEvent(event: AdjustEvent) {
        // The event is only stored for tests; the real SDK sends it to Adjust's servers.
        trackedEvents += event
    }
}

class AdjustConfig(context: Context, val appToken: String, val environment: String) {
    internal var attributionListener: OnAttributionChangedListener? = null
    var logLevel: LogLevel? = null
        private set
    var facebookAppId: String? = null
        private set

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }

    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener?) {
        attributionListener = listener
    }

    fun setFbAppId(id: String?) {
        facebookAppId = id
    }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

class AdjustEvent(val eventToken: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set
    var orderId: String? = null
        private set

    fun setRevenue(revenue: Double, currency: String) {
        this.revenue = revenue
        this.currency = currency
    }

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }
}

class AdjustAttribution(val network: String)

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution)
}

fun interface OnIsEnabledListener {
    fun onIsEnabledRead(isEnabled: Boolean)
}

fun interface OnAdidReadListener {
    fun onAdidRead(adid: String?)
}

fun interface OnAttributionReadListener {
    fun onAttributionRead(attribution: AdjustAttribution?)
}

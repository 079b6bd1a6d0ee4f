package adapters

import admost.sdk.listener.AdMostAdListener
import ads.InterstitialAd
import android.os.Handler
import android.os.Looper
import app.remoteconfig.RemoteConfig2
import admost.sdk.AdMostInterstitial as AdMostSdkInterstitial

/**
 * The AdMost interstitial adapter. enableKey is the remote-config switch of the slot; the two keys
 * name the remote-config values holding the AdMost app id and zone id. AdHelper drives it with
 * show() to start loading and loadAd() to display, and hears each AdMost event through the base.
 */
class AdMostInterstitial(enableKey: String) : InterstitialAd("AdMost", "Inters", enableKey) {

    private var appIdKey: String? = null
    private var zoneKey: String? = null
    private var ad: AdMostSdkInterstitial? = null

    private val events = object : AdMostAdListener {
        override fun onReady(network: String, ecpm: Int) = onLoaded()
        override fun onFail(errorCode: Int) = onError("AdMost load failed, code $errorCode")
        override fun onShown(network: String) = this@AdMostInterstitial.onShown(sessionId)
        override fun onPaid(revenue: Double) = onImpression(revenue)
        override fun onDismiss(message: String) = onClosed()
    }

    fun setAdIdKeys(appIdKey: String, zoneKey: String): AdMostInterstitial {
        this.appIdKey = appIdKey
        this.zoneKey = zoneKey
        return this
    }

    fun withAdMostKeys(appIdKey: String, zoneKey: String) = setAdIdKeys(appIdKey, zoneKey)

    fun setZoneKeys(appIdKey: String, zoneKey: String) = setAdIdKeys(appIdKey, zoneKey)

    override fun show() {
        val host = activity ?: return
        val appId = appIdKey?.let { RemoteConfig2.get().getString(it) }.orEmpty()
        if (appId.isEmpty()) {
            // Reported after AdHelper has armed the timeout, as a load failure would be.
            Handler(Looper.getMainLooper()).post { onError("AdMost app id is not configured") }
            return
        }
        ad?.destroy()
        val zoneId = zoneKey?.let { RemoteConfig2.get().getString(it) }.orEmpty()
        ad = AdMostSdkInterstitial(host, zoneId, events).also { it.refreshAd(false) }
    }

    override fun loadAd(id: String?) {
        val loaded = ad
        if (loaded != null && loaded.isLoaded) loaded.show(id) else onShowFailed()
    }

    override fun isReady(): Boolean = ad?.isLoaded == true

    override fun cancel() {
        super.cancel()
        ad?.destroy()
        ad = null
    }
}

/*
 * Supplies the settings a base start screen reads: the activities to open next, an interstitial
 * adapter with its key names and timeout, the mediation type, resource IDs for SDK keys and the
 * splash look. Most overrides return fixed strings, classes or resource IDs. initSdks sets the
 * radar-map first-run flag back to false, so RadarMapActivity shows its mode dialog again on its
 * next open. The splash listener passes on the value it receives and marks the first-session
 * splash interstitial as shown.
 */
package com.melralix.hudnavigationapp21.activities

import adapters.AdMostInterstitial
import ads.InterstitialAd
import ads.ValueCallback
import app.overlay.builders.DialBuilder
import app.stats.AppPreferences
import app.stats.AppUtils
import app.subscription.AbstractSubscriptionManager
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.base.activities.BaseStartActivity
import utils.MediationType

class StartActivity : BaseStartActivity() {
    override fun getAlternateActivityClass(): Class<OnboardingActivity> =
        OnboardingActivity::class.java

    override fun initSdks() {
        AppPreferences(this).setFirstRadarMapRunning(false)
    }

    override fun createIntersAdapter(): InterstitialAd {
        // The adapter gets its enable key, the key names for its ad IDs and a timeout value of
        // 60000.
        return AdMostInterstitial("start_inters_enabled")
            .setAdIdKeys("admost_app_id", "app_open_zone_id")
            .setTimeout(60000)
    }

    override fun applyAdConsent(hasConsent: Boolean) {

    }

    override fun getSubscriptionChecker(): AbstractSubscriptionManager? {
        // Returning null supplies no subscription manager to the base class.
        return null
    }

    override fun getMainActivityClass(): Class<*> {
        return MainActivity::class.java
    }

    override fun getAdMostConfigKey(): String =
        "admost_app_id"

    override fun getSplashListener(): ValueCallback {
        return object: ValueCallback{
            /**
             * The received value, which may be null, goes to AppUtils.trackSpeedEvents before the
             * first-session splash interstitial flag is set false.
             */
            override fun onValue(dismiss: Double?) {
                AppUtils.trackSpeedEvents(this@StartActivity, dismiss)
                AppPreferences(this@StartActivity).setFirstSessionSplashInters(false)
            }
        }
    }

    override fun getMediationType(): MediationType {
        return MediationType.ADMOST
    }

    override fun getAdaptyPublicKey(): String {
        return "premium"
    }

    override fun getAdaptyPlacementId(): String {
        return "placementcustom"
    }

    override fun getAppLovinConfigKey(): String {
        return "applovin_app_id"
    }

    override fun getAdaptyInitType(): Int? {
        // Returns a string resource ID rather than a key string, as getAdjustEnvironment does
        // below.
        return R.string.adapty_sdk_key
    }

    override fun getAdjustEnvironment(): Int {
        return R.string.adjust_app_token
    }

    override fun getSplashConfig(): DialBuilder {
        return DialBuilder(this)
            .setBackgroundRes(R.drawable.gox_splash_bg)
            .setGravityColor(android.R.color.white)
            .setIconRes(R.drawable.gox_splash_app_ic)
    }

    override fun getPendingMessage(): String {
        return "gtftkn"
    }
}

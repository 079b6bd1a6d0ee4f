/*
 * Supplies BaseStartActivity with the splash style, the open-ad request, the subscription state
 * and revenue logging. It also names the classes to open next: HomeActivity or
 * NewOnboardingActivity. Native ads are switched off here.
 */
package com.melralix.hudnavigationapp21.activities

import adnetwork.AdGate
import adnetwork.AdRequest
import admost.sdk.base.AdMost
import ads.AdRequestSpec
import ads.NativeAd
import ads.RevenueListener
import analytics.EventLogger
import com.melralix.hudnavigationapp21.MyApplication
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.core.activities.BaseStartActivity
import design.StartStyle
import subscription.AdManager

class NewStartActivity : BaseStartActivity() {
    override fun getStartStyle(): StartStyle {
        return StartStyle(this)
            .setBackgroundRes(R.drawable.gox_splash_bg)
            .setAccentColorRes(android.R.color.white)
    }

    /**
     * setTimeout(30000) gives the splash ad six times the 5000 set for the main interstitial.
     */
    override fun getSplashAd(): AdRequestSpec {
        return AdRequest("start_inters_enabled").setAdMostKeys(
            "admost_app_id",
            "open_admost_zone_id"
        ).setTimeout(30000)
    }

    /**
     * Returning null, together with the no-op loadNativeAd, means no native ad appears at start.
     */
    override fun getNativeAd(): Void? {
        return null
    }

    override fun getSubscriptionState(): AdManager {
        return MyApplication.getInstance().getAdManager()
    }

    override fun getAdRevenueListener(): RevenueListener {
        return object : RevenueListener {
            override fun onRevenue(revenue: Double?) {
                EventLogger.logAppOpenRevenue(this@NewStartActivity, revenue)
            }
        }
    }

    override fun getMainActivityClass(): Class<*> {
        return HomeActivity::class.java
    }

    override fun getTutorialActivityClass(): Class<NewOnboardingActivity> {
        return NewOnboardingActivity::class.java
    }

    /**
     * AdMost's ad-request permission follows the completed flag directly.
     */
    override fun onAdResult(completed: Boolean) {
        AdMost.getInstance().setCanRequestAds(completed)
    }

    override fun loadNativeAd(nativeAd: NativeAd<*>?) = Unit

    /**
     * The runnable is handed to AdGate.initialize, which controls when it runs.
     */
    override fun showAd(runnable: Runnable) {
        AdGate.initialize(this, "admost_app_id", runnable)
    }

    override fun onAsyncInitDone() = Unit
}

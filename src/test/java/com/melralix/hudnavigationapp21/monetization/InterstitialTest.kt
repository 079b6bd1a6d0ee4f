/*
 * Tests for the AdHelper interstitial flow built by AdRequestBuilder: the menu's
 * every-third-request rhythm, no fill, the remote total cap, subscription, the splash ad and the
 * exit path through ExitAppHelper. menuAds builds the helper, and request drives it count times,
 * settling 200 ms of looper time after each call so loads and displays finish. The action given to
 * showAdsThen must run for every request whether or not an ad shows. seedFill decides whether
 * AdMost fills.
 */
package com.melralix.hudnavigationapp21.monetization

import adconfig.InterstitialConfig
import adapters.AdMostInterstitial
import ads.AdHelper
import ads.AdRequestBuilder
import ads.ExitAppHelper
import ads.InterstitialAd
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.overlay.builders.ButtonBuilder
import app.subscription.ConnectivityChecker
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.base.R as BaseR
import dialogs.ExitDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import admost.sdk.AdMostInterstitial as AdMostSdk

class InterstitialTest : MonetTestBase() {

    /**
     * Adapter names from onAdapterDisplayed, one entry per ad displayed, in order.
     */
    private val displayed = mutableListOf<String?>()

    /** The main menu's interstitial, built as MainActivity builds it. */
    private fun menuAds(activity: AppCompatActivity): AdHelper = AdRequestBuilder(activity)
        .setDismissListener(object : AdHelper.DisplayListener {
            override fun onAdapterDisplayed(index: Int, adapterClass: Class<out InterstitialAd>?, adapterName: String?, cpm: Double?) {
                displayed += adapterName
            }
        })
        .withConfig(InterstitialConfig("MAIN_INTERS_ENABLED").withAdMostKeys("admost_app_id", "inters_zone_id"))
        .build()
        .setPlacement("inters_main")

    /** Asks for the ad before an action [count] times; returns how many actions ran. */
    private fun request(ads: AdHelper, activity: Activity, count: Int): Int {
        // Counts the actions that actually ran, so callers compare it with count to prove no
        // action was skipped.
        var ran = 0
        repeat(count) {
            ads.setActivity(activity).setPlacement("home").showAdsThen { ran++ }
            settle(200)
        }
        return ran
    }

    @Test
    fun menuShowsEveryThirdRequestAndTheActionAlwaysRuns() {
        AdMostSdk.seedFill(0.004)
        val activity = host()
        val ads = menuAds(activity)
        settle()
        // Worked rhythm: requests 1 and 2 show no ad, and request 3 shows one ad reported as
        // AdMost_home. The next three requests then add exactly one more display.
        assertEquals(2, request(ads, activity, 2))
        assertEquals(0, displayed.size)
        assertEquals(1, request(ads, activity, 1))
        assertEquals(listOf("AdMost_home"), displayed)
        assertEquals(3, request(ads, activity, 3))
        assertEquals(2, displayed.size)
    }

    @Test
    fun noFillCapAndSubscriptionSkipTheAdButNotTheAction() {
        val activity = host()
        val ads = menuAds(activity)
        settle()
        // With no fill seeded, all three actions run and no ad is shown.
        assertEquals(3, request(ads, activity, 3))
        assertEquals(0, AdMostSdk.getShownCount())

        AdMostSdk.seedFill(0.004)
        // A total_inters_count of 1 in the remote defaults limits a newly built helper to one ad
        // across six requests.
        remote["total_inters_count"] = 1
        val capped = menuAds(activity)
        settle()
        assertEquals(6, request(capped, activity, 6))
        assertEquals(1, AdMostSdk.getShownCount())

        // While subscribed, no further ad shows, so the shown count stays at 1.
        ConnectivityChecker.setSubscriptionActive(true)
        val premium = menuAds(activity)
        settle()
        assertEquals(3, request(premium, activity, 3))
        assertEquals(1, AdMostSdk.getShownCount())
    }

    @Test
    fun splashShowsItsAdThenStartsTheNextScreen() {
        AdMostSdk.seedFill(0.01)
        val activity = host()
        val next = Intent(activity, Activity::class.java)
        // This helper has an intent instead of an action. After the ad it must start that intent
        // and finish the activity.
        AdRequestBuilder(activity)
            .withConfig(AdMostInterstitial("start_inters_enabled").setAdIdKeys("admost_app_id", "app_open_zone_id").setTimeout(60000))
            .setIntent(next)
            .build().setPlacement("app_open_ad_start").showAds()
        settle(200)
        assertEquals(1, AdMostSdk.getShownCount())
        assertEquals(next.component, shadowOf(activity).nextStartedActivity.component)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun exitAdWithNothingToShowKeepsTheMenuRhythm() {
        val activity = host()
        val ads = menuAds(activity)
        settle()
        assertEquals(1, request(ads, activity, 1)) // first menu request, no fill yet
        AdMostSdk.seedFill(0.004)
        // The exit ad here is the one loaded during the no-fill request, so nothing is shown. The
        // test then expects the menu rhythm to continue unchanged, with the third menu request
        // showing.
        ExitAppHelper.exitWithExitInterstitialAndThanks(activity, ads) // the loaded ad is the no-fill one
        settle(200)
        assertEquals(0, AdMostSdk.getShownCount())
        assertEquals(1, request(ads, activity, 1))
        assertEquals(0, displayed.size)
        assertEquals(1, request(ads, activity, 1)) // the third menu request shows
        assertEquals(listOf("AdMost_home"), displayed)
    }

    @Test
    fun exitShowsTheForcedAdThenThanksThenFinishes() {
        AdMostSdk.seedFill(0.004)
        val activity = host()
        val ads = menuAds(activity)
        settle()
        // blurredDialog waits until the exit dialog shows after its background blur. tap then
        // sends a down/up pair, since its buttons click on ACTION_UP.
        val exit = blurredDialog {
            ExitDialog(activity, ButtonBuilder(activity).setGradientColors(R.color.default_button_color),
                object : ExitDialog.ExitListener {
                    override fun onYes() = ExitAppHelper.exitWithExitInterstitialAndThanks(activity, ads)
                    override fun onNo() {}
                    override fun onCancel() {}
                }).show()
        }
        tap(exit.findViewById(BaseR.id.dialog_exit_yes))
        // After 1100 ms the forced ad has shown and a thanks dialog is up while the activity is
        // still alive. 2500 ms more lets the flow finish the activity.
        settle(1100)
        assertEquals(1, AdMostSdk.getShownCount())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(!activity.isFinishing)
        settle(2500)
        assertTrue(activity.isFinishing)
    }
}

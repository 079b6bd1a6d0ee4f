/*
 * Checks that ad revenue reaches Adjust as the events named in remote values, read back in order
 * from Adjust's tracked-event list. One test runs real interstitial impressions with a seeded fill
 * price. The other calls AdjustTracker directly to test cumulative cent thresholds, CPM milestones
 * and the home/user revenue events.
 */
package com.melralix.hudnavigationapp21.monetization

import adconfig.InterstitialConfig
import ads.AdRequestBuilder
import app.ads.AdType
import app.tracking.AdjustTracker
import com.adjust.sdk.Adjust
import com.melralix.hudnavigationapp21.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import admost.sdk.AdMostInterstitial as AdMostSdk

class RevenueTest : MonetTestBase() {

    /**
     * Pairs each tracked event's token with its revenue, in the order the events were tracked. The
     * assertions depend on that order.
     */
    private fun events() = Adjust.trackedEvents.map { it.eventToken to it.revenue }

    @Test
    fun adImpressionsReachTheCumulativeRevenueEvents() {
        var adid: String? = null
        // The callback stores the Adjust id, so the assertNotNull below shows that initialisation
        // reported one.
        AdjustTracker.initAdjust(app, R.string.adjust_app_token, null, null) { _, id -> adid = id }
        remote["cum_revenue_in_cents_1"] = "one_cent"
        // The interstitial event tokens come as one space-separated string, each given in turn to
        // a successive impression.
        remote["cum_revenue_inters_events"] = "first_inters second_inters"
        // Each fill pays 0.006 dollars. The first impression gives first_inters at 0.006. The
        // second brings the total to 0.012, which is 1.2 cents: this passes the 1-cent threshold
        // and also gives second_inters at the cumulative 0.012.
        AdMostSdk.seedFill(0.006)
        val activity = host()
        val ads = AdRequestBuilder(activity)
            .withConfig(InterstitialConfig("MAIN_INTERS_ENABLED").withAdMostKeys("admost_app_id", "inters_zone_id"))
            .build()
        settle()
        // Six show calls are made, yet only three events are expected, so neither the threshold
        // nor the listed interstitial tokens fire again.
        repeat(6) {
            ads.showAdsThen {}
            settle(200)
        }
        assertNotNull(adid)
        // Both sides go through Float, so summed doubles such as 0.006 + 0.006 compare equal
        // without an exact double match.
        assertEquals(listOf("first_inters" to 0.006f.toDouble(), "one_cent" to 0.012f.toDouble(), "second_inters" to 0.012f.toDouble()),
            events().map { (token, revenue) -> token to revenue!!.toFloat().toDouble() })
    }

    @Test
    fun thresholdsFireOnceEachAndMilestonesScaleRevenueByAThousand() {
        remote["cum_revenue_in_cents_2"] = "two_cents"
        remote["cum_revenue_in_cents_10"] = "ten_cents"
        // The suffix is not a number, so this key must yield no event; "broken" is absent from the
        // expected list.
        remote["cum_revenue_in_cents_x"] = "broken"
        // The running totals are 0.015 (1.5 cents, no threshold), then 0.025 (2.5 cents,
        // two_cents), then 0.125 (12.5 cents, ten_cents). Each threshold fires once.
        AdjustTracker.trackAdRevenue(app, 0.015, AdType.NATIVE)
        AdjustTracker.trackAdRevenue(app, 0.01, AdType.NATIVE)
        AdjustTracker.trackAdRevenue(app, 0.1, AdType.NATIVE)
        assertEquals(listOf("two_cents", "ten_cents"), events().map { it.first })

        Adjust.trackedEvents.clear()
        // Revenue is scaled by a thousand to a CPM. 0.004 gives 4, below 5, so no event. 0.005
        // gives 5 and fires cpm_over_5. 0.1 gives 100 and fires both events, each carrying the raw
        // revenue.
        AdjustTracker.trackAdRevenueMilestones(app, 0.004, R.string.adjust_event_cpm_over_5, R.string.adjust_event_cpm_over_100)
        AdjustTracker.trackAdRevenueMilestones(app, 0.005, R.string.adjust_event_cpm_over_5, R.string.adjust_event_cpm_over_100)
        AdjustTracker.trackAdRevenueMilestones(app, 0.1, R.string.adjust_event_cpm_over_5, R.string.adjust_event_cpm_over_100)
        assertEquals(listOf("cpm_over_5" to 0.005, "cpm_over_5" to 0.1, "cpm_over_100" to 0.1), events())

        Adjust.trackedEvents.clear()
        remote["home_first_id"] = "home_first"
        remote["user_at_home_id"] = "user_at_home"
        val activity = host()
        // The first call comes before any revenue is tracked. Its events are cleared after the
        // 0.05 impression, so only the second call is checked.
        AdjustTracker.sendHomeAndUserRevenue(activity)
        AdjustTracker.trackAdRevenue(app, 0.05, AdType.NATIVE)
        Adjust.trackedEvents.clear()
        AdjustTracker.sendHomeAndUserRevenue(activity)
        // home_first does not come again on the second call; user_at_home carries the 0.05 tracked
        // since.
        assertEquals(listOf("user_at_home"), events().map { it.first })
        assertEquals(0.05, events().single().second!!, 0.0001)
    }
}

/*
 * Walks the settings screen opened from the main menu's toolbar. It covers the launcher
 * notification switch, the consent, share, rate and licences rows, and the rows that differ for an
 * unpaid user and a subscriber. Each test starts the app with AppStart.toMainMenu, opens settings
 * and waits with settleUntil after each click. The subscription test closes the first start with
 * AppStart.close, seeds an access level and activates a subscription, then starts again. The
 * second settings screen then shows the premium menu instead of the remove-ads offer.
 */
package com.melralix.hudnavigationapp21.start

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import app.dialogs.NoAdsDialog
import app.subscription.ConnectivityChecker
import com.adapty.Adapty
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.activities.HUDActivity
import com.melralix.hudnavigationapp21.adapty.R as AdaptyR
import com.melralix.hudnavigationapp21.compass.activities.CompassActivity
import com.melralix.hudnavigationapp21.weather.activities.WeatherMainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The settings reached from the main menu's toolbar: every row, the remove-ads offer and the premium menu. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : StartTestBase() {

    private val launcherNotification = 589242

    /**
     * isShown also needs every ancestor to be visible, so a row inside a hidden container reads
     * false.
     */
    private fun shown(main: android.app.Activity, id: Int) = main.findViewById<View>(id).isShown

    @Test
    fun notificationSwitchTurnsTheShortcutNotificationOnAndOff() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val main = AppStart.toMainMenu()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        openSettings(main)
        val switch = main.findViewById<SwitchCompat>(R.id.notifSC)
        assertTrue(switch.isChecked)
        assertTrue(notifications.getNotification(launcherNotification) != null)

        switch.performClick()
        // Waits instead of asserting at once, because the notification can change only after the
        // click has been processed.
        settleUntil("the notification off") { notifications.getNotification(launcherNotification) == null }
        assertFalse(switch.isChecked)
        switch.performClick()
        settleUntil("the notification on") { notifications.getNotification(launcherNotification) != null }
        assertTrue(switch.isChecked)
    }

    @Test
    fun consentShareRateAndLicenceRows() {
        // REQUIRED is seeded before the start so the consent row applies to this user.
        UserMessagingPlatform.getConsentInformation(app).seedConsentStatus(ConsentStatus.REQUIRED)
        val analytics = FirebaseAnalytics.getInstance(app)
        // Counts google_consent_seen events; opening the form is expected to add exactly one.
        val seen = { analytics.loggedEvents.count { it.first == "google_consent_seen" } }
        val main = AppStart.toMainMenu()
        openSettings(main)
        // The splash asked once; a user the form applies to keeps the row and can open the form again.
        settleUntil("the consent row") { shown(main, R.id.gpdr_container) }
        val before = seen()
        main.findViewById<View>(R.id.gpdr_container).performClick()
        settleUntil("the consent form") { seen() == before + 1 }

        main.findViewById<View>(R.id.share).performClick()
        settleUntil("the share sheet") {
            // Drains started activities until one is a chooser; the ones read are consumed and
            // gone for later checks.
            generateSequence { shadowOf(main).nextStartedActivity }.any { it.action == Intent.ACTION_CHOOSER }
        }
        main.findViewById<View>(R.id.rate).performClick()
        settleUntil("the rate prompt") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Dismissed so the licences wait below cannot pass on the rate prompt still showing.
        ShadowDialog.getLatestDialog().dismiss()
        main.findViewById<View>(R.id.licences_container).performClick()
        settleUntil("the licences") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun unpaidUserGetsTheRemoveAdsOfferAndASubscriberThePremiumMenu() {
        var main = AppStart.toMainMenu()
        openSettings(main)
        // An unpaid user has no subscription management row.
        assertFalse(shown(main, R.id.subscription_management_container))
        main.findViewById<View>(R.id.remove_ads_container).performClick()
        settleUntil("the no-ads offer") { (ShadowDialog.getLatestDialog() as? NoAdsDialog)?.isShowing == true }
        AppStart.close()

        Adapty.seedAccessLevel("premium")
        ConnectivityChecker.activateSubscription(app)
        main = AppStart.toMainMenu()
        openSettings(main)
        assertFalse(shown(main, R.id.remove_ads_container))
        // Premium menu cells as rows of three: index / 3 picks the row and index % 3 the cell, so
        // 1 is row 0 cell 1, 3 is row 1 cell 0 and 4 is row 1 cell 1; nulls at 0 and 2 are
        // skipped.
        val tools = listOf(null, HUDActivity::class.java, null, WeatherMainActivity::class.java, CompassActivity::class.java)
        for ((index, tool) in tools.withIndex()) {
            if (tool == null) continue
            // The menu is opened again on each pass before its cell is touched.
            main.findViewById<View>(R.id.subscription_management_container).performClick()
            settleUntil("the premium menu") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val menu = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(AdaptyR.id.adapty_premium_dialog_menu_wrapper)
            val row = menu.getChildAt(index / 3) as ViewGroup
            // Touches the first child of the chosen cell.
            touch((row.getChildAt(index % 3) as ViewGroup).getChildAt(0))
            settleUntil("${tool.simpleName} from the premium menu") { started(main, tool) }
        }
    }
}

package com.melralix.hudnavigationapp21.monetization

import admost.sdk.AdMostInterstitial
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.stats.RemoteConfigDefaults
import app.subscription.ConnectivityChecker
import com.adapty.Adapty
import com.adjust.sdk.Adjust
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
abstract class MonetTestBase {

    /** Remote-config values for this test (the app reads the in-app defaults). */
    val remote: HashMap<String, Any> get() = RemoteConfigDefaults.getDefaults()!!

    @Before
    fun resetStandIns() {
        Adapty.resetSeeds()
        AdMostInterstitial.resetSeeds()
        Adjust.trackedEvents.clear()
        ConnectivityChecker.setSubscriptionActive(false)
        com.google.firebase.analytics.FirebaseAnalytics.getInstance(app).loggedEvents.clear()
        com.google.android.ump.UserMessagingPlatform.getConsentInformation(app)
            .seedConsentStatus(com.google.android.ump.ConsentInformation.ConsentStatus.NOT_REQUIRED)
        // the device is online
        val manager = app.getSystemService(android.net.ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
    }

    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    @After
    fun resetRemoteConfig() {
        RemoteConfigDefaults.defaults = null
    }

    fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Runs the main looper until [condition] holds: a blurred dialog shows after its background blur. */
    fun settleUntil(condition: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
    }

    /** A blurred dialog the app shows after [show], once its background blur is done. */
    fun blurredDialog(show: () -> Unit): android.app.Dialog {
        val before = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        show()
        settleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it != null && it != before && it.isShowing } }
        return org.robolectric.shadows.ShadowDialog.getLatestDialog()
    }

    /** Runs the main looper and lets background work (dialog blur) finish, for up to [millis] of clock. */
    fun settle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(4) {
            looper.idle()
            Thread.sleep(30)
        }
        if (millis > 0) looper.idleFor(java.time.Duration.ofMillis(millis))
        looper.idle()
    }
}

/** A finger press and release: the app's animated click listeners click on ACTION_UP. */
fun tap(view: android.view.View) {
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 1f, 1f, 0))
}

package com.melralix.hudnavigationapp21.start

import admost.sdk.AdMostInterstitial
import ads.AdGate
import android.app.Activity
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.stats.RemoteConfigDefaults
import app.subscription.ConnectivityChecker
import com.adapty.Adapty
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.UserMessagingPlatform
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.activities.MainActivity
import com.melralix.hudnavigationapp21.popuprate.R as RateR
import localserver.LocalServer
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Each test starts the program from its launcher with the servers up, fresh remote values and unpaid billing. */
abstract class StartTestBase {
    private lateinit var servers: List<LocalServer>
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServers() {
        Adapty.resetSeeds()
        AdMostInterstitial.resetSeeds()
        ConnectivityChecker.setSubscriptionActive(false)
        UserMessagingPlatform.getConsentInformation(app).seedConsentStatus(ConsentStatus.NOT_REQUIRED)
        servers = AppStart.startServers()
    }

    @After
    fun stopServers() {
        AppStart.close()
        servers.forEach { it.stop() }
        // The next test's application takes fresh remote values, and no gone main screen serves the ads.
        RemoteConfigDefaults.defaults = null
        AdGate.setHandler(null)
        TedPermissionProvider.context = null
    }

    fun remote(key: String, value: Any) {
        RemoteConfigDefaults.getDefaults()!![key] = value
    }

    fun nav(main: MainActivity): NavController =
        (main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).navController

    fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** The visible view showing [text] on [activity]'s screen. */
    fun viewWithText(activity: Activity, text: String): TextView =
        AppStart.visibleViews(activity.window.decorView).filterIsInstance<TextView>().first { it.text.toString() == text }

    /**
     * Runs the main looper, and real time for the dialogs that blur their background first, until
     * [done] holds. The rate prompt that comes before every fifth menu action is closed, as a user
     * would close it.
     */
    fun settleUntil(what: String = "the expected state", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what not reached" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(RateR.id.rate_close)?.let { touch(it) }
            Thread.sleep(20)
        }
    }

    /** Taps [view] with a touch, as the app's pressed-state click listeners need. */
    fun touch(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
    }

    /** Opens the settings from the main menu's toolbar. */
    fun openSettings(main: MainActivity) {
        main.findViewById<View>(R.id.toolbar_settings).performClick()
        settleUntil("the settings") { main.findViewById<View>(R.id.notifSC) != null }
    }

    /** Taps the main-menu tile titled [title] and waits until [done]. */
    fun tapTile(main: MainActivity, title: String, done: () -> Boolean) {
        (viewWithText(main, title).parent.parent as View).performClick()
        settleUntil("$title's screen", done)
    }

    /** Whether [from] has started an activity of [type] since the last look. */
    fun started(from: Activity, type: Class<*>): Boolean =
        generateSequence { shadowOf(from).nextStartedActivity }.any { it.component?.className == type.name }
}

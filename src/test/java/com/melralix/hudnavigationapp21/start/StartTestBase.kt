package com.melralix.hudnavigationapp21.start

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
        ConnectivityChecker.setSubscriptionActive(false)
        servers = AppStart.startServers()
    }

    @After
    fun stopServers() {
        AppStart.close()
        servers.forEach { it.stop() }
        // The next test's application takes fresh remote values.
        RemoteConfigDefaults.defaults = null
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
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(RateR.id.rate_close)?.let { close ->
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
                close.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
                close.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
            }
            Thread.sleep(20)
        }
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

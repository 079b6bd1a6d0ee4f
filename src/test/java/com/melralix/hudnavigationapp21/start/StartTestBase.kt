package com.melralix.hudnavigationapp21.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.stats.RemoteConfigDefaults
import app.subscription.ConnectivityChecker
import com.adapty.Adapty
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.activities.MainActivity
import localserver.LocalServer
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    /** Taps the main-menu tile titled [title]. */
    fun tapTile(main: MainActivity, title: String) {
        (viewWithText(main, title).parent.parent as View).performClick()
        idle()
    }

    /** The activity [from] started last, if any. */
    fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity
}

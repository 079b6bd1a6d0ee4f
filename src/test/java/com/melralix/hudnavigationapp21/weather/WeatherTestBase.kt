/*
 * A base for the weather tests. Each test instance builds its own two servers: the weather API on
 * WeatherApi.PORT and the city search on 18081. @Before starts them, retrying while a port is
 * busy, and gives Robolectric's active network the internet capability. launch opens
 * WeatherMainActivity. @After tears the activity down before stopping the servers. waitFor and
 * click run the main looper so that posted work and server replies reach the screen.
 */
package com.melralix.hudnavigationapp21.weather

import android.os.Looper
import android.view.View
import android.widget.TextView
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.melralix.hudnavigationapp21.weather.activities.WeatherMainActivity
import localserver.LocalServer
import localserver.WeatherApi
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Starts the weather server (and the backend's city search) and opens the weather screen. */
abstract class WeatherTestBase {
    /**
     * This is built as a field, so JUnit's fresh instance per test gives each test new server
     * objects.
     */
    private val servers = listOf(
        LocalServer(WeatherApi.PORT).also { WeatherApi.install(it) },
        LocalServer(18081).also { WeatherApi.installCitySearch(it) }
    )
    /**
     * Only launch sets this, so teardown checks isInitialized before touching it.
     */
    lateinit var controller: ActivityController<WeatherMainActivity>
    val activity get() = controller.get()
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServers() {
        // Other test runs on this machine may hold a port for a while.
        val end = System.currentTimeMillis() + 60_000
        servers.forEach { server ->
            while (runCatching { server.start() }.isFailure) {
                check(System.currentTimeMillis() < end) { "port ${server.port} busy" }
                Thread.sleep(200)
            }
        }
        // Robolectric's default network has no internet capability.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // The capability is added to a new capabilities object, which is then set on the active
        // network.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun stopServers() {
        // Pause, stop and destroy follow the lifecycle order, so the activity stops before its
        // servers go away.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        servers.forEach { it.stop() }
    }

    fun launch(): WeatherMainActivity {
        // setup() takes the activity through create, start, resume and visible before any check.
        controller = Robolectric.buildActivity(WeatherMainActivity::class.java).setup()
        return activity
    }

    /** Runs the main looper until [condition] holds (server replies arrive from other threads). */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            // Idling runs the work already posted. The sleep below leaves time for server threads
            // to post more.
            shadowOf(Looper.getMainLooper()).idle()
            // A condition that throws, such as on a missing view or adapter, counts as not yet
            // true instead of failing the test.
            if (runCatching(condition).getOrDefault(false)) return
            // The deadline is checked only after a failed try, so a condition that holds is
            // accepted even when time is up.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun text(id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun click(id: Int) {
        // The looper is idled after the click so that posted work settles. Server replies still
        // need waitFor.
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}

package com.melralix.hudnavigationapp21.start

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.gun0912.tedpermission.provider.TedPermissionProvider
import com.melralix.hudnavigationapp21.activities.MainActivity
import com.melralix.hudnavigationapp21.activities.OnboardingActivity
import com.melralix.hudnavigationapp21.activities.StartActivity
import com.melralix.hudnavigationapp21.base.R as BaseR
import localserver.FlightApi
import localserver.LfmApi
import localserver.LocalServer
import localserver.RadioApi
import localserver.SatelliteApi
import localserver.WeatherApi
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Starts the program as the launcher does (MyApplication is already up): StartActivity, the splash
 * until it hands on, the onboarding pages through their continue button when it shows them, and
 * MainActivity. Each started screen is created from the intent the previous one sent.
 */
object AppStart {

    /** Every replacement server, on the ports the settings name. */
    fun startServers(): List<LocalServer> = listOf(
        LocalServer(FlightApi.PORT).also { FlightApi.install(it); SatelliteApi.install(it); WeatherApi.installCitySearch(it) },
        LocalServer(LfmApi.PORT).also { LfmApi.install(it) },
        LocalServer(RadioApi.PORT).also { RadioApi.install(it) },
        LocalServer(WeatherApi.PORT).also { WeatherApi.install(it) }
    ).onEach { it.start() }

    /**
     * The content providers Android creates before the application runs; Robolectric makes them
     * only when first asked: the permission library's (it keeps the context) and androidx startup's
     * (it starts the process lifecycle).
     */
    fun installProviders() {
        Robolectric.setupContentProvider(TedPermissionProvider::class.java, "com.melralix.hudnavigationapp21.tedpermissionprovider")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.melralix.hudnavigationapp21.androidx-startup")
    }

    /** The device is online: Robolectric's default network has no internet capability. */
    fun goOnline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    val screens = mutableListOf<ActivityController<out Activity>>()

    fun launcherIntent(): Intent =
        Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)
            .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    /** Runs the main looper, moving the clock on in steps, until [done] holds. */
    fun runUntil(limit: Duration = Duration.ofSeconds(120), done: () -> Boolean) {
        var waited = Duration.ZERO
        while (!done()) {
            check(waited < limit) { "not reached after $limit" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            waited += Duration.ofMillis(250)
        }
    }

    /** The activity the running one started last, created from its intent. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): ActivityController<T> {
        var next: Intent? = null
        runUntil { next = shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == type.name } ?: next; next != null }
        return Robolectric.buildActivity(type, next).setup().also { screens += it }
    }

    /** From the launcher intent to the main menu. */
    fun toMainMenu(intent: Intent = launcherIntent()): MainActivity {
        installProviders()
        goOnline()
        val start = Robolectric.buildActivity(StartActivity::class.java, intent).setup().also { screens += it }
        var next: Intent? = null
        runUntil { next = shadowOf(start.get()).nextStartedActivity ?: next; next != null }
        val mainIntent = if (next!!.component?.className == OnboardingActivity::class.java.name) {
            val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().also { screens += it }
            finishOnboarding(onboarding.get())
        } else next!!
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().also { screens += it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return main.get()
    }

    /** Taps the continue button on each page until the onboarding starts the main screen. */
    fun finishOnboarding(onboarding: OnboardingActivity): Intent {
        var next: Intent? = null
        runUntil {
            next = shadowOf(onboarding).nextStartedActivity ?: next
            if (next == null) onboarding.findViewById<View>(BaseR.id.tutorial_button)?.takeIf { it.isShown && it.isEnabled }?.performClick()
            next != null
        }
        return next!!
    }

    /** The views shown on the screen, in layout order. */
    fun visibleViews(root: View): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out += v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The texts shown on the screen, in layout order. */
    fun visibleTexts(root: View): List<String> =
        visibleViews(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    fun close() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        screens.clear()
    }
}

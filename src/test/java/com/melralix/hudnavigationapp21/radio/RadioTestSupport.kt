package com.melralix.hudnavigationapp21.radio

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import ads.AdsConfig
import com.melralix.hudnavigationapp21.radio.activity.RadioActivity
import com.melralix.hudnavigationapp21.radio.activity.StationListActivity
import com.melralix.hudnavigationapp21.radio.remote.model.Genre
import com.melralix.hudnavigationapp21.radio.room.RadioDatabase
import com.melralix.hudnavigationapp21.radio.service.PlayService
import localserver.LocalServer
import localserver.RadioApi
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Runs each radio test with the radio directory's replacement server up, a fresh database, no
 * sticky player state, and the play service bound the way the screens bind it. The shadowed
 * media player knows every stream; [players] holds the shadows of the players created.
 */
abstract class RadioTestBase {
    protected lateinit var server: LocalServer
    protected lateinit var service: ServiceController<PlayService>
    protected val players = mutableListOf<ShadowMediaPlayer>()
    protected val events = mutableListOf<Any>()
    private val screens = mutableListOf<ActivityController<*>>()
    protected val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startRadio() {
        server = LocalServer(RadioApi.PORT).also { RadioApi.install(it) }.start()
        EventBus.getDefault().removeAllStickyEvents()
        RadioDatabase::class.java.getDeclaredField("instance").apply {
            isAccessible = true
            set(null, null)
        }
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players += shadow }
        service = Robolectric.buildService(PlayService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlayService::class.java), service.get().onBind(null)
        )
        EventBus.getDefault().register(this)
    }

    @After
    fun stopRadio() {
        screens.reversed().forEach { it.pause().stop().destroy() }
        EventBus.getDefault().unregister(this)
        service.destroy()
        server.stop()
    }

    @Subscribe
    fun onEvent(event: event.PlaybackLoadingEvent) {
        events += event
    }

    @Subscribe
    fun onEvent(event: event.PlayStateEvent) {
        events += event
    }

    /** Lets the main thread, the background threads and the server work until [done] holds. */
    protected fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Hands the station that a screen started the play service with to the service. */
    protected fun deliverStartedService(): Intent {
        // Binding is recorded among the started services too: the start is the one with a station.
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.hasExtra("radio_station") }
        service.withIntent(started).startCommand(0, 1)
        return started
    }

    /** Reads the database off the main thread, as the app does. */
    protected fun <T> read(query: () -> T): T = Executors.newSingleThreadExecutor().submit(query).get()

    /** The rows a list shows now (laid out at phone size). */
    protected fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** The radio screen as the program opens it, once its Countries list is in. */
    protected fun openRadio(): RadioActivity {
        val menu = show<Activity>(null)
        RadioActivity.start(menu, AdsConfig())
        val radio = show<RadioActivity>(shadowOf(menu).nextStartedActivity)
        waitUntil { radio.findViewById<RecyclerView>(R.id.rvCountryList)?.adapter?.itemCount == 4 }
        return radio
    }

    protected fun names(list: RecyclerView, id: Int) = list.rows().map { it.findViewById<TextView>(id).text.toString() }

    protected fun genreStations(radio: RadioActivity): StationListActivity {
        StationListActivity.launchForGenre(radio, null, Genre("jazz", "2"))
        val list = show<StationListActivity>(shadowOf(radio).nextStartedActivity)
        waitUntil { list.findViewById<RecyclerView>(R.id.rvStationList).adapter!!.itemCount == 2 }
        return list
    }

    /** Opens a screen with the intent that started it; it is closed after the test. */
    protected inline fun <reified A : Activity> show(intent: Intent?): A = show(A::class.java, intent)

    protected fun <A : Activity> show(type: Class<A>, intent: Intent?): A =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    protected inline fun <reified F : Fragment> RadioActivity.page(): View =
        supportFragmentManager.fragments.filterIsInstance<F>().single().requireView()
}

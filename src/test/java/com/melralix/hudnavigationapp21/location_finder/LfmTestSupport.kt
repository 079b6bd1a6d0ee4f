package com.melralix.hudnavigationapp21.location_finder

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import java.time.Duration
import app.progress.LfmPreferences
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.fragment.app.Fragment
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import com.melralix.hudnavigationapp21.location_finder.fragments.LFMMainFragment
import org.robolectric.Robolectric
import com.melralix.hudnavigationapp21.location_finder.models.RegisterResponse
import localserver.LfmApi
import localserver.LocalServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/** Starts the location finder's server; other devices talk to it over HTTP as [Device]s. */
abstract class LfmTestSupport {
    lateinit var server: LocalServer

    @Before
    fun startServer() {
        server = LocalServer(LfmApi.PORT).also { LfmApi.install(it) }.start()
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper (frames included) until [done] holds; answers come from OkHttp's threads. */
    fun waitFor(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /** A finger's tap: the scale-animated buttons click on ACTION_UP, 500 ms after their last click. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0f, 0f, 0))
    }

    /** The location finder opened as the menu opens it, and its main screen's tab [T]. */
    inline fun <reified T : Fragment> openTab(
        position: Int = 0,
        activity: LocationFinderActivity = Robolectric.buildActivity(LocationFinderActivity::class.java).setup().get()
    ): Pair<LocationFinderActivity, T> {
        val main = activity.supportFragmentManager.findFragmentById(R.id.lf_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as LFMMainFragment
        main.binding.viewPager.setCurrentItem(position, false)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    class Device(val token: String, val id: String, val phone: String) {
        fun call(path: String, body: Any = JsonObject()): JsonElement = post(path, body, token)

        /** How many permission items of [status] this user is [type] ("from" or "to") of. */
        fun count(status: String, type: String) = call("per/query", mapOf("status" to status, "type" to type)).asJsonArray.size()
    }

    companion object {
        private val http = OkHttpClient()

        /** Registers a user on the server, as its phone's login screen does. */
        fun register(name: String, phone: String, consent: String, pushToken: String): JsonObject {
            post("auth/preregister", mapOf("phoneNumber" to phone))
            return post("auth/register", mapOf("username" to name, "phoneNumber" to phone, "code" to "",
                "registrationToken" to pushToken, "consentType" to consent)).asJsonObject
        }

        /** Another user, on another phone. */
        fun device(name: String, phone: String, consent: String = "PUBLIC"): Device =
            register(name, phone, consent, "other-$phone").let { Device(it["apiToken"].asString, it["id"].asString, phone) }

        /** Registers this device (its FCM token) and stores the registration as the login screen does. */
        fun signIn(name: String = "Me", phone: String = "+905551110000"): Device {
            val json = register(name, phone, "PUBLIC", FirebaseMessaging.getInstance().token.result)
            LfmPreferences().saveRegistration(Gson().fromJson(json, RegisterResponse::class.java))
            return Device(json["apiToken"].asString, json["id"].asString, phone)
        }

        fun post(path: String, body: Any, token: String? = null): JsonElement {
            val request = Request.Builder().url("http://127.0.0.1:${LfmApi.PORT}/$path")
                .post(Gson().toJson(body).toRequestBody("application/json".toMediaType()))
                .apply { if (token != null) header("X-Token", token) }.build()
            http.newCall(request).execute().use { response ->
                return JsonParser.parseString(response.body!!.string())
            }
        }
    }
}

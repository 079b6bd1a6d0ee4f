package com.melralix.hudnavigationapp21.radar

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.melralix.hudnavigationapp21.database.RadarDatabase
import com.melralix.hudnavigationapp21.services.MyRadarService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

val app: Application get() = RuntimeEnvironment.getApplication()

fun grantLocation() {
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    shadowOf(manager).setLocationEnabled(true)
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
}

/** The radar service as the system would run it for a bind: created, and its binder handed out. */
fun runRadarService(): MyRadarService {
    RadarDatabase.instance?.close()
    RadarDatabase.instance = null
    val intent = Intent(app, MyRadarService::class.java)
    val controller = Robolectric.buildService(MyRadarService::class.java, intent).create()
    val binder = controller.get().onBind(intent)
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
        intent, ComponentName(app, MyRadarService::class.java), binder
    )
    return controller.get()
}

fun fix(latitude: Double, longitude: Double, bearing: Float, speedMps: Float) = Location(LocationManager.GPS_PROVIDER).apply {
    this.latitude = latitude
    this.longitude = longitude
    this.bearing = bearing
    this.speed = speedMps
    time = System.currentTimeMillis()
    elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
}

fun feed(location: Location) {
    shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(location)
    runDueTasks()
}

/** Runs the main looper's due tasks, at most a bounded number (a blinking sign posts without end). */
fun runDueTasks() {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(50) { if (!looper.isIdle) looper.runOneTask() }
}

/** Runs the main looper's due tasks, giving background work time, until [done] or about two seconds. */
fun idleUntil(done: () -> Boolean) {
    repeat(100) {
        runDueTasks()
        if (done()) return
        Thread.sleep(20)
    }
}

/** A tap as the scale-click listeners hear it: a press and a release, past their 500 ms guard. */
fun tap(view: View) {
    ShadowSystemClock.advanceBy(Duration.ofMillis(600))
    runDueTasks()
    val time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
    runDueTasks()
}

/** A menu fragment shown in a plain host activity. */
fun <F : Fragment> host(fragment: F): Pair<ActivityController<AppCompatActivity>, F> {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return controller to fragment
}

/** Starts the activity that [from] last asked for, the way the system would. */
inline fun <reified A : Activity> follow(from: Activity): A {
    val intent = shadowOf(from).nextStartedActivity
    check(intent.component?.className == A::class.java.name) { "started ${intent.component}" }
    return Robolectric.buildActivity(A::class.java, intent).setup().get()
}

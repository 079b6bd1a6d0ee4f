package com.melralix.hudnavigationapp21.flight_tracker

import app.stats.RemoteConfigDefaults
import com.melralix.hudnavigationapp21.base.application.BaseApplication
import search.SearchCounter

/** The application's set-up that the flight tracker needs, until MyApplication is in the build. */
class FlightTestApp : BaseApplication() {
    override val config: HashMap<String, Any>
        get() = RemoteConfigDefaults.getDefaults()!!

    override fun onCreate() {
        super.onCreate()
        SearchCounter.Companion.Initializer(this).initialize()
    }
}

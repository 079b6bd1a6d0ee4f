package com.melralix.hudnavigationapp21.satellite_tracker

import app.satellite.SatelliteAppHolder
import app.stats.RemoteConfigDefaults
import com.melralix.hudnavigationapp21.base.application.BaseApplication

/** Until MyApplication is in the build: the remote-config defaults and the satellite list at start, as it sets them up. */
class SatelliteTestApp : BaseApplication() {
    override val config: HashMap<String, Any>
        get() = RemoteConfigDefaults.getDefaults()!!

    override fun onCreate() {
        super.onCreate()
        SatelliteAppHolder.Companion.Initializer(this).initialize()
    }
}

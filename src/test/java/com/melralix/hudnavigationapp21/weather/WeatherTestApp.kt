package com.melralix.hudnavigationapp21.weather

import app.stats.RemoteConfigDefaults
import com.melralix.hudnavigationapp21.base.application.BaseApplication

/** The app's remote-config defaults without the rest of the start (until MyApplication is in the build). */
class WeatherTestApp : BaseApplication() {
    override val config: HashMap<String, Any> get() = RemoteConfigDefaults.getDefaults()!!
}

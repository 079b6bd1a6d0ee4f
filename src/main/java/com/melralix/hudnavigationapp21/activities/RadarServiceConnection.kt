/*
 * Links a bound MyRadarService to one HUDActivity. On connection it stores the service on the
 * activity, sets the alarm sound, and routes location fixes into lastLocation and radar point
 * lists into displayRadarData. Nothing is undone on disconnect.
 */
package com.melralix.hudnavigationapp21.activities

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.stats.AppUtils
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.services.MyRadarService

class RadarServiceConnection(private val activity: HUDActivity) : ServiceConnection {

    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        // Unlock the HUD display achievement
        AppUtils.unlockAchievementOncePerDay(activity, "ACH_ELEGANT_DISPLAY")
        val binder = service as MyRadarService.LocalBinder
        activity.radarService = binder.getService()

        // Configure radar service for HUD
        activity.radarService?.apply {
            setAlertSoundResId(R.raw.radar_alarm)
            setLocationCallback { loc ->
                activity.lastLocation = loc
            }
            // runOnUiThread keeps the view updates on the main thread, whatever thread delivers
            // the list; the second value arrives as isConnected.
            setPointsListener { radarList, fromDb ->
                activity.runOnUiThread(Runnable {
                    activity.displayRadarData(radarList, fromDb)
                })
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }
}

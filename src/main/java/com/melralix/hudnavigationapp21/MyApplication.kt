/*
 * Runs once at process start to set up shared state. onCreate first publishes the instance and
 * opens the reward preferences. It then turns ads off when the medal rules call for it and passes
 * drawables, colors and strings into a chain of builder and holder objects. buildMenuItems
 * supplies the launcher notification's entries during that setup. onStateChanged acts only while
 * MyRadarService is running: it binds to the service and, once connected, stops it or sends it a
 * new start depending on the lifecycle event.
 */
package com.melralix.hudnavigationapp21

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import app.launcher.LauncherItem
import app.ads.AdActivityDetector
import app.othersapps.OtherAppsGroup
import app.reward.MedalRulesHolder
import app.satellite.SatelliteAppHolder
import app.stats.AppUtils
import app.stats.RemoteConfigDefaults
import com.melralix.hudnavigationapp21.activities.OnboardingActivity
import com.melralix.hudnavigationapp21.activities.StartActivity
import com.melralix.hudnavigationapp21.base.application.BaseApplication
import com.melralix.hudnavigationapp21.base.othersapps.MymOurAppsManager
import com.melralix.hudnavigationapp21.launchernotification.MymLauncherNotification
import com.melralix.hudnavigationapp21.services.MyRadarService
import com.melralix.hudnavigationapp21.weather.WeatherHolder
import ads.InterstitialManager
import notifconfig.AppNotificationConfig
import compass.CompassConfig
import lornezo.LorneZoConfig
import search.SearchCounter
import premium.PaywallConfig
import premium.PaywallConfigHolder
import premium.PremiumConfig
import premium.PremiumConfigHolder

class MyApplication : BaseApplication(), LifecycleEventObserver {

    /**
     * Built again on every read, with no caching; the !! throws NullPointerException whenever
     * RemoteConfigDefaults.getDefaults() returns null.
     */
    override val config: HashMap<String, Any>
        get() = RemoteConfigDefaults.getDefaults()!!

    /**
     * Null until onCreate opens the file; only this class can assign it.
     */
    var prefs: SharedPreferences? = null
        private set

    override fun onCreate() {
        super.onCreate()
        // Set before any other setup, so the companion's instance is non-null from here on and
        // reads null before onCreate runs.
        instance = this

        // Private-mode preferences file named "reward_settings".
        prefs = getSharedPreferences("reward_settings", Context.MODE_PRIVATE)

        val rules = MedalRulesHolder.MedalRules
        // Either condition alone turns ads off. When neither holds, nothing is called, so the
        // detector's ad state is left as it was.
        if (rules.isNoAdsActive() || rules.hasEnoughMedals()) {
            AdActivityDetector.setAdsEnabled(false)
        }

        // The menu intents are built with applicationContext, which is usable here because
        // super.onCreate has already run.
        MymLauncherNotification.MymLauncherNotificationBuilder(this)
            .setIcon(R.drawable.notificon_radar)
            .setItems(buildMenuItems())
            .build()

        AppNotificationConfig.Builder(this)
            .setIcon(R.drawable.notificon_radar)
            .setActivity(StartActivity::class.java)
            .build()

        LorneZoConfig.Builder(this)
            .setGradientColors(R.color.common_button_color_1, R.color.common_button_color_2)
            .setThresholds(android.R.color.black, 100)
            .show()

        CompassConfig.Builder(this)
            .setIndicatorRes(R.drawable.indicator_compass)
            .setBackgroundColorRes(R.color.compass_bg)
            .setBackgroundRes(R.drawable.bg_compass)
            .setSpeedUnit(0)
            .setTextColorRes(R.color.compass_text)
            .build()

        WeatherHolder.Initializer().resetInstance()

        val recordId = R.id.location_finder
        // The local copies the Context's own package name and shadows the property of the same
        // name.
        val packageName = packageName
        InterstitialManager.Builder(this, recordId)
            .setPackageName(packageName)
            .build()

        SearchCounter.Companion.Initializer(this).initialize()
        SatelliteAppHolder.Companion.Initializer(this).initialize()

        val list = arrayListOf<Class<*>>(
            StartActivity::class.java,
            OnboardingActivity::class.java
        )

        MymOurAppsManager.from(this)
            .setApplicationId(OtherAppsGroup.APPWEST)
            .setTextColorRes(R.color.white)
            .setIconColorRes(R.color.black)

        // The premium screen and the paywall get the same four bullet strings and the same
        // checkmark, passed separately, so a change to one list does not reach the other.
        PremiumConfigHolder.init(
            PremiumConfig(this)
                .setLayoutBackgroundRes(R.drawable.gox_subs_bg)
                .setCheckmarkRes(R.drawable.radar_gox_checkmark)
                .setCloseIconRes(R.drawable.gox_subs_close)
                .setTextColorRes(android.R.color.white)
                .setBulletPoints(
                    R.string.radar_points_on_real_live_maps,
                    R.string.warnings_for_up_to_date_radars,
                    R.string.marvelous_head_up_display,
                    R.string.magnificient_location_tracking
                )
                .setButtonColorRes(R.color.premium_button_color)
        )

        PaywallConfigHolder.init(
            PaywallConfig(this)
                .setTitleRes(R.string.app_name)
                .setCheckmarkRes(R.drawable.radar_gox_checkmark)
                .setBulletPoints(
                    R.string.radar_points_on_real_live_maps,
                    R.string.warnings_for_up_to_date_radars,
                    R.string.marvelous_head_up_display,
                    R.string.magnificient_location_tracking
                )
                .setProductSelectedBackgroundRes(R.drawable.paywall_product_selected)
                .setProductUnselectedBackgroundRes(R.drawable.paywall_product_unselected)
                .setTextColorRes(R.color.white)
        )
    }

    // Stops the running radar service on start/destroy and restarts it when the app is stopped.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // When the service is not running, every event is ignored and nothing is bound.
        if (AppUtils.isServiceRunning(this, MyRadarService::class.java)) {
            // The event is captured in the connection object, so the choice below uses the event
            // from this call even if the connection arrives later.
            AppUtils.bindRadarService(this, object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    // ON_START and ON_DESTROY both stop the service. ON_STOP restarts it, and
                    // every other event does nothing once connected.
                    if (event == Lifecycle.Event.ON_START || event == Lifecycle.Event.ON_DESTROY) {
                        val localBinder = service as MyRadarService.LocalBinder
                        val service = localBinder.service
                        service.stopSelf()
                    } else if (event == Lifecycle.Event.ON_STOP) {
                        // Kept for its check: a binder that is not a MyRadarService.LocalBinder
                        // throws ClassCastException here, as in the branch above.
                        service as MyRadarService.LocalBinder
                        // The service is already running at this point, so this explicit intent
                        // delivers another start command to it rather than creating a second
                        // instance.
                        applicationContext.startService(Intent(applicationContext, MyRadarService::class.java))
                    }
                }

                // A disconnect is ignored, and no state is kept about the binding.
                override fun onServiceDisconnected(name: ComponentName) {}
            })
        }
    }

    /**
     * Returns three items in a fixed order: radar, HUD, compass. Each opens StartActivity with a
     * view id under the "menu_id" extra, so the entries differ only in label, icon and that id.
     */
    fun buildMenuItems(): List<LauncherItem> {
        val items = ArrayList<LauncherItem>()
        val radarIntent = Intent(applicationContext, StartActivity::class.java).apply { putExtra("menu_id", R.id.btn_radar_detector) }
        items.add(LauncherItem(R.string.radar, R.drawable.ic_radar, radarIntent))
        val hudIntent = Intent(applicationContext, StartActivity::class.java).apply { putExtra("menu_id", R.id.btn_head_up) }
        items.add(LauncherItem(R.string.hud_uppercase, R.drawable.ic_hud, hudIntent))
        val compassIntent = Intent(applicationContext, StartActivity::class.java).apply { putExtra("menu_id", R.id.btn_compass) }
        items.add(LauncherItem(R.string.compass, R.drawable.ic_compass_notif, compassIntent))
        return items
    }

    companion object {
        var instance: MyApplication? = null
            private set
    }
}

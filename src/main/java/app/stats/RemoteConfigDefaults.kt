/*
 * Supplies default remote configuration values as a single map built on first request. The map
 * holds ad unit identifiers, per-screen ad and subscription flags, frequencies and counts,
 * notification texts and several feature switches. getDefaults creates it lazily and keeps it in
 * the public defaults field, and later calls return that same map.
 */
package app.stats

object RemoteConfigDefaults {

    /**
     * The field is public and mutable, so any code can replace or clear it. A non-null value set
     * from outside is returned by getDefaults without being filled.
     */
    @JvmField
    var defaults: HashMap<String, Any>? = null

    /**
     * Fills the map only while defaults is null, and later calls return the same instance, so
     * edits callers make to its entries persist. Because defaults is a var property, Kotlin cannot
     * smart-cast it after the assignment, which is why each put uses !!.
     */
    fun getDefaults(): HashMap<String, Any>? {
        if (defaults == null) {
            defaults = HashMap()
            // Values are of mixed types (String, Boolean, Int), so readers must cast each entry to
            // the type stored here.
            defaults!!["admost_app_id"] = "YOUR_ADMOST_APP_ID"
            defaults!!["app_open_zone_id"] = "YOUR_APP_OPEN_ZONE_ID"
            defaults!!["inters_zone_id"] = "YOUR_INTERS_ZONE_ID"
            defaults!!["admost_rewarded_zone_id"] = "YOUR_REWARDED_ZONE_ID"
            defaults!!["start_inters_enabled"] = true
            defaults!!["start_2_inters_enabled"] = true
            defaults!!["MAIN_INTERS_ENABLED"] =  true
            defaults!!["main_rewarded_enabled"] = true
            defaults!!["settings_inters_enabled"] = false
            defaults!!["exit_inters_enabled"] = true
            // These are integer settings; the code that reads them decides their units and use.
            defaults!!["inters_frequency_key"] = 3
            defaults!!["total_inters_count"] = 999
            defaults!!["notif_permission"] = "main"
            defaults!!["tutorial_without_native"] = true
            defaults!!["on_resume_inters_enabled"] = true
            defaults!!["ON_RESUME_FREQUENCY"] = 1
            defaults!!["paywall_on_resume_enabled"] = true
            defaults!!["paywall_on_resume_frequency"] = 1
            defaults!!["microsoft_clarity_project_id"] = "YOUR_CLARITY_PROJECT_ID"
            defaults!!["flight_tracker_inters_enabled"] = true
            defaults!!["flight_tracker_native_enabled"] = true
            defaults!!["flight_tracker_banner_enabled"] = true
            defaults!!["flight_tracker_subscription_enabled"] = true

            defaults!!["location_finder_inters_enabled"] = true
            defaults!!["location_finder_native_enabled"] = true
            defaults!!["location_finder_banner_enabled"] = true
            defaults!!["location_finder_subscription_enabled"] = true

            defaults!!["satellite_inters_enabled"] = true
            defaults!!["satellite_native_enabled"] = true
            defaults!!["satellite_banner_enabled"] = true
            defaults!!["satellite_subscription_enabled"] = true

            defaults!!["weather_inters_enabled"] = true

            defaults!!["inters_after_paywall_enabled"] = true
            defaults!!["inters_after_paywall_frequency"] = 1

            defaults!!["rate_enable"] = true
            defaults!!["min_rate_limit_to_go_store"] = 4

            defaults!!["launcher_notif_enable"] = true
            defaults!!["cn_notif_enable"] = true
            defaults!!["cn_delay_time"] = 24

            // The notification texts include emoji written as UTF-16 surrogate-pair escapes.
            defaults!!["cn_notif_title"] = "❗️It's approaching… Are you ready? \uD83D\uDEA8"
            defaults!!["cn_notif_content"] = "\uD83D\uDC40 Just detected, check it out! ✅"


            defaults!!["subscription_toolbar_premium"] = true
            defaults!!["subscription_start_main"] = true
            defaults!!["subscription_toolbar_no_ads"] = true
            defaults!!["subscription_achievements"] = true
            defaults!!["subscription_start_settings"] = true
            defaults!!["subscription_flight_tracker"] = true
            defaults!!["subscription_timetable"] = true
            defaults!!["subscription_follow"] = true
            defaults!!["subscription_follow_locked"] = true
            defaults!!["subscription_satellite"] = true
            defaults!!["subscription_after_inters"] = true

            // Upper-case and lower-case key styles coexist, and HashMap keys are case-sensitive,
            // so lookups must use the exact spelling.
            defaults!!["SHOW_FLIGHT_RADAR"] = true
            defaults!!["SHOW_RADAR_MAP_MENU"] = true

            defaults!!["USE_WITHOUT_INTERNET"] = false

            defaults!!["toolbar_premium_button_visible"] = true

            defaults!!["close_consent_dialog"] = false
            defaults!!["show_radar_detect_dialog"] = true
            defaults!!["show_reward_dialog"] = true

            defaults!!["offering_name"] = ""
            defaults!!["published"] = false

            // These two entries have values that match their names, so lookups of these keys give
            // fixed false and true results.
            defaults!!["FALSE_KEY"] = false
            defaults!!["TRUE_KEY"] = true
        }
        return defaults
    }
}

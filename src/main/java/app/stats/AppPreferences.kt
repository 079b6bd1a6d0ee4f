/*
 * Wraps the private "RadarApp" SharedPreferences file with typed accessors for settings, one-time
 * flags and achievement progress. Each achievement uses two keys: "<id>_count" holds its level,
 * and the bare ID holds the time it was last earned in epoch milliseconds. incrementAchievement
 * and setAchievementCount both re-run updatePerfectionistCount, so the "ACH_PERFECTIONIST_count"
 * level follows the other counters. Writes use apply(), which updates the in-memory values at once
 * and saves to disk in the background, so a read right after a write sees the new value.
 */
package app.stats

import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import app.ads.AdActivityDetector
import storage.SharedPrefsWriter
import java.util.Locale

/**
 * App preferences that will use internal SharedPreferences file
 * @param context context used to open the preferences file
 */
class AppPreferences(context: Context) {
    
    /**
     * Every accessor in the class reads and writes this one file.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences("RadarApp", Context.MODE_PRIVATE)
    
    private val informDialogKey = "has_shown_inform_dialog"
    private val hudTypeKey = "hud_type_key"
    private val firstRadarMapKey = "first_radar_map_running_key"
    private val radarDetectedDateKey = "radar_detected_date_key"
    private val mainSessionCountKey = "main_session_count_key"

    /**
     * The main session count
     */
    var mainSessionCount: Int
        get() {
            return prefs.getInt(mainSessionCountKey, 0)
        }
        set(value) {
            val editor = prefs.edit()
            editor.putInt(mainSessionCountKey, value)
            editor.apply()
        }
    /**
     * Falls back to 50 when no level has been stored yet.
     */
    var voiceLevel: Int get() = prefs.getInt("voiceLevel", 50)
        set(value) {
            val editor = prefs.edit()
            editor.putInt("voiceLevel", value)
            editor.apply()
        }

    /**
     * The getter maps both a missing key and a stored null to "".
     */
    var radarDetectedDate: String
        set(value) {
            val editor = prefs.edit()
            editor.putString(radarDetectedDateKey, value)
            editor.apply()
        }
        get() = prefs.getString(radarDetectedDateKey, "") ?: ""

    fun setUnit(unit: String) {
        val editor = prefs.edit()
        editor.putString("unit", unit)
        editor.apply()
    }

    fun setAtLeastOneRadarFound() {
        val editor = prefs.edit()
        editor.putBoolean("atLeastOneRadarFound", true)
        editor.apply()
    }

    /**
     * Falls back to 1 until setHudType stores a value.
     */
    val hudType: Int
    get() {
        return prefs.getInt(hudTypeKey, 1)
    }

    /**
     * The tiers are checked from highest to lowest, and only the first one met is written. A met
     * tier overwrites the stored level, even a higher one, and if no tier is met the stored level
     * is left unchanged. For example, counts of 2 for the six base achievements and 6 for
     * ACH_INFLUENCER and ACH_GAMER give level 2. Level 3 also needs AdActivityDetector to report
     * ads disabled.
     */
    fun updatePerfectionistCount() {
        if(getAchievementCount("ACH_RADAR_MAPS") >= 3
        && getAchievementCount("ACH_ROAD_KING") >= 3
        && getAchievementCount("ACH_ELEGANT_DISPLAY") >= 3
        && getAchievementCount("ACH_CAREFUL_PERSON") >= 3
        && getAchievementCount("ACH_ALWAYS_ON_TRACK") >= 3
        && getAchievementCount("ACH_ROUTINE") >= 3
        && getAchievementCount("ACH_INFLUENCER") >= 9
        && getAchievementCount("ACH_GAMER") >= 9
        && AdActivityDetector.isAdsDisabled()){
            val editor = prefs.edit()
            editor.putInt("ACH_PERFECTIONIST_count", 3)
            editor.apply()
        }else if(getAchievementCount("ACH_RADAR_MAPS") >= 2
            && getAchievementCount("ACH_ROAD_KING") >= 2
            && getAchievementCount("ACH_ELEGANT_DISPLAY") >= 2
            && getAchievementCount("ACH_CAREFUL_PERSON") >= 2
            && getAchievementCount("ACH_ALWAYS_ON_TRACK") >= 2
            && getAchievementCount("ACH_ROUTINE") >= 2
            && getAchievementCount("ACH_INFLUENCER") >= 6
            && getAchievementCount("ACH_GAMER") >= 6){
            val editor = prefs.edit()
            editor.putInt("ACH_PERFECTIONIST_count", 2)
            editor.apply()
        }else if(getAchievementCount("ACH_RADAR_MAPS") >= 1
            && getAchievementCount("ACH_ROAD_KING") >= 1
            && getAchievementCount("ACH_ELEGANT_DISPLAY") >= 1
            && getAchievementCount("ACH_CAREFUL_PERSON") >= 1
            && getAchievementCount("ACH_ALWAYS_ON_TRACK") >= 1
            && getAchievementCount("ACH_ROUTINE") >= 1
            && getAchievementCount("ACH_INFLUENCER") >= 3
            && getAchievementCount("ACH_GAMER") >= 3){
            val editor = prefs.edit()
            editor.putInt("ACH_PERFECTIONIST_count", 1)
            editor.apply()
        }
    }

    /**
     * Returns 0 for an achievement that has never been counted.
     */
    fun getAchievementCount(achievement: String): Int {
        return prefs.getInt(achievement + "_count", 0)
    }

    /**
     * Reads the millisecond time that recordAchievementTime stored under the bare ID, or 0 if none
     * was stored.
     */
    fun getAchievementTimestamp(achievement: String): Long {
        return prefs.getLong(achievement,0)
    }

    /**
     * A stored "unit" always wins, and the computed value is only the default. That default comes
     * from the SIM country ISO after uppercasing, e.g. "us" becomes "US" and gives "Mile", while
     * "de" gives "Km". With a null context, no TelephonyManager or an empty ISO, the default
     * locale's ISO3 country decides instead: "GBR" or "USA" give "Mile" and anything else gives
     * "Km".
     */
    fun getDistanceUnit(context: Context?): String? {
        val tMgr = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        val mcc = tMgr?.simCountryIso?.uppercase(Locale.ROOT)
        var unit = if (mcc == "GB" || mcc == "UK" || mcc == "US") "Mile" else "Km"
        if(mcc == null || mcc.isEmpty()) {
            val locale = Locale.getDefault()
            unit = if (locale.isO3Country == "GBR" || locale.isO3Country == "USA") "Mile" else "Km"
        }
        return prefs.getString("unit", unit)
    }

    /**
     * Return "is dialog shown" flag.
     * After the first call it always returns true.
     * @return true if the dialog was already shown
     */
    fun consumeInformDialogFlag() : Boolean {
        val shown = prefs.getBoolean(informDialogKey, false)
        if(!shown) {
            val editor = prefs.edit()
            editor.putBoolean(informDialogKey, true)
            editor.apply()
        }
        return shown
    }

    /**
     * The old count is read first, then the time is recorded and count + 1 is written, e.g. 2
     * becomes 3. The perfectionist check runs last, so it sees the new count.
     */
    fun incrementAchievement(achievement: String) {
        val shownCount = prefs.getInt(achievement + "_count", 0)
        recordAchievementTime(achievement)
        val editor = prefs.edit()
        editor.putInt(achievement + "_count", (shownCount + 1))
        editor.apply()
        updatePerfectionistCount()
    }

    /**
     * Increment the counter stored under the given key
     * @param menu is the key to be incremented
     */
    fun incrementMenuCount(menu: String) {
        // The counter sits under the raw key with no "_count" suffix, and it starts from 0.
        val count = prefs.getInt(menu, 0)
        val editor = prefs.edit()
        editor.putInt(menu, (count + 1))
        editor.apply()
    }

    /**
     * Increment the main session count
     */
    fun incrementMainSessionCount() {
        // The property getter reads the stored value and the setter writes it back, so this is a
        // separate read and then a write.
        mainSessionCount += 1
    }

    fun hasAtLeastOneRadarFound(): Boolean {
        return prefs.getBoolean("atLeastOneRadarFound", false)
    }

    /**
     * Every call stores "isFirst" as true, so the stored flag means "already launched". The result
     * is its negation, so only the very first call returns true.
     */
    fun consumeFirstLaunch(): Boolean {
        val isFirst = !prefs.getBoolean("isFirst", false)
        val editor = prefs.edit()
        editor.putBoolean("isFirst", true)
        editor.apply()
        return isFirst
    }

    fun isFirstRadarMapRunning(): Boolean {
        return prefs.getBoolean(firstRadarMapKey, false)
    }

    fun isFadeInWarningEnabled() = prefs.getBoolean("warningForFadeIn", false)
    fun isVoiceWarningEnabled() : Boolean = prefs.getBoolean("voiceWarning", true)

    /**
     * Radar point types shown and warned about (1 fixed speed cameras, 2 mobile speed cameras,
     * 3 danger zones); each is on until switched off in the radar settings.
     */
    fun isRadarTypeEnabled(type: Int): Boolean = prefs.getBoolean("radarType_$type", true)

    /**
     * Writes the same "radarType_<type>" key that isRadarTypeEnabled reads.
     */
    fun setRadarTypeEnabled(type: Int, isOn: Boolean) {
        prefs.edit().putBoolean("radarType_$type", isOn).apply()
    }

    fun setFadeInWarning(isOn : Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("warningForFadeIn", isOn)
        editor.apply()
    }

    fun setVoiceWarning(isOn : Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("voiceWarning", isOn)
        editor.apply()
    }

    /**
     * Overwrites the level directly rather than adding to it, then recomputes the perfectionist
     * level.
     */
    fun setAchievementCount(achievement: String, i: Int) {
        val editor = prefs.edit()
        editor.putInt(achievement + "_count", i)
        editor.apply()
        updatePerfectionistCount()
    }

    /**
     * Stores the value that isFirstRadarMapRunning later reads.
     */
    fun setFirstRadarMapRunning(atLeastOneRadarFound: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(firstRadarMapKey, atLeastOneRadarFound)
        editor.apply()
    }

    /**
     * Sets the first session splash inters flag
     * @param shown true if inters was shown
     */
    fun setFirstSessionSplashInters(shown: Boolean) {
        // The write goes through SharedPrefsWriter on the same preferences object instead of an
        // editor.
        val writer = SharedPrefsWriter(prefs)
        writer.writeBoolean("first_session_splash_inters_key", shown)
    }

    fun setHudType(type: Int) {
        prefs.edit().putInt(hudTypeKey, type).apply()
    }

    /**
     * Each call replaces the earlier time, so the key always holds the most recent time the
     * achievement was earned.
     */
    fun recordAchievementTime(achievement: String) {
        val editor = prefs.edit()
        editor.putLong(achievement, System.currentTimeMillis())
        editor.apply()
    }

    companion object {
    }
}

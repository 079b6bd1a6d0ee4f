package app.reward

import com.melralix.hudnavigationapp21.MyApplication
import storage.SharedPrefsWriter

/**
 * holds functions for managing reward related data like no Ads timestamp and collected medals
 */
internal class MedalStoreHolder {

    companion object MedalStore {

        /**
         * reads the medal collected number of the specified type {fun medalKey(RewardType)}
         * @param rewardType the type of the medal as defined in {enum RewardType}
         * @return - return the number current medals for that type
         *         - if medal not collected yet it returns 0
         */
        fun getMedalNumber(rewardType: MedalRulesHolder.RewardType): Int {
            // Throws if the application instance or its prefs is null, since the non-null
            // assertion runs before any read.
            return SharedPrefsWriter(MyApplication.instance?.prefs!!).getInt(
                medalKey(rewardType),
                0
            )
        }

        /**
         * creates a string key to be used as Shared preferences key for the specified medal type
         * @param medalType type of the medal defined by {enum RewardType}
         * @return medal_number_key define string; it can be use to store or edit the number of the medal
         */
        fun medalKey(medalType: MedalRulesHolder.RewardType): String {
            // The type renders through RewardType.toString, which gives its ordinal, so STAR maps
            // to "0_medal_number_key". Reordering the enum entries would point existing counts at
            // other types.
            return "${medalType}_medal_number_key"
        }

        /**
         * reads the timestamp until which the no Ads reward is active
         * @return - return the timestamp defining for the no Ads reward
         *         - if Ads Free period not activated yet it returns 0
         */
        fun getNoAdsExpiry(): Long {
            // The expiry is stored in epoch milliseconds; 0 means no ads-free period was ever
            // granted.
            return SharedPrefsWriter(MyApplication.instance?.prefs!!).getLong(
                "no_ads_to_datetime_key",
                0
            )
        }
    }
}

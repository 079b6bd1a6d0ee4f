package app.reward

import java.util.Calendar

/**
 * holds the functionality for  rule management related to the functionality of the medals
 */
internal class MedalRulesHolder {
    /**
     * defines the medals true data types
     */
    enum class RewardType {
        STAR,
        RADAR,
        SATELLITE;

        /**
         * Returns the ordinal, not the name, and medal storage keys are built from this string.
         * Entry order must stay fixed.
         */
        override fun toString(): String {
            return "${this.ordinal}"
        }

        fun toInt(): Int {
            return this.ordinal
        }

        companion object
    }

    companion object MedalRules : Any() {

        /**
         * calls the function that read the number of each of the medal and return their sum
         * @return the number of medals
         */
        fun totalMedals(): Int {
            // A type never collected counts as 0, so the sum is 0 on a fresh install.
            val sumCount: Int =
                MedalStoreHolder.getMedalNumber(RewardType.STAR) +
                        MedalStoreHolder.getMedalNumber(RewardType.RADAR) +
                        MedalStoreHolder.getMedalNumber(RewardType.SATELLITE)
            return sumCount
        }

        fun isNoAdsActive(): Boolean {
            val currentTimeInMilis = Calendar.getInstance().timeInMillis
            val noAdsTo: Long = MedalStoreHolder.getNoAdsExpiry()
            // Strictly less than, so the period ends exactly at the stored instant. A stored 0 is
            // always in the past.
            return currentTimeInMilis < noAdsTo
        }

        internal fun hasEnoughMedals(): Boolean {
            // True at 18 or more, summed across all three types, e.g. 10 + 5 + 3.
            return totalMedals() >= 18
        }
    }
}

/*
 * Maps achievement IDs such as "ACH_ROUTINE" to Android string resources and resolves them into
 * text through a Context. Titles and descriptions live in two separate lookup tables in the
 * companion object, so every instance shares them. Each table is built on the first call of its
 * getter and reused afterwards, so a new achievement must be added to both tables. An ID with no
 * entry resolves to an empty string rather than throwing.
 */
package app.stats

import android.content.Context
import com.melralix.hudnavigationapp21.R

/**
 * Used for getting achievement texts.
 */
class AchievementCatalog {

    companion object {
        /**
         * Stays null until the first getTitle call fills it; descriptions below is filled the same
         * way by getDescription.
         */
        private var titles: HashMap<String, Int>? = null
        private var descriptions: HashMap<String, Int>? = null

        fun getDescription(context: Context, achievement: String): String {
            if (descriptions == null) {
                descriptions = HashMap<String, Int>().apply {
                    put("ACH_ROUTINE", R.string.routine_description)
                    put("ACH_RADAR_MAPS", R.string.radar_maps_description)
                    put("ACH_ROAD_KING", R.string.road_king_description)
                    put("ACH_ELEGANT_DISPLAY", R.string.elegant_display_description)
                    put("ACH_CAREFUL_PERSON", R.string.careful_person_description)
                    put("ACH_ALWAYS_ON_TRACK", R.string.always_on_track_description)
                    put("ACH_INFLUENCER", R.string.influencer_description)
                    put("ACH_GAMER", R.string.map_hunter_description)
                    put("ACH_PERFECTIONIST", R.string.perfectionist_description)
                    put("ACH_PREMIUM", R.string.premium_description)
                }
            }
            // The !! holds because the block above assigns the map whenever it is null; an ID with
            // no entry gives a null strId.
            val strId = descriptions!![achievement]
            // An ID with no entry returns "" early, e.g. getDescription(ctx, "ACH_UNKNOWN") yields
            // "" without touching resources.
            val text: String? = if (strId != null) context.getString(strId) else return ""
            return text ?: ""
        }

        fun getTitle(context: Context, achievement: String): String {
            if (titles == null) {
                titles = HashMap<String, Int>().apply {
                    put("ACH_ROUTINE", R.string.routine)
                    put("ACH_RADAR_MAPS", R.string.radar_maps)
                    put("ACH_ROAD_KING", R.string.road_king)
                    put("ACH_ELEGANT_DISPLAY", R.string.elegant_display)
                    put("ACH_CAREFUL_PERSON", R.string.careful_person)
                    put("ACH_ALWAYS_ON_TRACK", R.string.always_on_track)
                    put("ACH_INFLUENCER", R.string.influencer)
                    put("ACH_GAMER", R.string.map_hunter)
                    put("ACH_PERFECTIONIST", R.string.perfectionist)
                    put("ACH_PREMIUM", R.string.premium)
                }
            }
            // Same lookup as in getDescription: the map is certain to be set here, and a missing
            // key returns "" on the next line.
            val strId = titles!![achievement]
            val text: String? = if (strId != null) context.getString(strId) else return ""
            return text ?: ""
        }
    }

}

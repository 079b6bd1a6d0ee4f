/*
 * Builds the navigation action from the achievements screen to the achievement detail screen,
 * carrying one required string argument named "achievement". The static factory only constructs
 * the nested action. The action's constructor rejects null and stores the value in a map,
 * getArguments copies it into a new Bundle, and getActionId supplies the action resource id.
 * equals and hashCode use both the argument and the action id.
 */
package com.melralix.hudnavigationapp21.achievements;

import android.os.Bundle;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.melralix.hudnavigationapp21.R;

import java.util.HashMap;

import androidx.navigation.NavDirections;

public class AchievementsFragmentDirections {

    @NonNull
    @CheckResult
    public static ActionAchievementsFragmentToAchievementDetailFragment actionAchievementsFragmentToAchievementDetailFragment(@NonNull String achievement) {
        return new ActionAchievementsFragmentToAchievementDetailFragment(achievement);
    }

    public static class ActionAchievementsFragmentToAchievementDetailFragment implements NavDirections {

        /**
         * Raw map keyed by argument name; the constructor writes the single "achievement" entry.
         */
        public final HashMap arguments = new HashMap();

        public ActionAchievementsFragmentToAchievementDetailFragment(@NonNull String achievement) {
            // @NonNull is only an annotation, so this runtime check is what actually stops a null.
            if (achievement == null) {
                throw new IllegalArgumentException("Argument \"achievement\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("achievement", achievement);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is made on each call, so changes to a returned Bundle do not reach this
            // action's map.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("achievement")) {
                __result.putString("achievement", (String) this.arguments.get("achievement"));
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_achievementsFragment_to_achievementDetailFragment;
        }

        @NonNull
        public String getAchievement() {
            // The cast relies on the constructor having stored a String under this key.
            return (String) this.arguments.get("achievement");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAchievementsFragmentToAchievementDetailFragment that = (ActionAchievementsFragmentToAchievementDetailFragment) object;
            if (this.arguments.containsKey("achievement") != that.arguments.containsKey("achievement")) {
                return false;
            }
            // Null-safe comparison: two null values count as equal, and a null on one side only
            // does not.
            if (getAchievement() != null ? !getAchievement().equals(that.getAchievement()) : that.getAchievement() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // This hashes the same fields equals compares, so equal actions give equal hashes;
            // with a null achievement the result is 31 * 31 + actionId, that is 961 + actionId.
            result = 31 * result + (getAchievement() != null ? getAchievement().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionAchievementsFragmentToAchievementDetailFragment(actionId=" + getActionId() + "){"
                    + "achievement=" + getAchievement()
                    + "}";
        }
    }
}

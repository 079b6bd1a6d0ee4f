package app.achievements

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The detail screen's navigation arguments: the achievement key that the list's action puts in
 * the bundle under "achievement".
 */
data class AchievementDetailFragmentArgs(val achievement: String) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AchievementDetailFragmentArgs {
      bundle.classLoader = AchievementDetailFragmentArgs::class.java.classLoader
      val achievement = bundle.getString("achievement")
        ?: throw IllegalArgumentException("Required argument \"achievement\" is missing and does not have an android:nullable=\"true\" attribute.")
      return AchievementDetailFragmentArgs(achievement)
    }
  }
}

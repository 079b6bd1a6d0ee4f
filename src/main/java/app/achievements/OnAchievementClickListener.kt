/*
 * Lets the adapter's host handle a tapped achievement's key.
 */
package app.achievements

interface OnAchievementClickListener {
  fun onAchievementClick(achievementKey: String)
}

/*
 * Shows one row per achievement key, each with a title and bronze, silver and gold medals. A medal
 * is at full opacity once the key's stored count reaches that medal's threshold, and dimmed
 * otherwise. Tapping a row's learn-more icon passes that row's key to the registered listener.
 * Call setListener before any row can be tapped, because the lateinit listener throws if it is
 * unset. Assigning items does not refresh the list, so notify the adapter after changing it.
 */
package app.achievements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.stats.AchievementCatalog
import app.stats.AppPreferences
import app.ui.extensions.mirrorForRtl
import com.melralix.hudnavigationapp21.R
import ui.binding.MedalListItemBinding

class AchievementsAdapter : RecyclerView.Adapter<AchievementsAdapter.AchievementViewHolder>() {
  private lateinit var listener: OnAchievementClickListener
  var items: List<String> = emptyList()
  var titleIds = intArrayOf(
    R.string.radar_maps,
    R.string.road_king,
    R.string.elegant_display,
    R.string.careful_person,
    R.string.always_on_track,
    R.string.music_lover,
    R.string.influencer,
    R.string.follower,
    R.string.gamer,
    R.string.routine,
    R.string.perfectionist
  )

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
    val context = holder.binding.root.context
    val itemAchievementKey = items[position]
    // The count is read from AppPreferences on every bind, so a row shows the stored value as of
    // its last rebind.
    val count = AppPreferences(context!!).getAchievementCount(itemAchievementKey)

    val bronzeMedalCount: Int
    val silverMedalCount: Int
    val goldMedalCount: Int
    // Thresholds depend on the key, and unmatched keys use 1, 2 and 3. For example, ACH_GAMER with
    // a count of 60 meets 10 and 50 but not 100, so only gold stays dimmed.
    when (itemAchievementKey) {
      "ACH_INFLUENCER" -> {
        bronzeMedalCount = 3
        silverMedalCount = 6

        goldMedalCount = 9
      }

      "ACH_GAMER" -> {
        bronzeMedalCount = 10
        silverMedalCount = 50

        goldMedalCount = 100
      }

      else -> {
        bronzeMedalCount = 1
        silverMedalCount = 2

        goldMedalCount = 3
      }
    }

    // A medal below its threshold is drawn at 0.4 alpha.
    holder.binding.bronzeMedalLayout.alpha = if (count >= bronzeMedalCount) 1.0f else 0.4f
    holder.binding.silverMedalLayout.alpha = if (count >= silverMedalCount) 1.0f else 0.4f
    holder.binding.goldMedalLayout.alpha = if (count >= goldMedalCount) 1.0f else 0.4f
    holder.binding.medalNameTextView.text =
      AchievementCatalog.getTitle(context, itemAchievementKey)

    // The listener is set on every bind so that a recycled holder reports its current key, not a
    // stale one.
    holder.binding.learnMoreImageView.setOnClickListener {
      listener.onAchievementClick(itemAchievementKey)
    }
    holder.binding.learnMoreImageView.mirrorForRtl()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
    val binding = MedalListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return AchievementViewHolder(binding)
  }

  fun setListener(listener: OnAchievementClickListener) {
    this.listener = listener
  }

  inner class AchievementViewHolder(val binding: MedalListItemBinding) :
    RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds each achievement key in list to a medal row by comparing the stored progress for that key
 * with three tier thresholds. Each tier reached shows its check mark and a fully opaque medal, and
 * reaching the top tier also swaps the card background. Tapping the underlined learn-more text
 * passes the row's key to the listener registered through setClickListener.
 */
package com.melralix.hudnavigationapp21.adapters

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import achievements.AchievementProgress
import achievements.MedalTextProvider
import com.melralix.hudnavigationapp21.databinding.ItemMedalListBinding

class AchievementListAdapter : RecyclerView.Adapter<AchievementListAdapter.AchievementViewHolder>() {

    /**
     * Achievement keys, one per row; assigning a new list does not itself notify the RecyclerView
     * of any change.
     */
    var list = emptyList<String>()
    private val nameRes = intArrayOf(
        2132018177,
        2132018209,
        2132017432,
        2132017310,
        2132017268,
        2132017832,
        2132017622,
        2132017505,
        2132017599,
        2132018212,
        2132018153
    )

    /**
     * Must be set through setClickListener before any learn-more tap, because reading an unset
     * lateinit property throws.
     */
    private lateinit var listener: AchievementClickListener

    override fun getItemCount(): Int {
        return list.size
    }

    fun setClickListener(listener: AchievementClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {

        val context = holder.binding.root.context
        val achievement = list[position]
        val progress = AchievementProgress(context)
        val currentProgress = progress.progressOf(achievement)
        // The defaults 1, 2 and 3 apply to every key not matched below, and a tier counts as
        // reached when progress is at least its threshold.
        var bronzeProgress = 1
        var silverProgress = 2
        var goldProgress = 3


        // Example: ACH_GAMER with progress 60 meets bronze 10 and silver 50 but not gold 100, so
        // the first two checks show, the third medal stays at 0.4 alpha and the default background
        // is kept.
        when (achievement) {
            "ACH_INFLUENCER" -> {
                bronzeProgress = 3
                silverProgress = 6
                goldProgress = 9
            }
            "ACH_FOLLOWER" -> {
                bronzeProgress = 3
                silverProgress = 6
                goldProgress = 9
            }
            "ACH_GAMER" -> {
                bronzeProgress = 10
                silverProgress = 50
                goldProgress = 100
            }
        }
        holder.binding.check1.visibility =
            if (currentProgress >= bronzeProgress) View.VISIBLE else View.INVISIBLE
        holder.binding.check2.visibility =
            if (currentProgress >= silverProgress) View.VISIBLE else View.INVISIBLE
        // Written as a negated test, but it gives the same result as the bronze and silver checks:
        // visible once progress is at least goldProgress.
        holder.binding.check3.visibility =
            if (currentProgress < goldProgress) View.INVISIBLE else View.VISIBLE

        holder.binding.medal1.alpha = if (currentProgress >= bronzeProgress) {
            1f
        } else {
            .4f
        }
        holder.binding.medal2.alpha = if (currentProgress >= silverProgress) {
            1f
        } else {
            .4f
        }
        holder.binding.medal3.alpha = if (currentProgress < goldProgress) {
            .4f
        } else {
            1f
        }
        holder.binding.medalName.text = MedalTextProvider.getMedalName(context, achievement)

        // Holders are recycled, so the else branch restores the saved background; without it a
        // card that once showed gold would keep that look for another row.
        if (currentProgress >= goldProgress) {
            holder.binding.medalCard.background =
                ResourcesCompat.getDrawable(context.resources, 2131231420, null)
        } else {
            holder.binding.medalCard.background = holder.defaultCardBackground
        }
        holder.binding.learnMore.apply {
            // ORing in the flag gives the same result on every rebind, and the click lambda is
            // replaced on each bind so it carries this row's key.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                listener.onAchievementClick(achievement)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemMedalListBinding.inflate(inflater, parent, false).let {
            AchievementViewHolder(it)
        }
    }

    inner class AchievementViewHolder(val binding: ItemMedalListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured at creation, before any bind replaces it, so it holds the layout's original
         * background that rows below gold fall back to.
         */
        val defaultCardBackground = binding.medalCard.background
    }
}

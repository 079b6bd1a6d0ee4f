/*
 * Shows one achievement in detail. The achievement key arrives through navigation args, its stored
 * count is read from AppPreferences, and three tier thresholds are chosen for that key. Each tier
 * below its threshold is dimmed, and the title and description text come from AchievementCatalog.
 */
package com.melralix.hudnavigationapp21.achievements

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.achievements.AchievementDetailFragmentArgs
import app.stats.AchievementCatalog
import app.stats.AppPreferences
import com.melralix.hudnavigationapp21.activities.MainActivity
import ui.binding.FragmentAchievementDetailBinding

class AchievementDetailFragment : Fragment() {

    private lateinit var binding: FragmentAchievementDetailBinding

    /**
     * Despite the name, this holds the navigation arguments, including the achievement key string.
     */
    private val viewModel: AchievementDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAchievementDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val prefs = AppPreferences(requireActivity())
        val achievement = viewModel.achievement
        val achievementCount = prefs.getAchievementCount(achievement)
        // The defaults of 1, 2 and 3 apply to every key except the two matched below.
        var bronzeMax = 1

        var silverMax = 2

        var goldMax = 3
        when (viewModel.achievement) {

            "ACH_INFLUENCER" -> {
                bronzeMax = 3
                silverMax = 3 * 2
                goldMax = 3 * 3


            }

            "ACH_GAMER" -> {
                // For example, a count of 60 lights bronze and silver but leaves gold at 0.4.
                bronzeMax = 10
                silverMax = 50
                goldMax = 100

            }

        }

        binding.bronzeLayout.alpha = if(achievementCount >= bronzeMax) 1.0f else 0.4f
        binding.silverLayout.alpha = if(achievementCount >= silverMax) 1.0f else 0.4f
        // The gold tier dims its text view, while the other two tiers dim whole layouts.
        binding.goldTextview.alpha = if(achievementCount >= goldMax) 1.0f else 0.4f


        (activity as MainActivity).setTitleText(AchievementCatalog.getTitle(activity as MainActivity, viewModel.achievement))
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        binding.descriptionTextview.text = AchievementCatalog.getDescription(activity as MainActivity, viewModel.achievement)

    }

}

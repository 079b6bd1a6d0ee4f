/*
 * Lists nine achievement keys in a RecyclerView, and tapping one navigates to its detail screen
 * with the key as the argument. The fragment also adds up unlocked tiers from the stored counts
 * and shows the total next to 28 minus that total. An intro dialog may appear when the view is
 * created, and the first layout opens a tagged premium dialog.
 */
package com.melralix.hudnavigationapp21.achievements

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import app.achievements.AchievementsAdapter
import app.achievements.OnAchievementClickListener
import app.ads.AdActivityDetector
import app.stats.AppPreferences
import app.ui.extensions.setScaleClickListener
import com.melralix.hudnavigationapp21.activities.MainActivity
import app.subscription.ConnectivityChecker
import ui.binding.FragmentAchievementsBinding
import utils.ActivityUtils

class AchievementsFragment : Fragment() {

    private lateinit var binding: FragmentAchievementsBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAchievementsBinding.inflate(inflater, container, false)

        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The intro dialog is considered only when consumeInformDialogFlag returns false.
        // showFirstDialog then also skips premium users.
        if(!AppPreferences(requireActivity()).consumeInformDialogFlag()) {
            showFirstDialog()
        }

        // The view is hidden only when a network is available. Otherwise its visibility is left as
        // the layout set it.
        if (ConnectivityChecker.isNetworkAvailable) {
            binding.constraintRoot.visibility = View.GONE

        }

        // List order is display order. These strings must match the keys the detail fragment
        // checks for INFLUENCER and GAMER, or those two fall back to the default 1/2/3 thresholds.
        val adapter = AchievementsAdapter().apply {
            items = arrayListOf(
                "ACH_ROUTINE",
                "ACH_RADAR_MAPS",
                "ACH_ROAD_KING",
                "ACH_ELEGANT_DISPLAY",
                "ACH_CAREFUL_PERSON",
                "ACH_ALWAYS_ON_TRACK",
                "ACH_INFLUENCER",
                "ACH_GAMER",
                "ACH_PERFECTIONIST"

            )

            setListener(object : OnAchievementClickListener {


                override fun onAchievementClick(achievement: String) {
                        // Passes the tapped key as the argument that AchievementDetailFragment
                        // reads as its achievement.
                        view.findNavController().navigate(
                            AchievementsFragmentDirections.actionAchievementsFragmentToAchievementDetailFragment(achievement))

                }

            })
        }

        binding.recyclerView.adapter = adapter

        // Seven achievements add their raw stored counts (1 to 3 tiers each). The influencer and
        // gamer counters are converted to 0 to 3 tiers below.
        var achievementsUnlocked =  AppPreferences(requireActivity()).getAchievementCount("ACH_ROUTINE")
        achievementsUnlocked += AppPreferences(requireActivity()).getAchievementCount("ACH_RADAR_MAPS")
        achievementsUnlocked += AppPreferences(requireActivity()).getAchievementCount("ACH_ROAD_KING")
        achievementsUnlocked += AppPreferences(requireActivity()).getAchievementCount("ACH_ELEGANT_DISPLAY")
        achievementsUnlocked += AppPreferences(requireActivity()).getAchievementCount("ACH_CAREFUL_PERSON")
        achievementsUnlocked += AppPreferences(requireActivity()).getAchievementCount("ACH_ALWAYS_ON_TRACK")
        achievementsUnlocked += AppPreferences(requireActivity()).getAchievementCount("ACH_PERFECTIONIST")
        val influencerAchievement = AppPreferences(requireActivity()).getAchievementCount("ACH_INFLUENCER")
        val gamerAchievement =AppPreferences(requireActivity()).getAchievementCount("ACH_GAMER")

        // Uses the same 3/6/9 thresholds as the detail screen: a count of 7 adds 2, and anything
        // below 3 adds nothing.
        if (influencerAchievement >= 3 * 3) achievementsUnlocked += 3
        else if (influencerAchievement >= 3 * 2) achievementsUnlocked += 2
        else if (influencerAchievement >= 3 ) achievementsUnlocked += 1

        // A gamer value of 60 adds 2, 100 or more adds 3, and anything below 10 adds nothing.
        if (gamerAchievement >= 100) achievementsUnlocked += 3
        else if (gamerAchievement >= 50) achievementsUnlocked += 2
        else if (gamerAchievement >= 10 ) achievementsUnlocked += 1

        // Adds one more point whenever the detector reports ads disabled.
        if ( AdActivityDetector.isAdsDisabled())
            achievementsUnlocked += 1


        binding.secondTextView.text = achievementsUnlocked.toString()
        // This shows 28 minus the total, and it turns negative once the total passes 28.
        binding.textView.text = (28 - achievementsUnlocked).toString()

        // Only non-premium users get the dialog. For premium users the tap does nothing, and the
        // dialog's dismissal callback goes to onDialogDismissed.
        binding.firstLayout.setOnClickListener {
            if (!ActivityUtils.isPremium(activity))
                activity?.let {
                    MainActivity.showTagged(
                        it,
                        "toolbar_achievement_premium",
                        isDef = false,
                        isAnim = false,
                        dialogOptions = null
                    ) { dialogInterface -> onDialogDismissed(dialogInterface) }
                }
        }

        binding.secondLayout.setScaleClickListener { onRewardedClick(it)  }



    }
    /**
     * Shows nothing for premium users or when the fragment has no activity. The confirm callback
     * is empty, so closing the dialog only dismisses it.
     */
    private fun showFirstDialog() {
        if (!ActivityUtils.isPremium(activity))
            activity?.let {
                AchievementsFirstDialog(
                    it, object : AchievementsFirstDialog.AchievementsFirstDialogListener {
                        override fun onConfirm() {

                        }
                    }).show()
            }
    }

    private fun onRewardedClick(view: View) {

    }

    private fun onDialogDismissed(dialogInterface: DialogInterface) {

    }

}

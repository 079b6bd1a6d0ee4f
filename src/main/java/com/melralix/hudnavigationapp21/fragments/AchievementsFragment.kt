/*
 * Lists eleven achievement keys, computes how many achievement levels the user has earned, and
 * manages the reward tile and a first-run intro dialog. onViewCreated shows the intro when
 * AchievementProgress reports it unseen, fills the adapter, and navigates to the detail screen
 * with the tapped key. The earned total adds eight raw progress values, turns the influencer,
 * follower and gamer progress into 0 to 3 levels using the detail screen's thresholds, and adds
 * one when the reward is unlocked. While the reward is locked its tile is dimmed, and a tap plays
 * a rewarded ad.
 */
package com.melralix.hudnavigationapp21.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import achievements.AchievementProgress

import com.melralix.hudnavigationapp21.MyApplication
import com.melralix.hudnavigationapp21.R

import listeners.RewardResultListener

import adapters.AchievementAdapter
import adapters.OnAchievementClickListener

import config.RemoteConfig

import utils.NetworkUtils

import databinding.FragmentAchievementsBinding

class AchievementsFragment : Fragment() {

    private lateinit var binding: FragmentAchievementsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        binding = FragmentAchievementsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!AchievementProgress(requireActivity()).hasSeenIntro()) {
            showAchievementDialog()
        }

        val adapter = AchievementAdapter()

        val list: MutableList<String> = mutableListOf()
        list.add("ACH_RADAR_MAPS")
        list.add("ACH_ROAD_KING")
        list.add("ACH_ELEGANT_DISPLAY")
        list.add("ACH_CAREFUL_PERSON")
        list.add("ACH_ALWAYS_ON_TRACK")
        list.add("ACH_MUSIC_LOVER")
        list.add("ACH_INFLUENCER")
        list.add("ACH_FOLLOWER")
        list.add("ACH_GAMER")
        list.add("ACH_ROUTINE")
        list.add("ACH_PERFECTIONIST")

        adapter.setItems(list)
        adapter.setOnAchievementClickListener(object : OnAchievementClickListener {
            override fun onAchievementSelected(achievement: String) {
                // Finds the controller from the view passed to onViewCreated and passes the tapped
                // key as the detail screen's argument.
                val navController = Navigation.findNavController(view)
                val action =
                    AchievementsFragmentDirections.actionAchievementsFragmentToAchievementDetailFragment(
                        achievement
                    )
                navController.navigate(action);
            }
        });

        binding.rvAchievements.adapter = adapter

        // These eight are added as raw progress values, and a fresh AchievementProgress is built
        // for each read.
        val myAchievements = AchievementProgress(requireActivity()).getProgress("ACH_RADAR_MAPS") +
        AchievementProgress(requireActivity()).getProgress("ACH_ROAD_KING") +
        AchievementProgress(requireActivity()).getProgress("ACH_ELEGANT_DISPLAY") +
        AchievementProgress(requireActivity()).getProgress("ACH_CAREFUL_PERSON") +
        AchievementProgress(requireActivity()).getProgress("ACH_ALWAYS_ON_TRACK") +
        AchievementProgress(requireActivity()).getProgress("ACH_MUSIC_LOVER") +
        AchievementProgress(requireActivity()).getProgress("ACH_ROUTINE") +
        AchievementProgress(requireActivity()).getProgress("ACH_PERFECTIONIST")

        val influencerProgress = AchievementProgress(requireActivity()).getProgress("ACH_INFLUENCER")
        val followerProgress = AchievementProgress(requireActivity()).getProgress("ACH_FOLLOWER")
        val gamerProgress = AchievementProgress(requireActivity()).getProgress("ACH_GAMER")

        // Example: a raw sum of 5, influencer 7 giving 2, follower 2 giving 0, gamer 55 giving 2
        // and an unlocked reward adding 1 make a total of 10.
        val myAchievementsSum = myAchievements + when {
            influencerProgress >= 9 -> 3
            influencerProgress >= 6 -> 2
            influencerProgress >= 3 -> 1
            else -> 0
        } + when {
            followerProgress >= 9 -> 3
            followerProgress >= 6 -> 2
            followerProgress >= 3 -> 1
            else -> 0
        } + when {
            gamerProgress >= 100 -> 3
            gamerProgress >= 50 -> 2
            gamerProgress >= 10 -> 1
            else -> 0
        } + if (!RemoteConfig.isRewardLocked()) 1 else 0

        binding.txtAchieved.text = myAchievementsSum.toString()
        // Remaining is 34 minus the total, so 10 earned shows 24, and a total above 34 shows a
        // negative number.
        binding.txtRemaining.text = (34-myAchievementsSum).toString()

        if (RemoteConfig.isRewardLocked()) {
            binding.rewardAchievement.alpha = 0.4f
            binding.rewardAchievement.setOnClickListener {
                // A tap does nothing while offline, or once the fragment has lost its activity.
                if (NetworkUtils.isNoInternet(activity)) {
                    return@setOnClickListener
                }

                val activity = activity ?: return@setOnClickListener
                MyApplication.getInstance().adManager.showRewardedAd(
                    activity,
                    "achievements",
                    null,
                    object : RewardResultListener {
                        override fun onResult(rewarded: Boolean?) {
                            // rewarded is nullable, and only true undims the tile. Only the tile's
                            // alpha changes here, not the counts above.
                            if (rewarded == true) {
                                binding.rewardAchievement.alpha = 1.0f
                            }
                        }
                    }
                )
            }
        } else {
            binding.rewardAchievement.alpha = 1.0f
        }
    }

    fun showAchievementDialog() {
        // While offline the intro is not shown at all on this visit.
        if (NetworkUtils.isNoInternet(activity)) {
            return
        }

        val inflater = LayoutInflater.from(activity)
        val dialogView = inflater.inflate(R.layout.dialog_achievement, null)

        val dialog = AlertDialog.Builder(
            ContextThemeWrapper(activity, R.style.AlertDialogTheme)
        )
            .setView(dialogView)
            .setCancelable(false)  // غیرقابل بستن با لمس خارج
            .create()

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // With setCancelable(false) the back key cannot close the dialog either, so btnYes is the
        // only way out.
        dialogView.findViewById<View>(R.id.btnYes).setOnClickListener {
            dialog.dismiss()
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
        // Runs after show and clears the default window background, so only the inflated layout's
        // own background is drawn.
        dialog.window?.setBackgroundDrawable(null)
    }
}

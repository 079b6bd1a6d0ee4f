/*
 * Shows the detail of one achievement whose key arrives as a navigation argument. It reads the
 * stored progress, picks three level thresholds for that key, and dims each level not yet reached
 * to 0.4 alpha. It then puts the achievement's title on the host toolbar and its description
 * below. The host activity must be HomeActivity, since the title and text lookups cast to it.
 */
package com.melralix.hudnavigationapp21.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import achievements.AchievementProgress
import achievements.AchievementText

import com.melralix.hudnavigationapp21.activities.HomeActivity

import navargs.AchievementDetailArgs

import databinding.FragmentFollowMapBinding

class AchievementDetailFragment : Fragment() {

    private lateinit var binding: FragmentFollowMapBinding
    private val viewModel by navArgs<AchievementDetailArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFollowMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val progress = AchievementProgress(requireActivity()).getProgress(getArgs().achievement)

        // ACH_GAMER uses thresholds 10/50/100 and shows a counter, so progress 60 reads "60/100"
        // and lights levels 1 and 2. ACH_INFLUENCER and ACH_FOLLOWER use 3/6/9 and every other key
        // uses 1/2/3, both without the counter.
        val required: Triple<Int, Int, Int> = if (getArgs().achievement == "ACH_GAMER") {
            binding.txtProgress.visibility = View.VISIBLE
            binding.txtProgress.text = "$progress/100"
            Triple(10, 50, 100)
        } else if (getArgs().achievement == "ACH_INFLUENCER" || getArgs()
                .achievement == "ACH_FOLLOWER"
        ) {
            binding.txtProgress.visibility = View.GONE
            Triple(3, 6, 9)
        } else {
            binding.txtProgress.visibility = View.GONE
            Triple(1, 2, 3)
        }

        binding.level1.alpha = if (progress >= required.first) 1.0f else 0.4f
        binding.level2.alpha = if (progress >= required.second) 1.0f else 0.4f
        binding.level3.alpha = if (progress >= required.third) 1.0f else 0.4f

        (activity as HomeActivity).setToolbarTitle(
            AchievementText.getTitle(
                activity as HomeActivity,
                getArgs().achievement
            )
        )

        binding.txtDescription.text = AchievementText.getDescription(
            activity as HomeActivity,
            getArgs().achievement
        )
    }

    /**
     * Returns the lazily read navArgs, which come from the fragment's arguments bundle.
     */
    fun getArgs(): AchievementDetailArgs {
        return viewModel
    }
}

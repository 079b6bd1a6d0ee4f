/*
 * Hosts a three-tab screen: an overview page, a followings list and a followers list in a view
 * pager. Each tab is a pair of a title string resource and its fragment. The adapter serves the
 * fragments and TabLayoutMediator labels the tabs, both indexed by the same array.
 */
package com.melralix.hudnavigationapp21.location_finder.fragments

import app.lfm.ui.TabPagerAdapter
import ads.InterstitialManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.melralix.hudnavigationapp21.location_finder.R
import app.locationfinder.databinding.LfmMainBinding
import kotlin.Pair as TabItem
import com.melralix.hudnavigationapp21.location_finder.fragments.LfmOverviewFragment as LFMOverviewFragment
import com.melralix.hudnavigationapp21.location_finder.fragments.LfmListFragment as LFMFollowFragment

class LFMMainFragment : Fragment() {

    lateinit var binding: LfmMainBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LfmMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val overviewTab = TabItem(
            R.string.lfm_overview,
            LFMOverviewFragment.newInstance()
        )
        val followingsTab = TabItem(
            R.string.lfm_followings,
            LFMFollowFragment.newInstance(false)
        )
        val followersTab = TabItem(
            R.string.lfm_followers,
            LFMFollowFragment.newInstance(true)
        )
        // Array order fixes tab positions: 0 overview, 1 followings, 2 followers. The mediator
        // reads titles by position from this same array.
        val tabs = arrayOf(overviewTab, followingsTab, followersTab)
        // Adapters
        binding.viewPager.adapter = TabPagerAdapter(activity as FragmentActivity, tabs)
        binding.viewPager.scrollState
        // Apply
        TabLayoutMediator(binding.tabLayout, binding.viewPager, true, false) { tab, position ->
            tab.text = getString(tabs[position].first)
        }.attach()
        InterstitialManager.getInstance()?.showAd()
    }
}

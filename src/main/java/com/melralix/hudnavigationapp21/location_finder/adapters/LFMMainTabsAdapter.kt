/*
 * Supplies ViewPager2 tab pages from a fixed array of pairs. The page count is the array length,
 * and each position returns its pair's already created fragment; the Int half is not read here.
 */
package com.melralix.hudnavigationapp21.location_finder.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class LFMMainTabsAdapter(
    activity: FragmentActivity,
    private val tabContent: Array<Pair<Int, Fragment>>,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return tabContent.size
    }

    override fun createFragment(position: Int): Fragment {
        return tabContent[position].second
    }
}

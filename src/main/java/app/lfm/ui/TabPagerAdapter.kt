/*
 * Supplies ViewPager2 with one page per tabContent entry, returning the stored Fragment of each
 * pair; the Int half is not read here.
 */
package app.lfm.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabPagerAdapter(activity: FragmentActivity, private val tabContent: Array<Pair<Int, Fragment>>)
: FragmentStateAdapter(activity) {
    override fun getItemCount() = tabContent.size

    override fun createFragment(position: Int) = tabContent[position].second
}

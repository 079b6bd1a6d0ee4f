/*
 * Feeds a view pager from an array of pairs, one per tab, each holding a title string resource and
 * a fragment factory. The page count equals the array size. getItem calls the factory each time
 * the pager asks for a page, so each call builds a new fragment. Only the current page is resumed.
 */
package com.melralix.hudnavigationapp21.radio.ui.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SectionsPagerAdapter(
    private val context: Context,
    private val tabContent: Array<Pair<Int, () -> Fragment>>,
    fm: FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return tabContent[position].second()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(tabContent[position].first)
    }

    override fun getCount(): Int {
        return tabContent.size
    }
}

/*
 * Feeds a ViewPager2 one CommentPageFragment per PurchaseComment, with as many pages as the array
 * holds.
 */
package com.melralix.hudnavigationapp21.purchase.comment_page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import comments.PurchaseComment

class CommentPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val comments: Array<PurchaseComment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun createFragment(position: Int): Fragment {
        // A new fragment is built for each requested position, and FragmentStateAdapter keeps and
        // restores those fragments.
        return CommentPageFragment.newInstance(comments[position])
    }

    override fun getItemCount(): Int {
        return comments.size
    }
}

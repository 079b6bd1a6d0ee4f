/*
 * Feeds a ViewPager2 a fixed list of tutorial fragments, one page per entry, in list order.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import tutorial.TutorialFragment

/** The onboarding pages, in order. */
class TutorialPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragments: List<TutorialFragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = fragments.size

    /**
     * The pager only asks for positions below getItemCount, so the list index stays in range.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getFragment(position: Int): TutorialFragment? = fragments.getOrNull(position)
}

/*
 * Shows the radio browse screen: a ViewPager with countries, genres and languages pages, kept in
 * step with a tab strip. BROWSE_TABS gives each tab its title resource and a factory for its page,
 * and its order fixes the page positions. Tapping a tab moves the pager. Each page change moves
 * the tab strip and reports the tab's title resource to the hosting RadioActivity through
 * onMenuItemClick. Two flags each skip that report once: after goToCountriesTab, and for the first
 * page change after the fragment is rebuilt from saved state.
 */
package com.melralix.hudnavigationapp21.radio.ui.browse

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.melralix.hudnavigationapp21.radio.R
import com.melralix.hudnavigationapp21.radio.activity.RadioActivity
import com.melralix.hudnavigationapp21.radio.databinding.MymRadioBrowseFragmentBinding
import com.melralix.hudnavigationapp21.radio.ui.main.SectionsPagerAdapter

import com.flyco.tablayout.listener.OnTabSelectListener

class BrowseFragment : Fragment() {

    private var _binding: MymRadioBrowseFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private lateinit var radioActivity: RadioActivity
    /**
     * Set by goToCountriesTab and cleared by the next onPageSelected, so that jump to the
     * countries page is not reported to the activity.
     */
    private var tabSelectByBack = false
    /**
     * Overwritten in onViewCreated, where it becomes true only when the view is rebuilt from saved
     * state; the first page change then clears it.
     */
    private var fragmentJustReCreated = true

    /**
     * Switches to page 0, the countries entry of BROWSE_TABS, without notifying the activity.
     */
    fun goToCountriesTab() {
        tabSelectByBack = true
        with(binding) {
            browseTabViewPager.currentItem = 0
        }
    }

    fun isCurrentTabCountries(): Boolean {
        return with(binding) {
            browseTabViewPager.currentItem == 0
        }
    }

    companion object {
        fun newInstance(): BrowseFragment {
            return BrowseFragment()
        }

        /**
         * This order sets both page positions and tab titles; for example, position 2 maps to the
         * languages title and to LanguagesTabSupplier.
         */
        private val BROWSE_TABS: Array<Pair<Int, () -> Fragment>> = arrayOf(
                R.string.mym_radio_countries to CountriesTabSupplier,
                R.string.mym_radio_genre to GenresTabSupplier,
                R.string.mym_radio_language to LanguagesTabSupplier
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not a RadioActivity.
        radioActivity = context as RadioActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = MymRadioBrowseFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentJustReCreated = savedInstanceState != null
        val sectionsPagerAdapter = context?.let { SectionsPagerAdapter(it, BROWSE_TABS, childFragmentManager) }
        with(binding) {
            browseTabViewPager.adapter = sectionsPagerAdapter
            // Titles come from the same array as the pages, so tab i and page i always match.
            browseTabs.setTabData(BROWSE_TABS.map { getString(it.first) }.toTypedArray())

            browseTabViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    binding.browseTabs.currentTab = position
                    if (!tabSelectByBack) {
                        // The first page selection after a recreation does not notify the activity
                        if (!fragmentJustReCreated) {
                           with(radioActivity) {
                               // Passes the title resource as the menu id, so selecting page 1
                               // sends R.string.mym_radio_genre.
                               onMenuItemClick(BROWSE_TABS[position].first)
                           }
                        } else {
                            fragmentJustReCreated = false
                        }
                    } else {
                        tabSelectByBack = false
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            browseTabs.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(position: Int) {

                }

                override fun onTabSelect(position: Int) {
                    // Moving the pager triggers onPageSelected, which then updates the strip and
                    // notifies the activity.
                    binding.browseTabViewPager.currentItem = position
                }
            })
        }
    }
}

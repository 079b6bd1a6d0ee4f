/*
 * Configures the shared onboarding flow by handing BaseOnboardingActivity its design, the
 * interstitial request keyed by start_2_inters_enabled, and three tutorial pages. It also supplies
 * revenue logging and the page animation. The base class drives the pager and calls these
 * overrides; this subclass only supplies values.
 */
package com.melralix.hudnavigationapp21.activities

import adnetwork.AdRequest
import ads.AdRequestSpec
import ads.RevenueListener
import analytics.EventLogger
import androidx.viewpager2.widget.ViewPager2
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.core.activities.BaseOnboardingActivity
import com.melralix.hudnavigationapp21.core.configurations.OnboardingPage
import design.OnboardingDesign
import onboarding.FragmentSpec
import onboarding.OnboardingFragment
import transformers.TutorialPageTransformer
import com.melralix.hudnavigationapp21.base.R as BaseR

class NewOnboardingActivity : BaseOnboardingActivity() {
    override fun createDesign(): OnboardingDesign {
        return OnboardingDesign(this)
    }

    override fun createConfig(): AdRequestSpec {
        return AdRequest("start_2_inters_enabled").setAdMostKeys(
            "admost_app_id",
            "inters_admost_zone_id"
        )
    }

    /**
     * List order is page order. Every page uses the same layout and differs only in title,
     * description, background drawable and button label; continue, next and start run in that
     * order.
     */
    override fun createFragments(): List<FragmentSpec> {
        val fragments = ArrayList<FragmentSpec>()
        fragments.add(
            OnboardingFragment.newInstance(
                OnboardingPage(
                    R.string.tut_1_title,
                    R.string.tut_1_description,
                    null,
                    R.drawable.tutorial_1_bg_location,
                    null,
                    BaseR.string.design_continue,
                    null
                ),
                R.layout.fragment_onboarding
            )
        )
        fragments.add(
            OnboardingFragment.newInstance(
                OnboardingPage(
                    R.string.tut_2_title,
                    R.string.tut_2_description,
                    null,
                    R.drawable.tutorial_2_bg_location,
                    null,
                    BaseR.string.design_next,
                    null
                ),
                R.layout.fragment_onboarding
            )
        )
        fragments.add(
            OnboardingFragment.newInstance(
                OnboardingPage(
                    R.string.tut_3_title,
                    R.string.tut_3_description,
                    null,
                    R.drawable.tutorial_3_bg_location,
                    null,
                    BaseR.string.design_start,
                    null
                ),
                R.layout.fragment_onboarding
            )
        )
        return fragments
    }

    /**
     * Despite the override name, each reported revenue is logged as interstitial revenue, and null
     * is passed through.
     */
    override fun getProgressListener(): RevenueListener {
        return object : RevenueListener {
            override fun onRevenue(revenue: Double?) {
                EventLogger.logIntersRevenue(this@NewOnboardingActivity, revenue)
            }
        }
    }

    override fun isSmoothScrollEnabled(): Boolean {
        return true
    }

    /**
     * The transformer is given the base-module ids of the two tutorial texts and the button, and
     * animates the views carrying those ids within each page.
     */
    override fun configurePager(viewPager2: ViewPager2) {
        viewPager2.setPageTransformer(
            TutorialPageTransformer(
                BaseR.id.tutorial_text_1,
                BaseR.id.tutorial_text_2,
                BaseR.id.tutorial_button
            )
        )
    }
}

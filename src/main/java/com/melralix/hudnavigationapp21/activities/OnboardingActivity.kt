/*
 * Configures the shared onboarding flow of BaseOnboardingActivity with three tutorial pages, a
 * page transformer, an interstitial ad factory, an ad value callback and a design builder. The
 * base class calls these overrides to build and run the pager. The page-event hooks here are left
 * empty, auto-paging keeps the base delay, and smooth scrolling is switched on. All pages share
 * one layout and differ only in title, description, background and button label.
 */
package com.melralix.hudnavigationapp21.activities

import adbuilders.AdAdapterFactory
import ads.InterstitialAd
import ads.ValueCallback
import androidx.viewpager2.widget.ViewPager2
import app.overlay.builders.TutorialBuilder
import app.stats.AppUtils
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.base.activities.BaseOnboardingActivity
import com.melralix.hudnavigationapp21.base.configurations.OnboardingPage
import transformers.TutorialPageTransformer
import tutorial.TutorialFragment
import tutorial.TutorialPages

class OnboardingActivity : BaseOnboardingActivity() {

    /**
     * The transformer gets its two text ids and its button id from the base module's R, not from
     * this app's R.
     */
    override fun onViewPagerReady(viewPager: ViewPager2) {
        viewPager.setPageTransformer(TutorialPageTransformer(
            com.melralix.hudnavigationapp21.base.R.id.tutorial_text_1,
            com.melralix.hudnavigationapp21.base.R.id.tutorial_text_2,
            com.melralix.hudnavigationapp21.base.R.id.tutorial_button
        ))
    }

    /**
     * Returns the base delay for every position.
     */
    override fun getAutoPageDelay(position: Int): Long {
        return super.getAutoPageDelay(position)
    }

    override fun isSmoothScrollEnabled(): Boolean {
        return true
    }

    /**
     * Page selection, leaving, viewing and completion add nothing beyond what the base flow does.
     */
    override fun onPageSelectedHook(position: Int) {
    }

    override fun onPageLeaving(position: Int) {
    }

    override fun onPageViewed(position: Int) {
    }

    override fun onPageCompleted(position: Int) {
    }

    /**
     * Builds the interstitial source under the start_2_inters_enabled key, with the app and zone
     * key names and a timeout of 30000.
     */
    protected override fun getAdapterFactory(): InterstitialAd {
        return AdAdapterFactory("start_2_inters_enabled")
            .setZoneKeys("admost_app_id", "inters_zone_id")
            .setTimeout(30000)
    }

    protected override fun getAdCallbackImpl(): ValueCallback? {
        return object : ValueCallback {
            /**
             * The value may be null and is forwarded unchanged to trackSpeedEvents along with this
             * activity.
             */
            override fun onValue(value: Double?) {
                AppUtils.trackSpeedEvents(this@OnboardingActivity, value)
            }
        }
    }

    protected override fun getFragmentList(): List<TutorialFragment> {
        val tutorialPages: ArrayList<TutorialFragment> =
            ArrayList<TutorialFragment>()

        // Page order fixes the button labels: continue, then next, then start on the last page.
        // Each entry passes null for the same three optional slots of OnboardingPage.
        run {
            tutorialPages.add(
                TutorialPages.create(
                    OnboardingPage(
                        R.string.tut_1_title,
                        R.string.tut_1_description,
                        null,
                        R.drawable.tutorial_1_bg_location,
                        null,
                        com.melralix.hudnavigationapp21.base.R.string.design_continue,
                        null
                    ),
                    R.layout.fragment_onboarding
                )
            )
            tutorialPages.add(
                TutorialPages.create(
                    OnboardingPage(
                        R.string.tut_2_title,
                        R.string.tut_2_description,
                        null,
                        R.drawable.tutorial_2_bg_location,
                        null,
                        com.melralix.hudnavigationapp21.base.R.string.design_next,
                        null
                    ),
                    R.layout.fragment_onboarding
                )
            )
            tutorialPages.add(
                TutorialPages.create(
                    OnboardingPage(
                        R.string.tut_3_title,
                        R.string.tut_3_description,
                        null,
                        R.drawable.tutorial_3_bg_location,
                        null,
                        com.melralix.hudnavigationapp21.base.R.string.design_start,
                        null
                    ),
                    R.layout.fragment_onboarding
                )
            )
        }

        return tutorialPages
    }

    /**
     * Each call returns a new TutorialBuilder bound to this activity.
     */
    protected override fun getDesign(): TutorialBuilder {
        return TutorialBuilder(this)
    }

}

/*
 * Runs the same tutorial flow as Start2Activity, but without a native banner. The pager adapter
 * gets false as its third argument, and the page label is the button's own text instead of a
 * separate text view. initAds still builds the interstitial helper. On the last page the button
 * stays hidden behind the loader until the helper's loaded callback sets navigationEnabled. A tap
 * either advances a page or, on the last page, logs tutorial_finish and passes control to the
 * helper or opens HomeActivity.
 */
package com.melralix.hudnavigationapp21.activities

import adhelper.ActivityHelper
import adhelper.AchievementClickListener
import adhelper.AdHelperBuilder
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import util.AchievementProgress
import util.RevenueTracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.adapters.Start2PagerAdapter
import com.melralix.hudnavigationapp21.databinding.ActivityStart2WithoutAdsBinding
import adnetworks.AdMostAdapter

class Start2WithoutAdsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityStart2WithoutAdsBinding
    private var pagerAdapter: Start2PagerAdapter? = null

    lateinit var prefs : AchievementProgress

    private var adShown = false
    /**
     * Set only by onAdLoaded and never cleared. Both the page callback and the loaded callback
     * read it to decide whether the last page's button may show.
     */
    private var navigationEnabled = false

    private var adhelper: AchievementClickListener? = null

    /**
     * True if the intent has a non-zero menu_id or notification_clicked is true. The value is
     * passed straight to the pager adapter.
     */
    private fun checkIntents() : Boolean {
        val menuId = intent.getIntExtra("menu_id", 0)
        val openedFromNotification = intent.getBooleanExtra("notification_clicked", false)

        return menuId != 0 || openedFromNotification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStart2WithoutAdsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).logEvent("tutorial_start", null)

        prefs = AchievementProgress(this)

        initPager()
        initAds()

        binding.btnGoToMain.setOnClickListener {
            // Only the final index, itemCount minus one, finishes. With three pages, currentItem 0
            // or 1 just moves forward.
            val isLastChild = this.pagerAdapter != null && binding.viewPager.currentItem == pagerAdapter!!.itemCount - 1

            if(isLastChild) {
                FirebaseAnalytics.getInstance(this).logEvent("tutorial_finish", null)
                // Without an ad helper, go straight to the home screen.
                adhelper?.showIfReady()
                    ?: run {
                        this.startActivity(ActivityHelper.intentFor(this, HomeActivity::class.java))
                        this.finish()
                }
            }
            else {
                pageUp()
            }
        }
    }

    private fun initPager() {
        // Must run before initAds, because onAdLoaded compares the current page with
        // pagerAdapter's count.
        pagerAdapter = Start2PagerAdapter(this, checkIntents(), false)
        binding.viewPager.adapter = pagerAdapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val isLastChild = position == pagerAdapter!!.itemCount - 1

                if(!isLastChild) {
                    binding.dotLoader.visibility = View.GONE
                    binding.btnGoToMain.visibility = View.VISIBLE
                    binding.btnGoToMain.text = getString(R.string.tut_next)
                } else {
                    // Until ads load, the last page shows the loader and keeps the button
                    // INVISIBLE, which still holds its space in the layout.
                    binding.dotLoader.visibility = if(navigationEnabled) View.GONE else View.VISIBLE
                    binding.btnGoToMain.visibility = if(navigationEnabled) View.VISIBLE else View.INVISIBLE
                    binding.btnGoToMain.text = getString(R.string.start_project)
                }
            }
        })
        binding.dotsIndicator.setViewPager2(binding.viewPager)
    }

    private fun pageUp() {
        binding.viewPager.currentItem = binding.viewPager.currentItem+1
    }

    private fun initAds() {
        adhelper = AdHelperBuilder(this)
            .adMost(AdMostAdapter("start_2_inters_enabled").zoneKeys("admost_app_id", "inters_admost_zone_id").timeout(15_000))
            .loadedCallback(object : AchievementClickListener.LoadedCallback() {
                override fun onAdLoaded(result: List<Boolean>) {
                    super.onAdLoaded(result)
                    // Set before the page check, so a later swipe to the last page shows the
                    // button through onPageSelected.
                    navigationEnabled = true

                    // Reveal the finish button once ads are ready and the last page is shown.
                    if(binding.viewPager.currentItem == pagerAdapter?.itemCount?.minus(1)) {
                        binding.dotLoader.visibility = View.GONE
                        binding.btnGoToMain.visibility = View.VISIBLE
                    }
                }
            })
            .revenueListener { _, _, _, revenue -> RevenueTracker.trackRevenue(this@Start2WithoutAdsActivity, revenue) }
            .nextActivity(ActivityHelper.intentFor(this, HomeActivity::class.java))
            .build()

        // Requested right after the helper is built, while onCreate is still running.
        adhelper?.showInterstitial("inters_tut")
    }

    override fun onBackPressed() {
        // Back pages backward one step, and it leaves the activity through the default handling
        // only from the first page.
        if(binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        } else {
            super.onBackPressed()
        }
    }
}

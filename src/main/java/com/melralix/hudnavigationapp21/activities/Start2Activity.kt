/*
 * Runs the tutorial with ads: a ViewPager2 of tutorial pages, a native banner, and an interstitial
 * helper that leads on to HomeActivity. onCreate builds the pager before the ads, so the loaded
 * callback can compare the current page with the page count. On the last page the finish button
 * stays hidden behind a loader until the interstitial's loaded callback sets navigationEnabled.
 * The page callback and the loaded callback both check that flag, so whichever of them runs later
 * reveals the button. A tap advances one page, or on the last page logs tutorial_finish and passes
 * control to the ad helper or opens HomeActivity.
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
import com.melralix.hudnavigationapp21.databinding.ActivityStart2Binding
import adnetworks.AdMostAdapter
import adnetworks.AdMostNativeBuilder

class Start2Activity : AppCompatActivity() {

    private lateinit var binding: ActivityStart2Binding
    /**
     * Set in initPager before the page callback is registered, so the callback's !! read relies on
     * initPager running first.
     */
    private var pagerAdapter: Start2PagerAdapter? = null

    lateinit var prefs : AchievementProgress

    private var adShown = false
    /**
     * Becomes true only in onAdLoaded and is never reset, so once ads load, the last page always
     * shows the button.
     */
    private var navigationEnabled = false

    private var adhelper: AchievementClickListener? = null

    /**
     * Returns true when the launching intent has a non-zero menu_id or the notification_clicked
     * flag. The result goes to the pager adapter.
     */
    private fun checkIntents() : Boolean {
        val menuId = intent.getIntExtra("menu_id", 0)
        val openedFromNotification = intent.getBooleanExtra("notification_clicked", false)

        return menuId != 0 || openedFromNotification
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStart2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).logEvent("tutorial_start", null)

        prefs = AchievementProgress(this)

        initPager()
        initAds()

        binding.btnGoToMain.setOnClickListener {
            this.startNavigation()
        }
    }

    private fun startNavigation() {
        // With three pages the last index is 2, so only currentItem 2 finishes the tutorial. A
        // null adapter makes this false, and the tap just pages up.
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

    private fun initPager() {
        pagerAdapter = Start2PagerAdapter(this, checkIntents(), true)
        binding.viewPager.adapter = pagerAdapter

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val isLastChild = position == pagerAdapter!!.itemCount - 1

                if(!isLastChild) {
                    binding.dotLoader.visibility = View.GONE
                    binding.btnGoToMain.visibility = View.VISIBLE
                    binding.tutBtnText.text = getString(R.string.tut_next)
                } else {
                    // INVISIBLE rather than GONE keeps the button's space in the layout while the
                    // loader shows until ads report loaded.
                    binding.dotLoader.visibility = if(navigationEnabled) View.GONE else View.VISIBLE
                    binding.btnGoToMain.visibility = if(navigationEnabled) View.VISIBLE else View.INVISIBLE
                    binding.tutBtnText.text = getString(R.string.start_project)
                }
            }
        })

        binding.dotsIndicator.setViewPager2(binding.viewPager)
    }

    fun pageUp() {
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }

    private fun initAds() {
        // The native banner fills tutBanner. Its revenue goes to trackInterRevenue, while the
        // interstitial's revenue goes to trackRevenue.
        val nativeBuilder = AdMostNativeBuilder(this, binding.tutBanner, "tut_banner_admost_enabled")
            .placement("native_tut")
            .layout(AdMostNativeBuilder.Layout.NATIVE_LARGE_180)
            .style(2, R.color.colorAdNative)
            .textStyle(R.color.white)
            .onRevenue { _, revenue -> RevenueTracker.trackInterRevenue(this@Start2Activity, revenue) }
        nativeBuilder.zoneKeys("admost_app_id", "native_admost_zone_id")
        nativeBuilder.attachTo(this, binding.tutBanner)

        adhelper = AdHelperBuilder(this)
            .adMost(AdMostAdapter("start_2_inters_enabled").zoneKeys("admost_app_id", "inters_admost_zone_id").timeout(15_000))
            .loadedCallback(object : AchievementClickListener.LoadedCallback() {
                override fun onAdLoaded(result: List<Boolean>) {
                    super.onAdLoaded(result)
                    // If the user is not yet on the last page, this flag alone lets onPageSelected
                    // show the button later.
                    navigationEnabled = true

                    // Reveal the finish button once ads are ready and the last page is shown.
                    if(binding.viewPager.currentItem == pagerAdapter?.itemCount?.minus(1)) {
                        binding.dotLoader.visibility = View.GONE
                        binding.btnGoToMain.visibility = View.VISIBLE
                        binding.tutBtnText.visibility = View.VISIBLE
                    }
                }
            })
            .revenueListener { _, _, _, revenue -> RevenueTracker.trackRevenue(this@Start2Activity, revenue) }
            .nextActivity(ActivityHelper.intentFor(this, HomeActivity::class.java))
            .build()

        // The interstitial is requested during onCreate, before the user has reached the last
        // page.
        adhelper?.showInterstitial("inters_tut")
    }

    override fun onBackPressed() {
        // Back moves one page at a time, and only on the first page does the activity take the
        // default back action.
        if(binding.viewPager.currentItem > 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        } else {
            super.onBackPressed()
        }
    }
}

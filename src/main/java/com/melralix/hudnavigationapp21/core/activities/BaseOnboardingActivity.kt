/*
 * Runs a paged onboarding flow in a ViewPager2 whose pages, look and ad setup come from a
 * subclass. onCreate wires the views, then builds an ad manager from the launch intent, sometimes
 * after a notification permission prompt. Ad callbacks or a timed fallback set navigationEnabled,
 * which unlocks the last counted page. Page changes flow through onPageSelected into showPage,
 * which keeps the 1-based currentPage, toggles the native ad area and, in story designs, starts a
 * ProgressTimer that can advance the pager. A non-blank eventPrefix selects a prefixed path with
 * no remote config, open navigation and a plain finish.
 */
package com.melralix.hudnavigationapp21.core.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import viewutils.PagerScroller
import viewutils.ScreenTracker
import helpers.EventLogger
import helpers.PermissionHelper
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.melralix.hudnavigationapp21.base.R
import remoteconfig.RemoteConfig
import ads.AdConfig
import ads.AdManager
import ads.AdManagerBuilder
import ads.NativeTutorial
import ads.NetworkUtils
import ads.ProgressListener
import adapters.OnboardingPagerAdapter
import indicators.ProgressIndicatorFactory
import designs.DesignType
import designs.OnboardingDesign
import pages.OnboardingPage

abstract class BaseOnboardingActivity : AppCompatActivity() {

    private lateinit var viewPager2: ViewPager2
    private lateinit var design: OnboardingDesign
    private lateinit var root: LinearLayout
    private lateinit var background: ImageView
    private lateinit var pageContainer: LinearLayout
    private lateinit var nativeWrapper: LinearLayout
    private lateinit var nativeContainer: LinearLayout
    private var progressContainer: LinearLayout? = null
    private var constraintRoot: ConstraintLayout? = null
    private var pagerAdapter: OnboardingPagerAdapter? = null
    private lateinit var fragments: List<OnboardingPage>
    /**
     * Number of pages the flow treats as real; set in initViews from remote config and clamped to
     * the fragment count.
     */
    private var pageCount: Int = 0
    /**
     * 1-based index of the page last accepted by showPage, compared with pageCount to detect the
     * last page.
     */
    private var currentPage: Int = 1
    /**
     * Gates only the last page: isNavigationAllowed and showPage read it there, and ad callbacks
     * or the fallback timer set it.
     */
    private var navigationEnabled: Boolean = false
    /**
     * Copied from the design; a value above zero makes goToPage use PagerScroller with this
     * duration.
     */
    private var scrollDuration: Long = 0
    private var config: RemoteConfig.Values? = null
    /**
     * 1-based positions in the createFragments list that are left out of the pager.
     */
    private var noShowPages: List<Int>? = null
    /**
     * 1-based positions in the shown pager whose native ad wrapper is hidden, unless
     * design.hiddenNativePages overrides it.
     */
    private var noAdPages: List<Int>? = null
    private var nativeTutorial: NativeTutorial? = null
    private var mainActivityClass: Class<*>? = null
    private var progressTimer: CountDownTimer? = null
    private var adManager: AdManager? = null
    /**
     * Main-thread handler holding the delayed enableNavigation fallback, cleared in onDestroy.
     */
    private val fallbackHandler = Handler(Looper.getMainLooper())

    companion object {
        @JvmField
        var eventPrefix: String? = null

        @JvmField
        var preloadedFragments: List<OnboardingPage>? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_base_onboarding)
        ScreenTracker.trackScreen(this)
        // The callback is always enabled, so back on the first page is swallowed rather than
        // closing the activity; elsewhere it steps one page back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (getViewPager().currentItem == 0) return
                goToPage(getViewPager().currentItem - 1)
                trackEvent("onboarding_back_click")
            }
        })

        if (!eventPrefix.isNullOrBlank()) {
            // Runs before initViews, so the adapter is still null and pageCount is zero here; only
            // the flag is set, and showPage later passes it to the last page.
            enableNavigation()
            initViews()
            setupAdsAndTimeout()
        } else {
            trackEvent("tutorial_started")
            // Only this branch reads remote config; on the prefixed path config stays null, so the
            // page-list helpers return empty lists and pageCount falls back to the fragment count.
            config = RemoteConfig.values
            initViews()
            val permInFlow = RemoteConfig.values.getString("notif_permission")
            // An empty or "onboarding" value asks for the notification permission here, and ad
            // setup waits for the answer whether or not it was granted.
            if (permInFlow.isEmpty() || permInFlow == "onboarding") {
                PermissionHelper.request(this, object : PermissionHelper.PermissionResultCallback {
                    override fun onResult(granted: Boolean) {
                        setupAdsAndTimeout()
                    }
                }, false)
            } else {
                setupAdsAndTimeout()
            }
        }
    }

    private fun setupAdsAndTimeout() {
        // Typed getSerializableExtra is only available from API 33
        val launchIntent = intent
        nativeTutorial = if (launchIntent != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                launchIntent.getSerializableExtra("tutorial_native", NativeTutorial::class.java)
            } else {
                launchIntent.getSerializableExtra("tutorial_native") as? NativeTutorial
            }
        } else {
            null
        }
        val tutorial = nativeTutorial
        if (tutorial != null) {
            // The deserialized tutorial attaches itself to the native container; when it is
            // absent, only a debug log is written.
            tutorial.attachTo(this, getNativeContainer())
        } else {
            Log.d("MYM_Base_Onboarding", "native not found")
        }
        mainActivityClass = if (launchIntent != null) {
            if (Build.VERSION.SDK_INT >= 33) {
                launchIntent.getSerializableExtra("main_activity", Class::class.java)
            } else {
                launchIntent.getSerializableExtra("main_activity") as? Class<*>
            }
        } else {
            null
        }
        // s2_timeout is read in seconds: 10 gives 10000 ms, while a null config or a zero value
        // falls back to 15000 ms.
        val timeout = (config?.getLong("s2_timeout") ?: 0L) * 1000
        val fallbackTimeout = if (timeout != 0L) timeout else 15000L
        val adConfig = createConfig()
        if (adConfig != null) {
            // The same timeout caps the ad request and schedules the fallback below, so navigation
            // opens even if no ad callback fires.
            this.adManager = AdManagerBuilder(this)
                .withConfig(adConfig.timeoutRequest(fallbackTimeout.toInt()))
                .withIntent(NetworkUtils.createIntent(this, mainActivityClass))
                .withImpressionListener(object : AdManager.ImpressionListener {
                    override fun onImpression(
                        index: Int,
                        type: Class<out AdConfig>,
                        network: String,
                        revenue: Double?
                    ) {
                        // Revenue from each impression, possibly null, goes to the subclass's
                        // progress listener if it supplies one.
                        getProgressListener()?.onProgress(revenue)
                    }
                })
                .withAdListener(object : AdManager.AdListener() {
                    override fun onAdFinished(
                        activity: Activity,
                        index: Int,
                        type: Class<out AdConfig>,
                        status: Boolean,
                        rewarded: Boolean
                    ) {
                        super.onAdFinished(activity, index, type, status, rewarded)
                        // Finishing an ad, like loading the ad list below, opens navigation;
                        // repeated calls only set the flag again and refresh the last page.
                        enableNavigation()
                        trackEvent("home_started")
                    }

                    override fun onAdsLoaded(loadedAdsList: List<Boolean>) {
                        super.onAdsLoaded(loadedAdsList)
                        enableNavigation()
                    }
                }).build()
            // Posted only when an ad manager exists; onDestroy removes it so it cannot fire on a
            // destroyed activity.
            fallbackHandler.postDelayed(
                { enableNavigation() },
                fallbackTimeout
            )
        } else {
            Log.d("MYM_Base_Onboarding", "adapter not found")
            // Without an ad config nothing later calls enableNavigation, so the flag is set
            // directly and the last page picks it up when showPage reaches it.
            navigationEnabled = true
        }
    }

    override fun onDestroy() {
        // Drops the pending fallback and stops the story timer so neither touches the pager after
        // destruction.
        fallbackHandler.removeCallbacksAndMessages(null)
        progressTimer?.cancel()
        super.onDestroy()
    }

    /**
     * A null result skips the ad manager entirely and opens navigation at once.
     */
    abstract fun createConfig(): AdConfig?

    private fun initViews() {
        pageContainer = findViewById(R.id.tutorial_page_container)
        constraintRoot = findViewById(R.id.tutorial_page_constraintlayout)
        setViewPager(findViewById(R.id.tutorial_page_view_pager))
        background = findViewById(R.id.tutorial_page_background)
        setNativeContainer(findViewById(R.id.tutorial_native_container))
        nativeWrapper = findViewById(R.id.tutorial_native_wrapper)
        root = findViewById(R.id.tutorial_root)

        // The design is read before the page list, since scrollDuration, the story indicators and
        // the background all come from it.
        design = createDesign()
        scrollDuration = design.scrollDuration

        // Story designs need progressContainer built here, because startProgressAnimation casts
        // its children without a null check.
        if (design.type == DesignType.STORY) buildProgressIndicators()

        design.background?.let { root.background = it }

        // Must run before getPageFragments, whose filter keeps no page while noShowPages is still
        // null.
        noShowPages = getNoShowPages()
        fragments = getPageFragments()
        // Example: with 5 fragments, a configured 3 keeps pageCount at 3 so the flow ends on the
        // third page, while 0 or 8 both become 5.
        pageCount = (config?.getLong("tutorial_page_count") ?: 0L).toInt()

        if (pageCount > fragments.size || pageCount == 0) {
            pageCount = fragments.size
        }
        noAdPages = getNoAdPages()
        // Runs last because the adapter takes the finished fragments list.
        setupPager()
    }

    private fun buildProgressIndicators() {
        progressContainer = LinearLayout(this)

        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        progressContainer?.orientation = LinearLayout.HORIZONTAL
        progressContainer?.layoutParams = params
        progressContainer?.let {
            val padding = NetworkUtils.dpToPx(this, 5.0f).toInt()
            it.setPadding(padding, padding, padding, padding)
        }

        // One indicator per design.indicatorCount; startProgressAnimation reuses them cyclically
        // when there are more pages than indicators.
        for (i in 1..design.indicatorCount) {
            progressContainer?.addView(
                ProgressIndicatorFactory.createIndicator(
                    this,
                    design.indicatorStyle,
                    design.indicatorTint
                )
            )
        }

        val set = ConstraintSet()

        // The container needs a real id before the ConstraintSet can connect it.
        progressContainer?.id = View.generateViewId()
        constraintRoot?.addView(progressContainer)
        // Cloned after addView so the set already holds the new child; applyTo at the end writes
        // the three connections back.
        constraintRoot?.let { set.clone(it) }
        constraintRoot?.id?.let {
            progressContainer?.id?.let { it1 ->
                set.connect(it1, ConstraintSet.START, it, ConstraintSet.START, design.indicatorHorizontalMargin)
            }
        }
        constraintRoot?.id?.let {
            progressContainer?.id?.let { it1 ->
                set.connect(it1, ConstraintSet.END, it, ConstraintSet.END, design.indicatorHorizontalMargin)
            }
        }
        constraintRoot?.id?.let {
            progressContainer?.id?.let { it1 ->
                set.connect(it1, ConstraintSet.TOP, it, ConstraintSet.TOP, design.indicatorTopMargin)
            }
        }
        constraintRoot?.let { set.applyTo(it) }
    }

    fun enableNavigation() {
        Log.d("MYM_Base_Onboarding", "navigationEnabled")
        navigationEnabled = true

        // Targets the last counted page index.
        val page = getPagerAdapter()?.getPage(pageCount - 1)
        // Passes true for both flags; does nothing when the adapter or that page is not there yet.
        page?.setNavigable(true, true)
    }

    open fun finishTutorial() {
        trackEvent("tutorial_finished")
        // Prefixed path: closes the activity and returns to whatever started it, skipping the
        // interstitial.
        if (!eventPrefix.isNullOrBlank()) {
            finish()
            return
        }

        // A missing class is only logged; the intent below is still built with it.
        if (this.mainActivityClass == null) {
            Log.e("MYM_Base_Onboarding", "main activity not found")
        }

        // When the "inters_tut" ad is available it is shown instead of starting the main activity
        // here; otherwise the activity starts straight away and this one closes.
        val interstitial = adManager?.getAd("inters_tut")
        if (interstitial != null) {
            interstitial.show()
        } else {
            startActivity(NetworkUtils.createIntent(this, mainActivityClass))
            finish()
        }
    }

    fun isNavigationAllowed(): Boolean {
        // Only the last counted page is gated; every earlier page always allows moving on.
        return if (currentPage == pageCount) navigationEnabled else true
    }

    open fun setNativeContainer(nativeContainer: LinearLayout) {
        this.nativeContainer = nativeContainer
    }

    open fun setPagerAdapter(adapter: OnboardingPagerAdapter) {
        this.pagerAdapter = adapter
    }

    abstract fun createDesign(): OnboardingDesign

    fun getPageFragments(): MutableList<OnboardingPage> {
        val pageFragments: MutableList<OnboardingPage> = ArrayList()
        if (preloadedFragments != null) {
            preloadedFragments?.let { pageFragments.addAll(it) }
        } else {
            var index = 0
            for (fragment in createFragments()) {
                // index is incremented before the check, so the first created page is position 1;
                // with noShowPages [2] the second page is dropped.
                index++
                // Nothing is added until the hidden pages have been read
                if (noShowPages != null && noShowPages?.contains(index) == false) {
                    pageFragments.add(fragment)
                }
            }
        }
        return pageFragments
    }

    /**
     * Only called when preloadedFragments is null; each returned page is then filtered by
     * noShowPages.
     */
    abstract fun createFragments(): List<OnboardingPage>

    open fun getNativeContainer(): LinearLayout {
        return nativeContainer
    }

    open fun getPagerAdapter(): OnboardingPagerAdapter? {
        return pagerAdapter
    }

    fun getNoShowPages(): List<Int> {
        val noShowPages: MutableList<Int> = java.util.ArrayList<Int>()
        // Numbers are joined by underscores: "2_4" yields [2, 4], tokens NetworkUtils.isNumeric
        // rejects are skipped, and a null or blank value gives an empty list.
        val pages = config?.getString("tutorial_pages_no_show")

        if (!pages.isNullOrBlank()) {
            for (page in pages.split("_")) {
                if (NetworkUtils.isNumeric(page)) {
                    noShowPages.add(page.toInt())
                }
            }
        }

        return noShowPages
    }

    fun getNoAdPages(): List<Int> {
        val noAdPages: MutableList<Int> = java.util.ArrayList<Int>()
        // Same underscore format as tutorial_pages_no_show, but these numbers are matched against
        // showPage's 1-based pager index.
        val pages = config?.getString("tutorial_pages_no_ad")

        if (!pages.isNullOrBlank()) {
            for (page in pages.split("_")) {
                if (NetworkUtils.isNumeric(page)) {
                    noAdPages.add(page.toInt())
                }
            }
        }

        return noAdPages
    }

    fun getViewPager(): ViewPager2 {
        return viewPager2
    }

    private fun setupPager() {
        setPagerAdapter(OnboardingPagerAdapter(supportFragmentManager, lifecycle, fragments))
        getViewPager().adapter = getPagerAdapter()
        getViewPager().registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // ViewPager2 positions are 0-based, while showPage and the page-number events work
                // 1-based.
                showPage(position + 1)
            }
        })

        // ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow.
        val recyclerView = getViewPager().getChildAt(0)
        if (recyclerView is RecyclerView) recyclerView.overScrollMode = View.OVER_SCROLL_NEVER

        // Called after the adapter and callback are attached, so the subclass sees a fully wired
        // pager.
        configurePager(getViewPager())
    }

    abstract fun configurePager(viewPager: ViewPager2)

    fun isLastPage(): Boolean {
        return this.currentPage == pageCount
    }

    open fun onContinueClicked() {
        // Event names use 1-based numbers, so currentItem 0 logs
        // onboarding_continue_button_1_click.
        trackEvent("onboarding_continue_button_" + (getViewPager().currentItem + 1) + "_click")
        // Example: with pageCount 3, currentItem 1 moves to index 2, while currentItem 2 gives 3 <
        // 3, which is false, and finishes.
        if (getViewPager().currentItem + 1 < pageCount) goToPage(getViewPager().currentItem + 1)
        else {
            finishTutorial()
            trackEvent("onboarding_last_page_button_clicked")
        }
    }

    fun trackEvent(event: String) {
        val prefix = BaseOnboardingActivity.eventPrefix
        EventLogger.logEvent(
            this,
            (if (prefix.isNullOrBlank()) "" else "${prefix}_") + event
        )
    }

    fun showPage(index: Int) {
        // Cancelled first so a timer from the previous page cannot advance the pager; indexes
        // outside 1..pageCount are then ignored.
        progressTimer?.cancel()
        if (index >= 1 && index <= pageCount) {
            trackEvent("onboarding_page_" + index + "_seen")
            currentPage = index
            nativeWrapper.visibility =
                if (noAdPages != null && noAdPages?.contains(index) == true) View.GONE else View.VISIBLE
            // A non-empty hiddenNativePages replaces the noAdPages result: with noAdPages [2] and
            // hiddenNativePages [3], page 2 shows the ad and page 3 hides it.
            design.hiddenNativePages?.size?.let {
                if (it > 0) {
                    nativeWrapper.visibility =
                        if (design.hiddenNativePages?.contains(currentPage) == true) View.GONE else View.VISIBLE
                }
            }
            val page: OnboardingPage? = getPagerAdapter()?.getPage(index - 1)
            // The last counted page gets the current navigationEnabled as its second argument;
            // other pages get false and true.
            if (currentPage == pageCount) {
                page?.setNavigable(true, navigationEnabled)
            } else page?.setNavigable(false, true)

            if (design.type == DesignType.STORY) startProgressAnimation()
        }
    }

    fun goToPage(index: Int) {
        if (scrollDuration > 0) {
            // index is the 0-based pager position.
            PagerScroller.smoothScrollTo(getViewPager(), index, scrollDuration)
        } else getViewPager().setCurrentItem(index, isSmoothScrollEnabled())
    }

    /**
     * Consulted only when scrollDuration is zero or less.
     */
    abstract fun isSmoothScrollEnabled(): Boolean

    fun setViewPager(viewPager: ViewPager2) {
        this.viewPager2 = viewPager
    }

    fun startProgressAnimation() {
        val currentIndex = currentPage - 1
        // Indicators are reused in groups of indicatorCount, which must be above zero: with 3
        // indicators, page 5 gives index 4 and loop 1, so the first bar is full, the other two are
        // empty, and the second animates.
        val loop = currentIndex % design.indicatorCount
        val indicator = progressContainer?.getChildAt(loop) as LinearProgressIndicator
        for (i in 0 until design.indicatorCount) {
            (progressContainer?.getChildAt(i) as LinearProgressIndicator).progress =
                if (loop <= i) 0 else 100
        }
        progressTimer = ProgressTimer(indicator, this)
        progressTimer?.start()
    }

    /**
     * Called on each ad impression; returning null ignores the revenue.
     */
    abstract fun getProgressListener(): ProgressListener?

    class ProgressTimer(
        private val indicator: LinearProgressIndicator,
        private val activity: BaseOnboardingActivity
    ) : CountDownTimer(3000, 30) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // Runs 3000 ms in 30 ms ticks, and the progress is 100 minus the remaining ms divided
            // by 30: 1500 ms left gives 50, and 2970 ms gives 1.
            indicator.setProgress(((100 - millisUntilFinished / 3 / 10).toInt()))
        }

        override fun onFinish() {
            val currentPage = activity.currentPage
            val segment = activity.design.indicatorCount

            // Stops auto-advance at the end of each indicator group: with 3 indicators, pages 3
            // and 6 wait for the user while page 4 moves on.
            if (currentPage % segment == 0) return
            // Never advances past the last counted page.
            if (activity.getViewPager().currentItem + 1 < activity.pageCount) {
                activity.goToPage(activity.getViewPager().currentItem + 1)
            }
        }
    }
}

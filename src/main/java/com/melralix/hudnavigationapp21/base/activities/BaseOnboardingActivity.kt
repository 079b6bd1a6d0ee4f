/*
 * Runs a multi-page onboarding flow in a ViewPager2, with an optional interstitial ad before the
 * flow hands off to a main activity. onCreate binds the views, reads remote config and starts the
 * ad flow, either right away or after a notification-permission result. The page-change callback
 * drives most per-page state: it calls showPage to update the button, loader, native ad and back
 * arrow, schedules auto-advance and may ask for permission. Continue clicks, fragment callbacks
 * and both timers all converge on goToPage or finishOnboarding. The last counted page stays locked
 * until enableNavigation runs, which happens when ads report back or when a fallback delay
 * expires.
 */
package com.melralix.hudnavigationapp21.base.activities

import adapters.TutorialPagerAdapter
import ads.AdHelper
import ads.AdRequestBuilder
import ads.InterstitialAd
import ads.ValueCallback
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.billing.adapty.AdaptyHelper
import app.overlay.builders.TutorialBuilder
import app.overlay.builders.TutorialStyle
import com.adapty.models.AdaptyPlacementFetchPolicy
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.applovin.sdk.AppLovinSdk
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.melralix.hudnavigationapp21.base.R
import com.renmenex.dotsloading.linear.LoadingFady
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.common.AppHelper
import app.ui.extensions.applyInsetMargins
import app.ui.extensions.setCurrentItemAnimated
import app.ui.extensions.setTrackedClickListener
import app.permissions.AnalyticsLogger
import app.permissions.ConsentManager
import app.remoteconfig.RemoteConfig2
import tutorial.TutorialFragment
import utils.ActivityUtils
import views.TutorialViewFactory

/**
 * Base onboarding flow for building multi-page ViewPager2 onboarding experiences.
 *
 * <p>Implements common navigation behavior such as page indicators, progress timers,
 * optional auto-advance, permission prompts, and ad integration.</p>
 *
 * <p>Subclasses must provide:
 * <ul>
 *     <li>{@link #getFragmentList()}</li>
 *     <li>{@link #getDesign()}</li>
 *     <li>{@link #getAdapterFactory()}</li>
 * </ul></p>
 *
 * <p>Optional hooks allow customizing behavior and lifecycle events.</p>
 */
abstract class BaseOnboardingActivity : AppCompatActivity() {


    /**
     * Visual style of the continue action.
     */
    enum class ContinueStyle {
        /** Use a native ad container as the primary call-to-action. */
        NATIVE,

        /** Use a standard button as the primary call-to-action. */
        BUTTON
    }


    /**
     * Optional callback receiving the revenue of displayed ads.
     */
    protected abstract fun getAdCallbackImpl(): ValueCallback?

    /**
     * Returns the complete list of onboarding pages.
     */
    protected abstract fun getFragmentList(): List<TutorialFragment>

    /**
     * Returns the design configuration for the onboarding flow.
     */
    protected abstract fun getDesign(): TutorialBuilder

    /**
     * Returns the ads adapter factory used to show ads on this screen.
     */
    protected abstract fun getAdapterFactory(): InterstitialAd?


    /**
     * Called once the ViewPager is ready.
     *
     * @param viewPager pager instance.
     */
    protected abstract fun onViewPagerReady(viewPager: ViewPager2)

    /**
     * Called before leaving a page with the back action.
     *
     * @param page the 0-based position of the page being left.
     */
    protected abstract fun onPageLeaving(page: Int)

    /**
     * Called when the continue action is taken on a page.
     *
     * @param position 0-based position of the completed page.
     */
    protected abstract fun onPageCompleted(position: Int)

    /**
     * Called when the selected page changes.
     *
     * @param position 0-based index of the selected page.
     */
    protected abstract fun onPageSelectedHook(position: Int)

    /**
     * Called when a view on a page is clicked.
     *
     * @param position 0-based index of the viewed page.
     */
    protected abstract fun onPageViewed(position: Int)


    /**
     * Determines whether smooth-scrolling should be used for page transitions.
     */
    protected abstract fun isSmoothScrollEnabled(): Boolean


    /**
     * Pages actually placed in the adapter: either the preloaded pages or getFragmentList() minus
     * the no-show pages.
     */
    private lateinit var fragments: List<TutorialFragment>

    /**
     * Number of pages that count for the flow, at most fragments.size; continuing on page
     * pageCount finishes onboarding.
     */
    private var pageCount = 0
    /**
     * 1-based number of the page last shown by showPage, compared with pageCount to detect the
     * last page.
     */
    private var currentPage = 1
    /**
     * Gates only the last page: isNavigationAllowed returns this flag when currentPage equals
     * pageCount.
     */
    private var navigationEnabled = false
    private val defaultDelayMs: Long = 5_000

    /**
     * 1-based page numbers from the full fragment list, before filtering, that are left out of the
     * flow.
     */
    private var noShowPages: List<Int>? = null
    /**
     * 1-based page numbers, matched against currentPage, on which the native ad wrapper is hidden.
     */
    private var noAdPages: List<Int>? = null

    /**
     * One flag per fragment, set when that page's continue or view click has been handled, so a
     * second tap on the same page is ignored; it is cleared when another page is selected.
     */
    private var buttonClicked = mutableListOf<Boolean>()
    /**
     * Index of the page last passed to onPageSelected; -1 means none yet, so no flag is cleared on
     * the first selection.
     */
    private var lastSelectedPage = -1

    private var mainActivityClass: Class<*>? = null
    private var remoteConfig: RemoteConfig2.RemoteConfigHolder? = null

    /**
     * Count of resumes that followed a pause, used only for the debug mediation-debugger trigger
     * in onResume.
     */
    private var resumeCount = 0
    private var wasPaused: Boolean? = null

    private lateinit var design: TutorialBuilder
    /**
     * Taken from design.durationMillis; when positive, goToPage uses it as the page animation
     * duration.
     */
    private var timeoutMs = 0L

    private var autoPageTimer: CountDownTimer? = null
    private var progressTimer: CountDownTimer? = null
    /**
     * Main-looper handler for the navigation fallback; onDestroy clears it so the posted runnable
     * cannot run afterwards.
     */
    private val fallbackHandler = Handler(Looper.getMainLooper())
    /**
     * Read from the is_premium_app extra; when true, the paywall fetch in onCreate is skipped.
     */
    var premiumApp = false
    private var adFlow: AdHelper? = null
    /**
     * Adapty placement id from the intent; an empty string means no paywall is fetched.
     */
    private var adaptyPlacement: String = ""

    /**
     * Makes maybeRequestPermission fire at most once per activity instance.
     */
    private var permissionRequested = false



    private var progressContainer: LinearLayout? = null
    private var pageContainer: LinearLayout? = null
    private var pageConstraintLayout: ConstraintLayout? = null
    private var pageBackground: ImageView? = null

    /** Background layout contains native ad (if enabled). */
    lateinit var nativeContainer: LinearLayout

    /** Wrapper for native ad layout. */
    lateinit var nativeWrapper: LinearLayout


    private var rootLayout: LinearLayout? = null
    private var backLayout: LinearLayout? = null
    private var backImage: ImageView? = null

    /** Primary call-to-action button/text view. */
    lateinit var button: TextView

    private var buttonContainer: View? = null
    private var dotsIndicator: DotsIndicator? = null
    private var loadingView: LoadingFady? = null

    /** Main onboarding page pager. */
    lateinit var viewPager: ViewPager2

    private var pagerAdapter: TutorialPagerAdapter? = null

    /**
     * Initializes the ads adapter and delays enabling navigation until ads are ready.
     */
    @Suppress("DEPRECATION")
    private fun initAdFlow() {
        // Class of the activity opened after onboarding, passed as a Serializable extra under
        // main_activity; API 33+ needs the typed overload.
        val extras: Intent? = intent
        mainActivityClass = if (extras != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                extras.getSerializableExtra(
                    "main_activity",
                    Class::class.java
                )
            } else {
                extras.getSerializableExtra("main_activity") as? Class<*>
            }
        } else {
            null
        }


        // Remote config holds the timeout in seconds; for example s2_timeout = 8 gives 8000 ms,
        // while 0 or a missing config falls back to 15000 ms.
        val timeout = (remoteConfig?.getLong("s2_timeout") ?: 0L) * 1_000L
        var effectiveTimeout = if (timeout == 0L) 15_000L else timeout

        val adapterFactory = getAdapterFactory()
        if (adapterFactory == null) {
            Log.d("MYM_Base_Onboarding", "adapter not found")
            // Without an ads adapter, navigation is allowed right away
            navigationEnabled = true
            return
        }

        // Premium users get no AdHelper, so adFlow stays null and finishOnboarding opens the main
        // activity directly.
        if (!ActivityUtils.isPremium(this)) {
            adFlow = AdRequestBuilder(this)
                .withConfig(adapterFactory.setTimeout(effectiveTimeout.toInt()))
                .setIntent(ActivityUtils.createIntent(this, mainActivityClass)?.putExtra("menu_id", intent.getIntExtra("menu_id", 0)))
                .setDismissListener(object : AdHelper.DisplayListener {
                    override fun onAdapterDisplayed(
                        id: Int,
                        adapterClass: Class<out InterstitialAd>?,
                        network: String?,
                        revenue: Double?
                    ) {
                        // Forwards the revenue of each displayed ad to the subclass callback, if
                        // it provides one.
                        getAdCallbackImpl()?.onValue(revenue)
                    }
                })
                .setLoadListener(object : AdHelper.EmptyAdapterListener() {
                    override fun onAdapterShowing(
                        activity: Activity,
                        id: Int,
                        adapterClass: Class<out InterstitialAd>?,
                        isLastRequest: Boolean,
                        isFirst: Boolean
                    ) {
                        super.onAdapterShowing(activity, id, adapterClass, isLastRequest, isFirst)
                        // Once an ad is showing or its load state changes, the last page no longer
                        // has to wait.
                        enableNavigation()
                    }

                    override fun onLoadStateChanged(locks: List<Boolean>) {
                        super.onLoadStateChanged(locks)
                        enableNavigation()
                    }
                }).build()

            // Fallback for when no load callback arrives: after the same timeout, navigation is
            // enabled anyway.
            fallbackHandler.postDelayed({
                enableNavigation()
            }, effectiveTimeout)
        }
    }



    /**
     * Binds view references and applies per-page/view parameters.
     *
     * Applied configuration includes:
     * * style (story progress indicators)
     * * button colors and background
     * * durations
     * * dots indicator
     * * back icon and root background
     */
    private fun bindViews() {
        pageContainer = findViewById(R.id.tutorial_page_container)
        pageConstraintLayout = findViewById(R.id.tutorial_page_constraintlayout)
        viewPager = findViewById(R.id.tutorial_page_view_pager)
        pageBackground = findViewById(R.id.tutorial_page_background)
        nativeContainer = findViewById(R.id.tutorial_native_container)
        nativeWrapper = findViewById(R.id.tutorial_native_wrapper)
        rootLayout = findViewById(R.id.tutorial_root)
        backLayout = findViewById(R.id.tutorial_back_layout)
        backImage = findViewById(R.id.tutorial_back_imageview)
        button = findViewById(R.id.tutorial_button)
        buttonContainer = findViewById(R.id.tutorial_button_container)
        dotsIndicator = findViewById(R.id.tutorial_dots_indicator)
        loadingView = findViewById(R.id.tutorial_loading)

        // The back row gets top insets and the continue area gets bottom insets, because onCreate
        // draws edge to edge.
        backLayout?.applyInsetMargins(true, false)

        if (getStyle() == ContinueStyle.BUTTON) {
            buttonContainer?.applyInsetMargins(false, true)
        } else if (getStyle() == ContinueStyle.NATIVE) {
            nativeWrapper.applyInsetMargins(false, true)
        }

        design = getDesign()

        // Both branches attach the same listener. The event name is built once here, while the
        // pager is still at item 0, so it always ends in _1_click; per-page names are logged by
        // trackEvent in onContinueCheck.
        if (design.visible) {
            button.setTrackedClickListener(
                "onboarding_continue_button_${viewPager.currentItem + 1}_click"
            ) {
                onContinueCheck()
            }
        } else {
            button.setTrackedClickListener(
                "onboarding_continue_button_${viewPager.currentItem + 1}_click"
            ) {
                onContinueCheck()
            }
        }

        timeoutMs = design.durationMillis

        if (design.style == TutorialStyle.STORY) {
            setupProgressIndicators()
        }

        // The back icon is mirrored horizontally in right-to-left layouts.
        design.imageRes?.let { backImage?.setImageResource(it) }

        val isRtl = resources?.configuration?.layoutDirection ==
                android.util.LayoutDirection.RTL
        backImage?.scaleX = if (isRtl) -1f else 1f

        backLayout?.setTrackedClickListener("onboarding_back") {
            onBackClick()
        }

        design.backgroundDrawable?.let {
            rootLayout?.background = it
        }

        // Colors and backgrounds are applied only when the design supplies a positive resource id.
        if (design.textColorRes > 0) {
            button.setTextColor(design.getTextColor())
        }

        if (design.getBackgroundRes() != null &&
            (design.getBackgroundRes() ?: 0) > 0
        ) {
            button.setBackgroundResource(design.getBackgroundRes()!!)
        }

        // The no-show list must be parsed before getVisibleFragments, which filters by it.
        noShowPages = getNoShowPages()
        fragments = getVisibleFragments()

        // Remote config can shorten the flow. For example, with 7 visible fragments, 4 gives
        // pageCount 4, while 0, a missing value or 10 gives 7. Fragments past pageCount stay in
        // the adapter.
        pageCount = remoteConfig?.getLong("tutorial_page_count")?.toInt() ?: 0
        if (pageCount > fragments.size || pageCount == 0) {
            pageCount = fragments.size
        }

        noAdPages = getNoAdPages()

        // Each fragment learns its index, which it passes back to onNextButtonClickInFragment and
        // onViewClickInFragment, and each gets an unclicked flag.
        for (i in fragments.indices) {
            fragments[i].setPosition(i)
            buttonClicked.add(false)
        }

        setupViewPager()
    }

    /**
     * Parses pages that should never be shown (remote config).
     */
    private fun getNoShowPages(): List<Int> {
        // Splits an underscore-separated list and keeps only the numeric pieces; for example 2_4
        // gives [2, 4] and 2_x gives [2].
        val pages = mutableListOf<Int>()
        val line: String? = remoteConfig?.getString("tutorial_pages_no_show")
        if (line.isNullOrBlank()) return pages
        for (v in line.split("_")) {
            if (ActivityUtils.isNumeric(v)) {
                pages += v.toInt()
            }
        }
        return pages
    }

    /**
     * Parses pages where ads should not be displayed (remote config).
     */
    private fun getNoAdPages(): List<Int> {
        // Same parsing as getNoShowPages, but these numbers are compared with the 1-based
        // currentPage in showPage.
        val pages = mutableListOf<Int>()
        val line: String? = remoteConfig?.getString("tutorial_pages_no_ad")
        if (line.isNullOrBlank()) return pages
        for (v in line.split("_")) {
            if (ActivityUtils.isNumeric(v)) {
                pages += v.toInt()
            }
        }
        return pages
    }

    /**
     * Initializes ViewPager and wires callbacks.
     */
    private fun setupViewPager() {
        pagerAdapter = TutorialPagerAdapter(supportFragmentManager, lifecycle, fragments)
        viewPager.adapter = getPagerAdapter()

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // ViewPager2 can report the same position again; the lastSelectedPage check runs the
            // page setup only when the selection actually changes.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (lastSelectedPage != position) {
                    scheduleAutoPageChangeOf(position)
                    onPageSelectedHook(position)
                    // The selection is 0-based, but showPage and maybeRequestPermission take
                    // 1-based page numbers.
                    showPage(position + 1)
                    maybeRequestPermission(position + 1)

                    // Clearing the previous page's flag lets the user continue from it again after
                    // navigating back to it.
                    if (lastSelectedPage >= 0) {
                        buttonClicked[lastSelectedPage] = false
                    }
                    Log.d(
                        "MYM_Base_Onboarding",
                        "onPageSelected buttonClickedList[$position] " +
                                "value = ${buttonClicked[position]}"
                    )
                }
                // Updated on every call, including repeats, so later callbacks compare against the
                // real current selection.
                lastSelectedPage = position
            }
        })

        // ViewPager2 wraps a RecyclerView as its first child; the cast is guarded, so nothing
        // changes if that child is something else.
        dotsIndicator?.setViewPager2(viewPager)

        // Disable the overscroll effect of the pager's inner RecyclerView
        (viewPager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER

        // Subclasses receive the pager only after its adapter and callbacks are in place.
        onViewPagerReady(viewPager)
    }

    /**
     * Enables navigation once ads / timeouts resolve.
     */
    private fun enableNavigation() {
        // Can be called several times, from ad callbacks and the fallback; repeat calls only
        // reapply the same state.
        Log.d("MYM_Base_Onboarding", "navigationEnabled")
        navigationEnabled = true

        // Enable navigation on the last counted page
        val adapter = getPagerAdapter()
        // pageCount - 1 is the 0-based index of the last counted page, which may not be the last
        // fragment.
        adapter?.getFragment(pageCount - 1)?.setNavigationState(true, true)

        // If the user is already waiting on the last page, the loader is swapped for the button at
        // once; on other pages, showPage applies the state when the last page is reached.
        if (currentPage == pageCount) {
            loadingView?.visibility = View.GONE
            button.visibility = View.VISIBLE
        }
    }

    /**
     * @return true if automatic page progression is allowed.
     */
    open fun isAutoAdvanceEnabled(): Boolean {
        return true
    }

    /**
     * @return true if current page is the final page of the flow.
     */
    protected fun isLastPage(): Boolean {
        return currentPage == pageCount
    }

    /**
     * @return true if navigation can be started before ads are loaded.
     */
    protected open fun isSkipEnabled(): Boolean {
        return false
    }

    /**
     * Returns true when forward navigation is permitted (respects skip and ad state).
     */
    protected fun isNavigationAllowed(): Boolean {
        // Only the last page is ever blocked. With skip enabled, or on any earlier page, this
        // returns true.
        if (isSkipEnabled()) return true
        return if (currentPage == pageCount) navigationEnabled else true
    }

    /**
     * Called by a child fragment or the auto-advance timer to move past a page.
     *
     * @param position the page index the request came from.
     */
    open fun onNextButtonClickInFragment(position: Int) {
        Log.d(
            "MYM_Base_Onboarding",
            "nextButtonClickInFragment called. " +
                    "viewPager2.currentItem = ${viewPager.currentItem} " +
                    "position=$position"
        )
        // Rejects calls from a page that is no longer current, such as an auto-advance timer for
        // page 2 firing after the user has moved to page 3.
        if (position != viewPager.currentItem) {
            Log.d("MYM_Base_Onboarding", "nextButtonClickInFragment page is not the same!")
            return
        }
        Log.d(
            "MYM_Base_Onboarding",
            "onNextButtonClickAction buttonClickedList[${viewPager.currentItem}] " +
                    "value = ${buttonClicked[viewPager.currentItem]}"
        )

        // Rejects a repeated continue on the same page until another page is selected.
        if (buttonClicked[viewPager.currentItem]) {
            Log.d(
                "MYM_Base_Onboarding",
                "onNextButtonClickAction double button click! " +
                        "buttonClickedList[viewPager2.currentItem] = true"
            )
            return
        }

        onPageCompleted(viewPager.currentItem)
        buttonClicked[viewPager.currentItem] = true

        // On the last counted page the button is disabled before finishing, so it cannot trigger a
        // second finish.
        if (viewPager.currentItem + 1 >= pageCount) {
            button.isEnabled = false
            AnalyticsLogger.logFirebaseEvent(
                this,
                "onboarding_last_page_button_clicked",
                null
            )
            finishOnboarding()
            return
        }

        trackEvent("onboarding_continue_button_${viewPager.currentItem + 1}_click")
        goToPage(viewPager.currentItem + 1)
    }

    /**
     * Continue button click: move to next page or finish.
     *
     * Protects against double clicks and calls back [onPageCompleted].
     */
    private fun onContinueCheck() {
        Log.d("MYM_Base_Onboarding", "onButtonClick called. viewPager2.currentItem = " + viewPager.currentItem)
        Log.d(
            "MYM_Base_Onboarding",
            "onNextButtonClickAction buttonClickedList[${viewPager.currentItem}] " +
                    "value = ${buttonClicked[viewPager.currentItem]}"
        )

        // Same completion path as onNextButtonClickInFragment, but without the position check,
        // because the button always acts on the current item.
        if (buttonClicked[viewPager.currentItem]) {
            Log.d("MYM_Base_Onboarding", "onNextButtonClickAction double button click! buttonClickedList[viewPager2.currentItem] = true")
            return
        }

        onPageCompleted(viewPager.currentItem)
        buttonClicked[viewPager.currentItem] = true

        if (viewPager.currentItem + 1 >= pageCount) {
            button.isEnabled = false
            AnalyticsLogger.logFirebaseEvent(this, "onboarding_last_page_button_clicked", null)
            finishOnboarding()
            return
        }
        
        trackEvent("onboarding_continue_button_${viewPager.currentItem + 1}_click")
        goToPage(viewPager.currentItem + 1)
    }

    /**
     * Called by a child fragment when a view on its page is clicked.
     * Moves to the next page unless it is the last one.
     */
    open fun onViewClickInFragment(position: Int) {
        Log.d(
            "MYM_Base_Onboarding",
            "viewClickInFragment called. viewPager2.currentItem = " +
                    "${viewPager.currentItem} position=$position"
        )
        if (position != viewPager.currentItem) {
            Log.d("MYM_Base_Onboarding", "viewClickInFragment page is not the same!")
            return
        }
        Log.d(
            "MYM_Base_Onboarding",
            "viewClickInFragment buttonClickedList[${viewPager.currentItem}] " +
                    "value = ${buttonClicked[viewPager.currentItem]}"
        )

        if (buttonClicked[viewPager.currentItem]) {
            Log.d(
                "MYM_Base_Onboarding",
                "viewClickInFragment double button click! " +
                        "buttonClickedList[viewPager2.currentItem] = true"
            )
            return
        }

        // Unlike the continue paths, a view click never finishes the flow: on the last counted
        // page it does nothing, and it does not set the page's flag.
        if (viewPager.currentItem + 1 >= pageCount) {
            Log.d("MYM_Base_Onboarding", "viewClickInFragment last page click!")
            return
        }

        // View clicks report through onPageViewed rather than onPageCompleted.
        onPageViewed(viewPager.currentItem)
        buttonClicked[viewPager.currentItem] = true

        trackEvent("onboarding_view_${viewPager.currentItem + 1}_click")
        goToPage(viewPager.currentItem + 1)
    }

    /**
     * Logs onboarding analytics events with optional prefix namespacing.
     */
    private fun trackEvent(event: String) {
        // With a prefix such as tutA, the event onboarding_started is logged as
        // tutA_onboarding_started; a null or blank prefix adds nothing.
        val pre = if (!analyticsPrefix.isNullOrBlank()) "${analyticsPrefix}_" else ""
        AnalyticsLogger.logEvent(this@BaseOnboardingActivity, pre + event)
    }

    /**
     * Adds per-page segment indicators and constrains them to the top of the page layout.
     */
    private fun setupProgressIndicators() {
        progressContainer = LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayout.HORIZONTAL
            // 5 dp of padding on every side, converted to pixels for this device.
            val pad = ActivityUtils.dpToPx(this@BaseOnboardingActivity, 5f).toInt()
            setPadding(pad, pad, pad, pad)
        }

        // One segment is created per repeatCount; startProgressAnimation later casts each child to
        // LinearProgressIndicator.
        for (i in 1..design.repeatCount) {
            progressContainer?.addView(
                TutorialViewFactory.create(this, design.getAccentColor(), design.getIconRes())
            )
        }

        val constraintSet = ConstraintSet()
        // The container needs an id before the ConstraintSet can reference it. It is added before
        // clone(), so the cloned set already includes it.
        progressContainer?.id = View.generateViewId()
        pageConstraintLayout?.addView(progressContainer)

        pageConstraintLayout?.let { constraintSet.clone(it) }

        // Start and end are pinned to the parent with design.cornerRadius as the margin, and top
        // with design.maxWidth.
        progressContainer?.let { pc ->
            pageConstraintLayout?.id?.let { parentId ->
                constraintSet.connect(
                    pc.id, ConstraintSet.START,
                    parentId, ConstraintSet.START, design.cornerRadius
                )
            }
            pageConstraintLayout?.id?.let { parentId ->
                constraintSet.connect(
                    pc.id, ConstraintSet.END,
                    parentId, ConstraintSet.END, design.cornerRadius
                )
            }
            pageConstraintLayout?.id?.let { parentId ->
                constraintSet.connect(
                    pc.id, ConstraintSet.TOP,
                    parentId, ConstraintSet.TOP, design.maxWidth
                )
            }
        }

        pageConstraintLayout?.let { constraintSet.applyTo(it) }
    }

    /**
     * Schedules automatic forward paging for the given page index (if enabled).
     */
    private fun scheduleAutoPageChangeOf(position: Int) {
        // Subclasses that return false from isAutoAdvanceEnabled disable this timer entirely.
        if (!isAutoAdvanceEnabled()) {
            return
        }
        // Any pending timer is cancelled first, so only the newly selected page can auto-advance.
        // The last fragment index gets no timer.
        if (position != fragments.size - 1) {
            autoPageTimer?.cancel()
            val pageDelay = getAutoPageDelay(position)
            Log.d(
                "CountTag",
                "controlAutomaticPageChange timer start with time: $pageDelay ms for page: $position"
            )
            autoPageTimer = AutoPageTimer(pageDelay, this@BaseOnboardingActivity, position).apply {
                start()
            }
        } else {
            Log.d("CountTag", "controlAutomaticPageChange timer cancel")
            autoPageTimer?.cancel()
        }
    }

    /**
     * page is 1-based and must equal onboarding_permission_page, with notif_permission set to
     * onboarding; the request happens at most once per activity instance.
     */
    private fun maybeRequestPermission(page: Int) {
        if (permissionRequested) return
        val engine = RemoteConfig2
        val config = engine.getConfig()
        val permScreen = config.getString("notif_permission")
        val permPage = config.getLong("onboarding_permission_page")

        if (permScreen == "onboarding" && permPage > 0 && permPage == page.toLong()) {
            permissionRequested = true
            ConsentManager.requestNotificationPermission(this, PermissionCallback(), showRationale = false)
        }
    }

    /**
     * Sets up back navigation, analytics, remote config, Adapty paywall and permissions.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_base_onboarding)

        // The paywall is prefetched only for non-premium apps that were given a placement; its
        // results are only logged.
        premiumApp = intent.getBooleanExtra("is_premium_app", false)
        adaptyPlacement = intent.getStringExtra("adapty_placement") ?: ""

        if (!premiumApp && adaptyPlacement.isNotEmpty()) {
            AdaptyHelper.fetchPaywall(
                adaptyPlacement,
                PaywallListener(),
                AppHelper.getLanguageTag(this),
                AdaptyPlacementFetchPolicy.Default,
                AppHelper.getTimeInterval()
            )
        }

        // Transparent system bars with content drawn behind them, then both bars hidden; a swipe
        // shows them temporarily.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
            navigationBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT)
        )

        val controller = WindowInsetsControllerCompat(
            window,
            window.decorView
        )

        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(
            WindowInsetsCompat.Type.systemBars()
        )

        // The system back gesture does nothing on the first page. Unlike onBackClick, it does not
        // call onPageLeaving.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (viewPager.currentItem == 0) {
                    return
                }
                goToPage(viewPager.currentItem - 1)
                trackEvent("onboarding_back_click")
            }
        })

        // With a prefix set, remote config is never read, so remoteConfig stays null: pageCount
        // covers all fragments and the ad timeout is 15000 ms. enableNavigation runs before the
        // views exist, and its button branch is skipped because currentPage 1 does not equal
        // pageCount 0.
        if (!analyticsPrefix.isNullOrBlank()) {
            enableNavigation()
            bindViews()
            initAdFlow()
            return
        }

        // Remote config must be loaded before bindViews, which reads the page count and page lists
        // from it.
        trackEvent("onboarding_started")

        val engine = RemoteConfig2
        remoteConfig = engine.getConfig()

        bindViews()

        val permScreen = engine.getConfig().getString("notif_permission")
        val permPage = engine.getConfig().getLong("onboarding_permission_page")

        // When there is no permission setting, or the permission belongs to onboarding page 1 or
        // earlier, it is requested here. For non-premium users the ad flow starts only after the
        // result arrives.
        if (permScreen.isEmpty() || (permScreen == "onboarding" && permPage <= 1)) {
            if (!ActivityUtils.isPremium(this)) {
                ConsentManager.requestNotificationPermission(
                    this,
                    object : ConsentManager.LocationPermissionListener {
                        override fun onResult(granted: Boolean) {
                            initAdFlow()
                        }
                    },
                    showRationale = false
                )
            }
        } else {
            // When the permission belongs to a later page or another screen, the ad flow starts
            // immediately.
            initAdFlow()
        }
    }

    /**
     * Marks the activity as paused for the mediation debugger gating.
     */
    override fun onPause() {
        super.onPause()
        // Marks the pause so the next onResume counts it; a resume without a preceding pause is
        // not counted.
        wasPaused = true
    }

    /**
     * In debuggable builds, opens Mediation Debugger every 4th resume after the threshold (Applovin).
     */
    override fun onResume() {
        super.onResume()
        if (ActivityUtils.shouldShowAds(this)) {
            if (wasPaused == true) {
                wasPaused = false
                resumeCount++
                Log.d("MYM_Base_Onboarding", "numberOfOnResume=$resumeCount")
                // Opens the debugger on the 4th, 8th, 12th and later counted resumes, and only in
                // builds marked debuggable.
                if (resumeCount > 3 && resumeCount % 4 == 0 &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    AppLovinSdk.getInstance(this).showMediationDebugger()
                }
            }
        }
    }

    override fun onDestroy() {
        // Stops the fallback runnable and both timers, so none of them calls back into a destroyed
        // activity.
        fallbackHandler.removeCallbacksAndMessages(null)
        autoPageTimer?.cancel()
        progressTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Handles onboarding completion by either finishing standalone or continuing to main.
     */
    protected open fun finishOnboarding() {
        trackEvent("onboarding_finished")

        // With a prefix set, the activity only closes itself and no main activity is started.
        if (!analyticsPrefix.isNullOrBlank()) {
            finish()
            return
        }

        if (mainActivityClass == null) {
            Log.e("MYM_Base_Onboarding", "main activity not found")
        }

        // If an ad flow exists, it shows the ad for this placement and the method returns without
        // finishing. The AdHelper was built in initAdFlow with the main-activity intent.
        val placementFlow = adFlow?.setPlacement(getPlacementName())
        if (placementFlow != null) {
            placementFlow.showAds()
            return
        }
        // Without an ad flow, the main activity is opened directly with the original menu_id
        // (default 0), unless its class is null.
        mainActivityClass?.let {
            startActivity(ActivityUtils.createIntent(this, it)?.putExtra("menu_id", intent.getIntExtra("menu_id", 0)))
        }
        finish()
    }

    /**
     * Override to select the continue style.
     */
    protected open fun getStyle(): ContinueStyle {
        return ContinueStyle.BUTTON
    }

    open fun getPlacementName(): String {
        return "inters_tut"
    }

    /**
     * Filters fragments pending display (respecting no-show pages). If preloaded pages exist,
     * returns a copy of them instead.
     */
    private fun getVisibleFragments(): List<TutorialFragment> {
        // Preloaded pages, when set, replace the subclass list completely, and the no-show filter
        // is not applied to them.
        val visible = mutableListOf<TutorialFragment>()

        preloadedPages?.let {
            visible.addAll(it)
            return visible
        }

        // pageNumber is the 1-based position in the full list, so no-show numbers refer to pages
        // before filtering.
        var pageNumber = 0
        for (fragment in getFragmentList()) {
            // For example, with no-show [2] and pages A, B, C, the result is A and C.
            pageNumber++
            noShowPages?.let {
                if (!it.contains(pageNumber)) {
                    visible.add(fragment)
                }
            }
        }
        return visible
    }

    /**
     * Returns auto-advance delay for a given page.
     */
    protected open fun getAutoPageDelay(position: Int): Long {
        return getDefaultAutoPageDelay()
    }

    /**
     * Returns the default auto-advance delay.
     */
    open fun getDefaultAutoPageDelay(): Long {
        return defaultDelayMs
    }

    /**
     * @return The pager adapter powering this ViewPager2.
     */
    protected open fun getPagerAdapter(): TutorialPagerAdapter? {
        return pagerAdapter
    }

    /**
     * Smoothly (or instantly) moves to a target page.
     */
    protected fun goToPage(position: Int) {
        // A positive design duration overrides the smooth-scroll setting; otherwise the move takes
        // 500 ms or jumps instantly.
        if (timeoutMs > 0) {
            viewPager.setCurrentItemAnimated(position, timeoutMs)
        } else if (isSmoothScrollEnabled()) {
            viewPager.setCurrentItemAnimated(position, 500L)
        } else {
            viewPager.setCurrentItem(position, false)
        }
    }

    /**
     * Advances progress segments for STORY style from current page.
     */
    private fun startProgressAnimation() {
        // Finds the segment for this page within its group; with repeatCount 3 and currentPage 5
        // it is index 1. Earlier segments are filled to 100, and this one and later ones are reset
        // to 0.
        val timerIndex = (currentPage - 1) % design.repeatCount
        val indicator = progressContainer?.getChildAt(timerIndex) as LinearProgressIndicator

        for (i in 0 until design.repeatCount) {
            val indicatorToUpdate = progressContainer?.getChildAt(i) as LinearProgressIndicator
            indicatorToUpdate.progress = if (timerIndex <= i) 0 else 100
        }
        // CountDownTimer.start() returns the timer itself, so the reference can be cancelled later
        // in showPage and onDestroy.
        progressTimer = ProgressTimer(indicator, this@BaseOnboardingActivity).start()
    }

    /**
     * Animates segment progress between STORY pages.
     */
    private class ProgressTimer(
        private val indicator: LinearProgressIndicator,
        private val activity: BaseOnboardingActivity
    ) : CountDownTimer(3_000, 30) {

        @SuppressLint("SetTextI18n")
        override fun onTick(millisUntilFinished: Long) {
            // The segment fills over 3000 ms: progress is 100 - millis/30, so 3000 ms left gives 0
            // and 1500 ms left gives 50.
            val progress = 100 - (millisUntilFinished / 3) / 10
            indicator.progress = progress.toInt()
        }

        override fun onFinish() {
            // Advances only inside a group and before the last counted page; with repeatCount 3,
            // pages 1 and 2 move on by themselves, while page 3 waits for the button.
            if (activity.currentPage % activity.design.repeatCount != 0 &&
                activity.viewPager.currentItem + 1 < activity.pageCount
            ) {
                activity.goToPage(activity.viewPager.currentItem + 1)
            }
        }
    }

    /**
     * Updates the UI state for the given 1-based page.
     */
    private fun showPage(position: Int) {
        // The running segment animation is stopped first, so a page change never leaves the old
        // timer running.
        progressTimer?.cancel()
        // Out-of-range numbers, such as fragments beyond a shortened pageCount, only stop the
        // animation and change nothing else.
        if (position !in 1..pageCount) return

        trackEvent("onboarding_page_${position}_seen")
        currentPage = position

        // Native ad visibility follows noAdPages, but a non-empty design.shimmer list replaces
        // that decision.
        nativeWrapper.visibility =
            if (noAdPages?.contains(currentPage) == true) View.GONE else View.VISIBLE

        if (design.shimmer != null && (design.shimmer?.size ?: 0) > 0) {
            nativeWrapper.visibility =
                if (design.shimmer?.contains(currentPage) == true) View.GONE else View.VISIBLE
        }

        val isLastPage = (position == pageCount)
        // In STORY style, pages that do not close a repeatCount group show design_continue;
        // otherwise the last page shows design_start and the others design_next.
        val hideButton = (design.style == TutorialStyle.STORY) &&
                (currentPage % design.repeatCount != 0)

        val fragment = getPagerAdapter()?.getFragment(position - 1)

        if (isLastPage) {
            // The last page's fragment receives the current navigation permission; every earlier
            // page is always allowed to proceed.
            fragment?.setNavigationState(true, isNavigationAllowed())
        } else {
            fragment?.setNavigationState(false, true)
        }

        button.setText(
            when {
                hideButton -> R.string.design_continue
                isLastPage -> R.string.design_start
                else -> R.string.design_next
            }
        )

        // While the last page is locked, the loader is shown, and the button is INVISIBLE rather
        // than GONE so its layout space is kept.
        loadingView?.visibility =
            if (isLastPage && !isNavigationAllowed()) View.VISIBLE else View.GONE

        button.visibility =
            if (isLastPage && !isNavigationAllowed()) View.INVISIBLE else View.VISIBLE

        if (design.style == TutorialStyle.STORY) {
            startProgressAnimation()
        }

        // The back row is shown from the second page onward.
        if (currentPage > 1) {
            backLayout?.visibility = View.VISIBLE
        } else {
            backLayout?.visibility = View.INVISIBLE
        }
    }

    /**
     * Moves to previous page.
     */
    private fun onBackClick() {
        // Subclasses are told which page is left before the pager moves back one item.
        onPageLeaving(viewPager.currentItem)
        goToPage(viewPager.currentItem - 1)
    }

    /**
     * Timer used to auto-advance onboarding pages after a delay.
     */
    protected class AutoPageTimer(
        millisInFuture: Long,
        private val activity: BaseOnboardingActivity,
        private val page: Int
    ) : CountDownTimer(millisInFuture, millisInFuture) {

        override fun onTick(millisUntilFinished: Long) {
            // Unused
        }

        override fun onFinish() {
            // Premium users are never auto-advanced.
            if (!ActivityUtils.isPremium(activity)) {
                activity.onNextButtonClickInFragment(page)
            }
        }
    }

    /**
     * Requests the paywall products once the paywall is loaded.
     */
    protected class PaywallListener : AdaptyHelper.PaywallListener {
        override fun onPaywallLoaded(paywall: AdaptyPaywall?) {
            // A loaded paywall triggers a product fetch; a null paywall and errors are ignored.
            if (paywall != null) {
                AdaptyHelper.fetchPaywallProducts(paywall, PaywallProductListener())
            }
        }

        override fun onError(error: String?) {}
    }

    /**
     * Logs when the paywall products are received.
     */
    protected class PaywallProductListener : AdaptyHelper.PaywallProductsListener {
        override fun onProductsReceived(products: List<AdaptyPaywallProduct>) {
            Log.d("MYM_Adapty", "Onboarding paywall products received.")
        }

        override fun onError(error: String?) {}
    }

    /**
     * Permission callback that ignores the result.
     */
    protected class PermissionCallback : ConsentManager.LocationPermissionListener {
        /**
         * Used by maybeRequestPermission, where the flow continues regardless of the user's
         * answer.
         */
        override fun onResult(granted: Boolean) {
        }
    }

    /**
     * Static state shared by every instance of the activity; it must be set before onCreate to
     * have any effect.
     */
    companion object {
        /** Prefix prepended to logged analytics events; when set, the flow finishes without the main activity. */
        @JvmField
        var analyticsPrefix: String? = null

        /** Optional preloaded pages that replace the fragment list. */
        @JvmField
        var preloadedPages: List<TutorialFragment>? = null
    }
}

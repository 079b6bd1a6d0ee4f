/*
 * Shows a full-screen subscription paywall dialog. It styles the dialog from the optional
 * PaywallConfig in PaywallConfigHolder, lists subscription products, and starts purchase or
 * restore through AdaptyHelper. Callers go through presentDialog or presentWithListener, which
 * skip the dialog for subscribed users, and then through showWithTag, which stores the tag before
 * the base show runs onCreate. In onCreate, bindViews must fill the view fields before
 * configureViews styles them. Products come either from the cache in AdaptyHelper.paywallProducts
 * or through onPaywallLoaded and then onProductsReceived, and both paths end in showProducts,
 * which the free-trial switch also re-runs. The companion flag isShowing is raised after showing
 * and cleared by the wrapped dismiss listener.
 */
package app.paywall

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.KeyEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.billing.adapty.AdaptyHelper
import app.common.AdaptySettings
import app.common.AppHelper
import app.common.SpacingItemDecoration
import app.permissions.AnalyticsLogger
import app.permissions.DimensionHelper
import app.permissions.DrawableHelper
import com.melralix.hudnavigationapp21.purchase.comment_page.CommentPagerAdapter
import comments.PurchaseComment as CommentItem
import premium.PaywallConfig
import premium.PaywallConfigHolder
import app.remoteconfig.RemoteConfig2
import app.subscription.ConnectivityChecker
import app.subscription.DialogOptions
import app.tracking.AdjustTracker
import app.ui.extensions.enableEdgeToEdge
import app.ui.extensions.setScaleLoggedClickListener
import utils.ActivityUtils
import app.util.FontUtils
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyPlacementFetchPolicy
import com.melralix.hudnavigationapp21.adapty.R
import com.melralix.hudnavigationapp21.utils.R as UtilsR
import com.kyleduo.switchbutton.SwitchButton
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import paywall.ProductAdapter

/**
 * Implements the AdaptyHelper paywall and product listener interfaces so it can pass itself as the
 * receiver of fetch callbacks. The placement given here is the placement id used when no products
 * are cached yet.
 */
class PaywallDialog(
    private val activity: Activity,
    private val placement: String,
) :
    Dialog(activity, UtilsR.style.FullScreenDialogStyle),
    AdaptyHelper.PaywallProductsListener,
    DialogOptions,
    AdaptyHelper.PaywallListener {


    companion object {
        /**
         * Shared by every instance, not per dialog. presentDialog sets it to true right after
         * showing, and onDialogDismissed sets it back to false. That reset happens only through
         * the dismiss listener installed by presentDialog.
         */
        var isShowing = false
    }

    /**
     * Set only in showWithTag, before the base show. configureViews and onContinueClicked read it
     * later, so any path that reaches onCreate without showWithTag would throw on access.
     */
    private lateinit var tag: String
    private var toast: Toast? = null
    /**
     * Stored by presentWithListener before the dialog is shown, so that onDialogShown can find it
     * when the show listener fires.
     */
    private var paywallShowListener: AdaptyDialogHelper.DialogCallback? = null
    private var dialogImage: ImageView? = null
    private var continueButton: TextView? = null
    private var background: View? = null
    private var backgroundImage: ImageView? = null
    private var restoreButton: TextView? = null
    private var featuresContainer: LinearLayout? = null
    private var commentPager: ViewPager2? = null
    private var pagerDots: DotsIndicator? = null
    private var priceText: TextView? = null
    private var periodText: TextView? = null
    private var titleText: TextView? = null
    private var subTitleText: TextView? = null
    private var pricePerPeriodText: TextView? = null
    private var productsList: RecyclerView? = null
    private var closeButton: ImageView? = null
    private var diamondImage: ImageView? = null
    private var autoRenewableText: TextView? = null
    private var cancelAnytimeText: TextView? = null
    private var renewDescriptionText: TextView? = null
    private var videoView: TextureView? = null
    private var freeTrialSwitch: SwitchButton? = null
    private var freeTrialText: TextView? = null
    private var freeTrialContainer: View? = null
    private var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_START


    /**
     * Changes the switch label to match its state and rebuilds the product list from
     * AdaptyHelper's cached products. If nothing is cached yet, showProducts receives null and
     * does nothing.
     */
    private fun onFreeTrialToggled(view: CompoundButton, isEnabled: Boolean) {
        if (isEnabled) {
            freeTrialText?.text = activity.getString(R.string.adapty_free_trial_enabled)
        } else {
            freeTrialText?.text = activity.getString(R.string.adapty_enable_free_trial)
        }
        showProducts(AdaptyHelper.paywallProducts)
    }

    /**
     * Runs the caller's dismiss listener first and then clears the shared flag. A null caller
     * listener still clears the flag.
     */
    private fun onDialogDismissed(d: DialogInterface.OnDismissListener?, dialog: DialogInterface?) {
        d?.onDismiss(dialog)
        Companion.isShowing = false
    }

    /**
     * Shifts each page against its offset so neighbours overlap into view. For example, with a
     * peek of 40 px, the next page (position 1) moves to -40 px, the previous page (-1) moves to
     * +40 px, and the current page (0) stays put.
     */
    private fun applyParallax(peek: Float, page: android.view.View, position: Float) {
        page.translationX = -peek * position
    }


    /**
     * Looks up every view field from the content view, which must already be set, and wires the
     * three buttons. The fields stay null when an id is missing from the layout, and later code
     * guards them with safe calls.
     */
    private fun bindViews() {

        findViewById<ImageView?>(R.id.adapty_dialog_close)?.setScaleLoggedClickListener(
            "adapty_page_closed"
        ) { onCloseClicked(it) }
        background = findViewById(R.id.adapty_dialog_background)

        backgroundImage = findViewById(R.id.adapty_dialog_background_image)

        continueButton = findViewById(R.id.adapty_dialog_continue)
        // The continue button starts dimmed and unclickable. Only configureViews or the
        // countdown's onFinish re-enable it, so with no PaywallConfig it stays disabled.
        continueButton?.alpha = 0.5f
        continueButton?.isClickable = false
        continueButton?.setScaleLoggedClickListener("adapty_page_continue") { onContinueClicked(it) }

        restoreButton = findViewById(R.id.adapty_dialog_restore)
        restoreButton?.setScaleLoggedClickListener("adapty_page_restore") { onRestoreClicked(it) }
        dialogImage = findViewById(R.id.adapty_dialog_image)
        titleText = findViewById(R.id.adapty_dialog_title)
        subTitleText = findViewById(R.id.adapty_dialog_sub_title)
        featuresContainer = findViewById(R.id.adapty_dialog_features)
        commentPager = findViewById(R.id.adapty_dialog_comment_pager)
        pagerDots = findViewById(R.id.adapty_dialog_pager_dots)
        priceText = findViewById(R.id.adapty_dialog_price)
        periodText = findViewById(R.id.adapty_dialog_period)
        pricePerPeriodText = findViewById(R.id.adapty_dialog_price_per_period)
        productsList = findViewById(R.id.adapty_dialog_products)
        closeButton = findViewById(R.id.adapty_dialog_close)
        diamondImage = findViewById(R.id.adapty_dialog_diamond_image)
        autoRenewableText = findViewById(R.id.adapty_dialog_auto_renewable)
        cancelAnytimeText = findViewById(R.id.adapty_dialog_cancel_anytime)
        renewDescriptionText = findViewById(R.id.adapty_dialog_renew_description)
        videoView = findViewById(R.id.adapty_dialog_video_view)
        freeTrialSwitch = findViewById(R.id.adapty_dialog_free_trial_enable_switch)
        freeTrialText = findViewById(R.id.adapty_dialog_free_trial_enable_text)
        freeTrialContainer = findViewById(R.id.adapty_dialog_free_trial_enable_container)
    }
    private fun onCloseClicked(view: android.view.View) {
        dismiss()
    }

    /**
     * Buys AdaptyHelper.defaultProduct using the dialog's tag and shows a toast with the outcome.
     * A null or false result is treated as not completed.
     */
    private fun onContinueClicked(view: android.view.View) {
        AdaptyHelper.apply {
            // If no default product is known, no purchase starts, but the first-click tracking
            // below still runs.
            AdaptyHelper.defaultProduct?.let {
                makePurchase(activity, it, tag, object : DialogOptions {
                    override fun onResult(success: Boolean?) {
                        if (success == true) {
                            showToast(
                                activity,
                                activity.getString(R.string.adapty_make_purchase_is_completed_successfully)
                            )
                        } else {
                            showToast(
                                activity,
                                activity.getString(R.string.adapty_make_purchase_is_not_completed)
                            )
                        }
                    }

                })
            }
        }
        // Track the first continue button click once
        val continueId = RemoteConfig2.remoteConfigHolder.getString("paywall_first_button_clicked_id")
        if (continueId.isNotEmpty()) {
            // The tracker fires only while the stored flag reads false. The flag is written before
            // tracking, so later clicks in any dialog instance are skipped.
            if (AdaptySettings(activity).getFirstPaywallButtonClicked() == false) {
                AdaptySettings(activity).setFirstPaywallButtonClicked(true)
                AdjustTracker.trackRevenue(activity, continueId)
            }
        }
    }

    /**
     * Asks AdaptyHelper to restore purchases and logs the outcome. The dialog closes only when the
     * result is exactly true.
     */
    private fun onRestoreClicked(v: android.view.View) {
        AdaptyHelper.restorePurchases(object : DialogOptions {
            override fun onResult(success: Boolean?) {
                // The event name carries the raw result, for example
                // adapty_restore_subscribed=true, or adapty_restore_subscribed=null when no value
                // came back.
                AnalyticsLogger.logFirebaseEvent(activity, "adapty_restore_subscribed=${success}")
                if (success == true) {
                    showToast(activity, activity.getString(R.string.adapty_you_can_use_premium_features))
                    dismiss()
                } else {
                    showToast(activity, activity.getString(R.string.adapty_you_are_not_a_premium_user))
                }
            }
        })
    }

    /**
     * Returns true for every key, so all key events stop here, and only Back dismisses the dialog.
     */
    private fun onBackKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss()
        }
        return true
    }

    /**
     * Lets a presentWithListener caller hide its loading indicator once the dialog is visible.
     * With plain presentDialog, the callback is null and nothing happens.
     */
    private fun onDialogShown(dialog: DialogInterface) {
        paywallShowListener?.dismissLoading()
    }

    /**
     * Applies the PaywallConfig to the bound views when one exists, then always sets up the
     * free-trial switch. It runs once from onCreate, after bindViews.
     */
    @SuppressLint("SetTextI18n")
    private fun configureViews() {

        val config = PaywallConfigHolder.get()
        if (config != null) {
            // When this config flag is on, the restore button's text gets the underline paint flag
            // added to its existing flags.
            if (config.isPriceStrikeThrough()) {
                restoreButton?.paintFlags = restoreButton!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }

        // The title defaults to the app label. A labelRes of 0 means the label is a plain string
        // rather than a resource, so nonLocalizedLabel is used instead.
        titleText?.text = context.applicationInfo.labelRes.let {
            if (it == 0) context.applicationInfo.nonLocalizedLabel.toString()
            else context.getString(it)
        }
        if (config != null) {
            val backgroundDrawable = config.getBackgroundDrawable()
            if (backgroundDrawable != null) background?.background = backgroundDrawable
            config.getBackgroundImageRes()?.let { res ->
                backgroundImage?.setImageResource(res)
                backgroundImage?.scaleType = config.getBackgroundScaleType()
            }
            val countdown = config.getCountdownSeconds()
            // The countdown runs only when both conditions hold: the config gives a non-zero count
            // and the tag is tutorial_after_paywall. Any other tag enables the button at once,
            // whatever the count.
            if (countdown == 0 || tag != "tutorial_after_paywall") {
                continueButton?.alpha = 1f
                continueButton?.isClickable = true
                if (config.getContinueTextRes() != null) {
                    continueButton?.text = activity.applicationContext.getString(config.getContinueTextRes()!!)
                } else continueButton?.text = activity.applicationContext.getString(R.string.adapty_subscribe_now)
            } else {
                continueButton?.alpha = 0.5f
                continueButton?.isClickable = false
                object :
                    CountDownTimer((countdown * 1000L) + 1000L, 1000) {
                    override fun onTick(p0: Long) {
                        // While the countdown runs, the button shows the remaining whole seconds
                        // and stays unclickable until onFinish.
                        continueButton?.text = context.getString(R.string.adapty_please_wait, p0 / 1000)
                    }

                    override fun onFinish() {
                        continueButton?.alpha = 1f
                        continueButton?.isClickable = (true)
                        if (config.getContinueTextRes() != null) {
                            continueButton?.text =
                                activity.applicationContext.getString(config.getContinueTextRes()!!)
                        } else continueButton?.text =
                            activity.applicationContext.getString(R.string.adapty_subscribe_now)
                    }
                }.start()
            }
            // One configured colour tints both the continue button and the selected pager dot.
            val continueBtnColor = config.getContinueBackgroundColor()
            continueBtnColor?.let {
                continueButton?.setBackgroundColor(continueBtnColor)
                pagerDots?.selectedDotColor = continueBtnColor
                val cornerRadius = config.getContinueCornerRadius() ?: DimensionHelper.toDp(context, R.dimen.adapty_button_corner_radius)
                val shape = android.graphics.drawable.GradientDrawable().apply {
                    this.cornerRadius = cornerRadius
                    setColor(continueBtnColor)
                }
                // This rounded shape replaces the plain colour set a few lines above, keeping the
                // same colour. The corner radius falls back to the dimension resource when the
                // config gives none.
                continueButton?.background = shape
            }

            // This runs after the colour block, so a configured background resource replaces the
            // rounded shape.
            if (config.getContinueBackgroundRes() != null) {
                config.getContinueBackgroundRes()?.let {
                    continueButton?.setBackgroundResource(it)
                }
            }
            config.getContinueTextSize()?.let { textSize ->
                continueButton?.setTextSize(textSize.toFloat())
            }
            config.getContinueTypefaceRes()?.let { fontRes ->
                continueButton?.typeface = FontUtils.loadFont(context, fontRes)
            }

            config.getDialogImageDrawable()?.let {
                dialogImage?.setImageDrawable(it)
            }
            featuresContainer?.let { addFeatureViews(it, config) }
            commentPager?.let { config.getComments()?.let { comments -> setupPager(it, comments) } }
            config.getCloseButtonDrawable()?.let {
                closeButton?.setImageDrawable(it)
            }
            config.getDiamondDrawable()?.let {
                diamondImage?.setImageDrawable(it)
            }
            config.getContinueTextColor()?.let { colorInt ->
                continueButton?.setTextColor(colorInt)
            }
            config.getRestoreTextColor()?.let { it ->
                restoreButton?.setTextColor(it)
            }
            // A size of zero or less means the size is unset, and the layout's size is kept. The
            // same rule holds for the title and subtitle sizes and typefaces below.
            if (config.getRestoreTextSize() > 0) {
                restoreButton?.setTextSize(config.getRestoreTextSize().toFloat())
            }

            config.getSecondaryTextColor()?.let {
                autoRenewableText?.setTextColor(it)
                cancelAnytimeText?.setTextColor(it)
            }

            config.getTitleTextColor()?.let {
                titleText?.setTextColor(it)
            }

            config.getSubtitleTextColor()?.let {
                subTitleText?.setTextColor(it)
            }

            config.getTitleTextRes()?.let {
                titleText?.text = activity.applicationContext.getString(it)
            }

            if (config.getTitleTextSize() > 0) {
                titleText?.textSize = config.getTitleTextSize().toFloat()
            }
            if (config.getTitleTypefaceRes() > 0) {
                titleText?.typeface = FontUtils.loadFont(activity, config.getTitleTypefaceRes())
            }
            config.getSubtitleTextRes()?.let {
                subTitleText?.text = activity.applicationContext.getString(it)
            }
            if (config.getSubtitleTextSize() > 0) {
                subTitleText?.textSize = config.getSubtitleTextSize().toFloat()
            }
            if (config.getSubtitleTypefaceRes() > 0) {
                subTitleText?.typeface = FontUtils.loadFont(activity, config.getSubtitleTypefaceRes())
            }

            config.getRenewDescriptionTextColor()?.let {
                renewDescriptionText?.setTextColor(it)
            }
            // Play the configured video in a loop once the surface is available
            videoView?.let { textureView ->
                val mediaPlayer = MediaPlayer()
                // A new MediaPlayer is created for each configureViews call, but it is only given
                // a surface and a source once the TextureView's surface exists.
                textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(surface: android.graphics.SurfaceTexture, width: Int, height: Int) {
                        val surfaceObj = Surface(surface)
                        mediaPlayer.setSurface(surfaceObj)
                        // A URL takes priority over a URI. Because the URL branch yields Unit,
                        // which is not null, the URI is only used when no URL is configured.
                        config.getVideoUrl()?.let { url ->
                            mediaPlayer.setDataSource(url)
                        } ?: config.getVideoUri()?.let { uri ->
                            mediaPlayer.setDataSource(context, uri)
                        }
                        // Playback loops, and the view is rescaled from the real video size, which
                        // is known only after preparation.
                        mediaPlayer.setOnPreparedListener { mp ->
                            mp.isLooping = true
                            adjustVideoAspect(textureView, mp.videoWidth, mp.videoHeight)
                            mp.start()
                        }
                        // Asynchronous preparation keeps network or file loading off the main
                        // thread, and the prepared listener above starts playback.
                        mediaPlayer.prepareAsync()
                    }
                    override fun onSurfaceTextureSizeChanged(surface: android.graphics.SurfaceTexture, width: Int, height: Int) {}
                    // Returning true tells the TextureView to release the SurfaceTexture itself,
                    // after the player has been released here.
                    override fun onSurfaceTextureDestroyed(surface: android.graphics.SurfaceTexture): Boolean {
                        mediaPlayer.release()
                        return true
                    }
                    override fun onSurfaceTextureUpdated(surface: android.graphics.SurfaceTexture) {}
                }
            }
        }

        // Set free trial switch colors
        freeTrialSwitch?.setThumbColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    activity.resources.getColor(R.color.adapty_switch_thumb_on_color, null),
                    activity.resources.getColor(R.color.adapty_switch_thumb_off_color, null)
                )
            )
        )
        // Each colour list pairs the checked state with the unchecked state, written as the
        // negated state attribute, so the thumb and track colours follow the switch position.
        freeTrialSwitch?.setBackColor(
            ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(-android.R.attr.state_checked)
                ),
                intArrayOf(
                    activity.resources.getColor(R.color.adapty_switch_back_on_color, null),
                    activity.resources.getColor(R.color.adapty_switch_back_off_color, null)
                )
            )
        )

        // Every user toggle rebuilds the product list through onFreeTrialToggled.
        freeTrialSwitch?.setOnCheckedChangeListener(this::onFreeTrialToggled)

        // set free trial switch state
        if(RemoteConfig2.remoteConfigHolder.getBoolean("free_trial_selected")) {
            // Checks the switch without firing the change listener, so no product rebuild happens
            // during onCreate, and the label keeps its layout text.
            freeTrialSwitch?.setCheckedNoEvent(true)
        }

    }

    /**
     * Builds the product list shown to the user, choosing at most one product per subscription
     * period, and then fills the price text from AdaptyHelper.defaultProduct. A null list does
     * nothing at all.
     */
    fun showProducts(products: List<AdaptyPaywallProduct>?) {
        products?.let {
            val isEligibleForFreeTrial = AdaptyHelper.hasIntroductoryOfferEligible(it)
            // isChecked is null when the switch is missing from the layout, and the comparison
            // with true then treats it as off.
            val isFreeTrialLaunch = freeTrialSwitch?.isChecked

            // Use free trial products only when eligible and the switch is on
            val showFreeTrial = isEligibleForFreeTrial && isFreeTrialLaunch == true

            // Show or hide free trial container based on eligibility
            if (isEligibleForFreeTrial) {
                freeTrialContainer?.visibility = View.VISIBLE
            } else {
                freeTrialContainer?.visibility = View.GONE
            }

            // An empty list disables the continue button. A non-empty list does not re-enable it
            // here.
            if (it.isEmpty()) {
                continueButton?.alpha = 0.5f
                continueButton?.isClickable = false
            }
            if (it.isNotEmpty()) {
                // Products without a subscription period are dropped, which makes the non-null
                // assertion in groupBy below always hold.
                val filteredProducts = it.filter { product ->
                    product.subscriptionDetails?.subscriptionPeriod != null
                }
                // groupBy keeps groups in the order each period first appears, and that becomes
                // the list order unless the sort below applies.
                val groups = filteredProducts.groupBy { product ->
                    product.subscriptionDetails!!.subscriptionPeriod
                }
                val resultList = mutableListOf<AdaptyPaywallProduct>()
                var products3months: AdaptyPaywallProduct? = null
                var productsWeekly: AdaptyPaywallProduct? = null
                // A period with one product keeps it whatever the switch says. A period with
                // several products keeps the first product with a free trial when trials are
                // shown, otherwise the first without one. If no product matches, the period
                // contributes nothing.
                groups.forEach { (_, products) ->
                    val data = if (products.size == 1) products else {
                        // Find product with free trial offers
                        val leaguePass = products.find { paywallProduct ->
                            AdaptyHelper.hasFreeTrialOffer(
                                paywallProduct
                            )
                        }
                        // Find product without free trial offers
                        val noLeaguePass = products.find { paywallProduct ->
                            !AdaptyHelper.hasFreeTrialOffer(
                                paywallProduct
                            )
                        }
                        // Because the groups are walked in order, the last multi-product group's
                        // trial product is the one preselected later.
                        if (showFreeTrial) {
                            productsWeekly = leaguePass
                        }
                        if (showFreeTrial) {
                            listOfNotNull(leaguePass)
                        } else if (!showFreeTrial) {
                            listOfNotNull(noLeaguePass)
                        } else {
                            emptyList()
                        }
                    }
                    resultList += data
                }
                // Trial mode moves yearly products to the front, since true sorts before false in
                // descending order, and the stable sort keeps the rest in group order. For
                // example, weekly-trial followed by yearly becomes yearly followed by
                // weekly-trial.
                if (showFreeTrial) {
                    resultList.sortWith(compareByDescending {
                        AdaptyHelper.isSubscriptionPeriodUnit(
                            it,
                            AdaptyPeriodUnit.YEAR
                        )
                    })
                }
                // Holds the first product in the result whose period unit is YEAR, or null if
                // there is none.
                products3months = resultList.firstOrNull { product ->
                    AdaptyHelper.isSubscriptionPeriodUnit(
                        product,
                        AdaptyPeriodUnit.YEAR
                    )
                }
                // Each call builds a new adapter, so a toggle replaces the whole list rather than
                // updating it.
                productsList?.let { recyclerView ->
                    val adapter = ProductAdapter(context)
                    adapter.setProducts(resultList)
                    adapter.setListener(object : ProductAdapter.ProductClickListener {})
                    recyclerView.adapter = adapter
                    // Trial mode preselects the chosen trial product, and non-trial mode
                    // preselects the first yearly product. When the matching variable is null,
                    // nothing is selected.
                    if (showFreeTrial) {
                        productsWeekly?.let { adapter.selectProduct(it) }
                    }

                    if (!showFreeTrial) {
                        products3months?.let { adapter.selectProduct(it) }
                    }
                }
            }
            // Runs even for an empty list. Only the raw price of the default product is shown, and
            // the period texts are cleared.
            val defaultProduct = AdaptyHelper.defaultProduct
            if (defaultProduct != null) {
                priceText?.text = defaultProduct.price.toString()
                pricePerPeriodText?.text = ""
                periodText?.text = ""
            }
        }
    }

    /**
     * Hands the listener to ConnectivityChecker and returns the dialog so calls can be chained.
     */
    fun setPurchaseListener(listener: DialogOptions?): PaywallDialog {
        ConnectivityChecker.setDialogOptions(listener)
        return this
    }

    /**
     * Shows the dialog.
     */
    fun showWithTag(tag: String) {
        // Must come before super.show, because the base show triggers onCreate, and configureViews
        // reads the tag there.
        this.tag = tag
        AnalyticsLogger.logFirebaseEvent(activity, "adapty_seen_by_${tag}")
        AdaptyHelper.updateProfileTag(tag)
        // first paywall seen id
        val firstSeenId =  RemoteConfig2.remoteConfigHolder.getString("paywall_first_seen_id")
        if (firstSeenId.isNotEmpty()) {
            // This works the same way as first-click tracking: it happens at most once per stored
            // flag, and only when remote config gives a non-empty id.
            if(AdaptySettings(activity).getFirstPaywallSeen() == false) {
                AdaptySettings(activity).setFirstPaywallSeen(true)
                AdjustTracker.trackRevenue(activity, firstSeenId)
            }
        }

        // Calls the base show directly, because this class's own show override only logs.
        super.show()
    }

    /**
     * Entry point for showing the paywall. It either reports an immediate dismiss or shows the
     * dialog and loads products.
     */
    fun presentDialog(
        tag: String,
        animationID: Int?,
        unSubscribedOnly: Boolean,
        listener: DialogOptions?,
        dismissListener: DialogInterface.OnDismissListener?
    ) {
        // Subscribed users never see the dialog; instead, the caller's dismiss listener is called
        // at once with this dialog.
        if (ConnectivityChecker.isSubscribed()) {
            dismissListener?.onDismiss(this)
            return
        } else if (unSubscribedOnly && InterstitialAfterPaywall.isInterstitialShown()) {
            dismissListener?.onDismiss(this)
            return
        }
        setPurchaseListener(listener)
        // Wraps the caller's listener so that closing the dialog also clears isShowing.
        setOnDismissListener { dialog: DialogInterface? ->
            onDialogDismissed(
                dismissListener,
                dialog
            )
        }
        // Must be set before showing so that the entry animation uses it.
        animationID?.let {
            window?.attributes?.windowAnimations = it
        }
        // If the activity is finishing or destroyed, nothing is shown and the dismiss listener is
        // not called.
        if (!ActivityUtils.isFinishedOrDestroyed(activity)) {
            showWithTag(tag)
            Companion.isShowing = true
            // Without cached products, they arrive through onPaywallLoaded, then
            // fetchPaywallProducts, then onProductsReceived.
            if (AdaptyHelper.paywallProducts == null) {
                // The paywall fetch calls back into onPaywallLoaded on this dialog, using the
                // device language and AppHelper's timeout.
                AdaptyHelper.fetchPaywall(
                    placementId = placement,
                    paywallReceivedListener = this,
                    localeString = AppHelper.getLanguageTag(activity),
                    fetchPolicy = AdaptyPlacementFetchPolicy.Default,
                    loadTimeout = AppHelper.getTimeInterval()
                )
            } else {
                // Cached products are shown right away. The views exist by now, because
                // showWithTag has already run onCreate.
                showProducts(AdaptyHelper.paywallProducts)
            }
        }
    }

    /**
     * Behaves the same as presentDialog, but also registers a callback that is told when the
     * dialog becomes visible.
     */
    fun presentWithListener(
        tag: String,
        animationID: Int?,
        unSubscribedOnly: Boolean,
        listener: DialogOptions?,
        dismissListener: DialogInterface.OnDismissListener?,
        paywallDialogListener: AdaptyDialogHelper.DialogCallback
    ) {
        paywallShowListener = paywallDialogListener
        presentDialog(tag, animationID, unSubscribedOnly, listener, dismissListener)
    }

    /**
     * Skips the toast when the activity is finishing or destroyed. The toast is not stored in the
     * toast field.
     */
    private fun showToast(activity: Activity, message: String?) {
        if (ActivityUtils.isFinishedOrDestroyed(activity)) return
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Showing through the plain show only logs an error, so callers must use showWithTag, which
     * reaches the base implementation.
     */
    override fun show() {
        Log.e("MYM_Adapty", "adapty dialog please use show(tag) method")
    }

    /**
     * Second step of the load chain: a non-null paywall leads to a product fetch whose result
     * arrives in onProductsReceived. A null paywall ends the chain, and no products appear.
     */
    override fun onPaywallLoaded(paywall: AdaptyPaywall?) {
        paywall?.let { AdaptyHelper.fetchPaywallProducts(it, this) }
    }

    override fun onProductsReceived(products: List<AdaptyPaywallProduct>) {
        showProducts(products)
    }

    /**
     * Result handler for this dialog used as DialogOptions: exactly true closes the dialog with a
     * success toast, and anything else shows a generic error toast.
     */
    override fun onResult(success: Boolean?) {
        if (success == true) {
            showToast(activity, activity.getString(R.string.adapty_you_can_use_premium_features))
            dismiss()
        } else {
            showToast(activity, activity.getString(R.string.adapty_something_went_wrong))
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.adapty_dialog_custom)
        setCancelable(true)

        // Binding must come before configuring, since configureViews works only through the fields
        // filled here.
        bindViews()
        configureViews()
        setOnKeyListener { dialog, keyCode, event ->
            onBackKey(dialog, keyCode, event)
        }
        setOnShowListener { dialog -> onDialogShown(dialog) }
    }

    /**
     * Shows the raw error text from the paywall callbacks to the user as a toast.
     */
    override fun onError(error: String?) {
        showToast(activity, "An error occurred! Error = $error")
    }


    override fun onStart() {
        super.onStart()
        // Applied on every start, after the window exists.
        window?.enableEdgeToEdge(activity)
    }

    override fun onStop() {
        super.onStop()
        toast?.cancel()
    }


    /**
     * Connects the comment pages, the peek transform, the spacing and the dot indicator.
     */
    private fun setupPager(pager: ViewPager2, items: Array<CommentItem>) {
        // The activity must be a FragmentActivity here, or this cast throws.
        val activityContext = activity as FragmentActivity
        pager.adapter = CommentPagerAdapter(activityContext, items)
        // Keeps one neighbour on each side laid out, so the peeking pages are drawn.
        pager.offscreenPageLimit = 1
        val nextItemVisibleWidth = activityContext.resources.getDimension(R.dimen.adapty_viewpager_next_item_visible)
        val currentItemPadding = activityContext.resources.getDimension(R.dimen.adapty_viewpager_current_item_horizontal_margin)
        // The shift per page equals the visible sliver of the next page plus the current page's
        // margin.
        val pagerWidth = nextItemVisibleWidth + currentItemPadding
        pager.setPageTransformer { page, position -> applyParallax(pagerWidth, page, position) }
        pager.addItemDecoration(SpacingItemDecoration(activity, R.dimen.adapty_viewpager_current_item_horizontal_margin))
        pagerDots?.setViewPager2(pager)
    }

    /**
     * Adds one styled TextView per feature string in the config. Nothing is added when the feature
     * list is null.
     */
    private fun addFeatureViews(layout: LinearLayout, config: PaywallConfig) {
        val textColor = config.getFeaturesTextColor()?.toInt()
        // Sizes and typeface ids of zero or less count as unset and become null, so the inflated
        // layout's values stay.
        val textSize = config.getFeaturesTextSize().let { if (it > 0) it.toFloat() else null }
        val typefaceRes = config.getFeaturesTypefaceRes().let { if (it > 0) it else null }
        val typeface = typefaceRes?.let { FontUtils.loadFont(activity, it) }

        config.getFeatures()?.forEachIndexed { idx, feature ->
            val textView = layoutInflater.inflate(R.layout.adapty_layout_text_feature, null) as TextView
            textView.text = feature
            textSize?.let { textView.textSize = it }
            typeface?.let { textView.typeface = it }

            // Uses the icon at the feature's index. When the icon list is null, too short, or the
            // loaded drawable is null, the default feature icon is used instead.
            val iconRes = config.getFeatureIcons()?.let { icons ->
                if (idx in icons.indices) {
                    DrawableHelper.loadDrawable(activity, icons[idx])
                } else {
                    null
                }
            } ?: config.getDefaultFeatureIcon()
            // In right-to-left layouts the icon goes on the right, otherwise on the left.
            if (ActivityUtils.isRtl(context)) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, iconRes, null) }
            else {
                textView.setCompoundDrawablesWithIntrinsicBounds(iconRes, null, null, null)
            }
            // The value from getFeatureIconSize, defaulting to 15 dp, sets the gap between the
            // icon and the text.
            textView.compoundDrawablePadding = ActivityUtils.dpToPx(activity, config.getFeatureIconSize()?. toFloat() ?: 15f).toInt()

            // Horizontal margins default to 10 dp and vertical ones to 2 dp. They are applied
            // through fresh params, because inflating without a parent drops the layout file's own
            // params.
            val margin = ActivityUtils.dpToPx(activity, config.getFeatureMarginHorizontal()?.toFloat() ?: 10f).toInt()
            val marginV = ActivityUtils.dpToPx(activity, config.getFeatureMarginVertical()?.toFloat() ?: 2f).toInt()
            val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            lp.setMargins(margin, marginV, margin, marginV)

                // Each row's params are set to left-to-right layout direction, whatever the device
                // direction, while the icon side above still follows right-to-left.
                lp.layoutDirection = View.LAYOUT_DIRECTION_LTR
            layout.addView(textView, lp)

            textColor?.let { textView.setTextColor(it) }

        }
    }

    /**
     * Scales the TextureView content about its centre, using the ratio between the view shape and
     * the video shape. It must run after layout, since it reads the view's current width and
     * height.
     */
    private fun adjustVideoAspect(textureView: TextureView, videoWidth: Int, videoHeight: Int) {
        val viewWidth = textureView.width.toFloat()
        val viewHeight = textureView.height.toFloat()
        val videoRatio = videoWidth.toFloat() / videoHeight
        val scaleX: Float
        val scaleY: Float
        // When the view is relatively wider than the video, only the x axis is scaled; otherwise
        // only the y axis is. For example, a 1000 by 1000 view with a 2000 by 1000 video has a
        // ratio of 2, takes the second branch, and gets scaleY = 1000 / (1000 / 2) = 2.
        if (viewWidth / viewHeight > videoRatio) {
            scaleX = viewWidth / (videoRatio * viewHeight)
            scaleY = 1f
        } else {
            scaleX = 1f
            scaleY = viewHeight / (viewWidth / videoRatio)
        }
        val matrix = android.graphics.Matrix()
        // The pivot is the view's centre, for example 500, 500, so the scaled axis grows equally
        // on both sides.
        matrix.setScale(scaleX, scaleY, viewWidth / 2, viewHeight / 2)
        textureView.setTransform(matrix)
    }
}

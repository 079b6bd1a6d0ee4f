/*
 * Tests for the Adapty paywall flow: product rows, default product choice, purchases, restore, the
 * builder-made dashboard, the premium dialog, and the paywall shown after an interstitial. start
 * seeds a paywall of four products on placementcustom, initializes AdaptyHelper, and fetches the
 * paywall and then its products. openPaywall shows the paywall as the toolbar premium button does
 * and returns it if a PaywallDialog opened. A purchase subscribes only when a purchase result is
 * seeded, and subscription state is read back through ConnectivityChecker and SettingsStore.
 */
package com.melralix.hudnavigationapp21.monetization

import adconfig.InterstitialConfig
import ads.AdHelper
import ads.AdRequestBuilder
import ads.InterstitialAd
import android.view.View
import app.paywall.InterstitialAfterPaywall
import android.view.ViewGroup
import android.widget.EditText
import app.common.ActionEntry
import app.common.AdaptySettings
import app.paywall.PremiumDialog
import com.google.firebase.database.FirebaseDatabase
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.billing.adapty.AdaptyHelper
import app.paywall.AdaptyDashboardDialogFragment
import app.paywall.AdaptyDialogHelper
import app.paywall.PaywallDialog
import app.permissions.SettingsStore
import app.subscription.ConnectivityChecker
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductDiscountPhase
import com.adapty.models.AdaptyProductSubscriptionDetails
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyPaywallView
import com.kyleduo.switchbutton.SwitchButton
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.adapty.R as AdaptyR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import paywall.ProductAdapter
import java.math.BigDecimal

class PaywallTest : MonetTestBase() {

    /**
     * Builds a USD product. A null unit gives no subscription details, as with the lifetime
     * product. A trialDays above zero adds one free discount phase of that many days, so
     * yearlyTrial gets a 3-day phase at zero price.
     */
    private fun product(name: String, price: String, unit: AdaptyPeriodUnit?, trialDays: Int = 0) = AdaptyPaywallProduct(
        name, AdaptyPaywallProduct.Price(BigDecimal(price), "USD", "$", "$$price"),
        unit?.let {
            AdaptyProductSubscriptionDetails(AdaptyProductSubscriptionPeriod(it, 1),
                if (trialDays == 0) emptyList()
                else listOf(AdaptyProductDiscountPhase(AdaptyPaywallProduct.Price(BigDecimal.ZERO, "USD", "$", "$0"),
                    AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.DAY, trialDays))))
        })

    /**
     * Paywall order matters for the rows; yearly and yearlyTrial share a price and differ only by
     * the trial phase.
     */
    private val weekly = product("weekly", "2.99", AdaptyPeriodUnit.WEEK)
    private val monthly = product("monthly", "9.99", AdaptyPeriodUnit.MONTH)
    private val yearly = product("yearly", "49.99", AdaptyPeriodUnit.YEAR)
    private val yearlyTrial = product("yearly_trial", "49.99", AdaptyPeriodUnit.YEAR, trialDays = 3)

    /** Adapty set up and the placement's paywall fetched, as the splash and the onboarding do. */
    private fun start(viewConfigured: Boolean = false): AppCompatActivity {
        // With viewConfigured true, showPaywall opens the dashboard fragment instead of a
        // PaywallDialog, as the dashboard test expects.
        Adapty.seedPaywall(AdaptyPaywall("placementcustom", "custom", listOf(weekly, monthly, yearly, yearlyTrial), viewConfigured))
        val activity = host()
        AdaptyHelper.initialize(activity.application, R.string.adapty_sdk_key, "premium", object : AdaptyHelper.OnInitCompleteListener {
            override fun onCompleted() {}
        })
        AdaptyHelper.fetchPaywall("placementcustom", object : AdaptyHelper.PaywallListener {
            override fun onPaywallLoaded(paywall: AdaptyPaywall?) {
                // Products are fetched only once the paywall has loaded, because the call needs
                // that paywall. Fetching them is what sets AdaptyHelper.defaultProduct in these
                // tests.
                AdaptyHelper.fetchPaywallProducts(paywall!!, object : AdaptyHelper.PaywallProductsListener {
                    override fun onProductsReceived(paywallProducts: List<AdaptyPaywallProduct>) {}
                    override fun onError(error: String?) {}
                })
            }
            override fun onError(error: String?) {}
        }, "en", com.adapty.models.AdaptyPlacementFetchPolicy.Default, com.adapty.utils.TimeInterval.seconds(5))
        settle()
        return activity
    }

    /** What MainActivity.showTagged does for the toolbar's premium button. */
    private fun openPaywall(activity: AppCompatActivity, onDismiss: () -> Unit = {}): PaywallDialog? {
        AdaptyDialogHelper(activity, "placementcustom").showPaywall("toolbar_premium", null, false, false, null) { onDismiss() }
        settle()
        return ShadowDialog.getLatestDialog() as? PaywallDialog
    }

    /**
     * Measures and lays out the list 1080 px wide with unbounded height, so the RecyclerView binds
     * its rows. It returns the bound rows in adapter order.
     */
    private fun rows(dialog: PaywallDialog): List<View> {
        val list = dialog.findViewById<RecyclerView>(AdaptyR.id.adapty_dialog_products)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun View.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun premiumButtonOpensThePaywallAndThePurchaseComesBackUnpaid() {
        val activity = start()
        val dialog = openPaywall(activity)!!
        assertTrue(dialog.isShowing)
        // Only three rows show for four products, because the trial product appears only once the
        // free-trial switch is on.
        assertEquals(listOf("Weekly", "Monthly", "Annual"), rows(dialog).map { it.text(AdaptyR.id.adapty_dialog_period) })
        assertEquals(yearly, AdaptyHelper.defaultProduct)

        // With no seeded result the purchase fails, which is logged and leaves the user
        // unsubscribed. Restore then reports no premium and the dialog stays open.
        tap(dialog.findViewById(AdaptyR.id.adapty_dialog_continue))
        settle()
        assertTrue(com.google.firebase.analytics.FirebaseAnalytics.getInstance(app).loggedEvents.any { it.first == "adapty_make_purchase_failed" })
        assertFalse(ConnectivityChecker.isSubscribed())
        tap(dialog.findViewById(AdaptyR.id.adapty_dialog_restore))
        settle()
        assertEquals("You are not a premium user", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
    }

    @Test
    fun productRowsShowBadgesWeeklyPriceAndTheFreeTrialSwitch() {
        val dialog = openPaywall(start())!!
        val (week, month, year) = rows(dialog)
        assertFalse(week.shown(AdaptyR.id.adapty_dialog_period_description))
        assertEquals("Most popular", month.text(AdaptyR.id.adapty_dialog_period_description))
        assertEquals("Best price", year.text(AdaptyR.id.adapty_dialog_period_description))
        // Worked numbers: 9.99 a month shows as 2.5 a week (9.99 / 4 = 2.4975), and 49.99 a year
        // shows as 0.96.
        assertEquals("$ 2.5 / week", month.text(AdaptyR.id.adapty_dialog_price_per_week))
        assertEquals("$ 0.96 / week", year.text(AdaptyR.id.adapty_dialog_price_per_week))
        assertEquals("$9.99 per month", month.text(AdaptyR.id.adapty_dialog_price_per_period))
        assertTrue(dialog.findViewById<View>(AdaptyR.id.adapty_dialog_free_trial_enable_container).visibility == View.VISIBLE)

        // Switching the trial on rebuilds the rows with the trial product first, showing its
        // length and the price after it, and makes it the default.
        dialog.findViewById<SwitchButton>(AdaptyR.id.adapty_dialog_free_trial_enable_switch).isChecked = true
        val trialRows = rows(dialog)
        val trial = trialRows.first()
        assertEquals("3 days free trial", trial.text(AdaptyR.id.adapty_dialog_period))
        assertEquals("then $49.99", trial.text(AdaptyR.id.adapty_dialog_price))
        assertEquals(yearlyTrial, AdaptyHelper.defaultProduct)

        settle(1000)
        // Selecting the second row makes weekly the default product.
        trialRows[1].performClick()
        assertEquals(weekly, AdaptyHelper.defaultProduct)
        // weeklyPrice turns a one-day price of 1.00 into 7.0 and returns null for a product with
        // no subscription period.
        assertEquals(7.0, ProductAdapter(dialog.context).weeklyPrice(product("daily", "1.00", AdaptyPeriodUnit.DAY)))
        assertNull(ProductAdapter(dialog.context).weeklyPrice(product("lifetime", "99", null)))
    }

    @Test
    fun defaultProductIsTheFirstYearlyElseTheDearest() {
        // The default is the first yearly product; without one it is the dearest, here monthly at
        // 9.99 over weekly at 2.99.
        start()
        assertEquals(yearly, AdaptyHelper.defaultProduct)
        Adapty.seedPaywall(AdaptyPaywall("placementcustom", "custom", listOf(weekly, monthly)))
        AdaptyHelper.fetchPaywallProducts(AdaptyHelper.paywall!!.let { AdaptyPaywall(it.placementId, it.name, listOf(weekly, monthly)) },
            object : AdaptyHelper.PaywallProductsListener {
                override fun onProductsReceived(paywallProducts: List<AdaptyPaywallProduct>) {}
                override fun onError(error: String?) {}
            })
        settle()
        assertEquals(monthly, AdaptyHelper.defaultProduct)
    }

    @Test
    fun onlyASeededStorePurchaseSubscribesAndTheStatusIsSaved() {
        val activity = start()
        val results = mutableListOf<Boolean?>()
        // Without a seeded result this purchase neither subscribes nor adds to results, as the
        // later single-entry check shows.
        AdaptyHelper.makePurchase(activity, yearly, "test") { results += it }
        settle()
        assertFalse(ConnectivityChecker.isSubscribed())

        // A seeded success whose profile grants the premium access level, the one passed to
        // initialize, subscribes the user. It also saves the status to SettingsStore and records
        // one purchase with AdMost.
        Adapty.seedPurchase(AdaptyPurchaseResult.Success(AdaptyProfile(mapOf("premium" to AdaptyProfile.AccessLevel(true))), null))
        AdaptyHelper.makePurchase(activity, yearly, "test") { results += it }
        settle()
        assertEquals(listOf<Boolean?>(true), results)
        assertTrue(ConnectivityChecker.isSubscribed())
        assertTrue(SettingsStore(activity).isSubscriptionActive())
        assertEquals(1, admost.sdk.base.AdMost.getInstance().trackedPurchases.size)

        var dismissed = false
        // Once subscribed, opening the paywall shows no dialog and instead calls the dismiss
        // callback.
        assertNull(openPaywall(activity) { dismissed = true }.takeIf { it?.isShowing == true })
        assertTrue(dismissed)
    }

    @Test
    fun builderPaywallOpensTheDashboardWhosePurchaseComesBackUnpaid() {
        val activity = start(viewConfigured = true)
        var dismissed = false
        AdaptyDialogHelper(activity, "placementcustom").showPaywall("toolbar_premium", null, false, false, null) { dismissed = true }
        settle()
        // The dashboard is found by its tag and holds exactly one AdaptyPaywallView. The test
        // clicks its first child to buy and its last child to close.
        val dashboard = activity.supportFragmentManager.findFragmentByTag("adapty_dashboard_dialog") as AdaptyDashboardDialogFragment
        val view = dashboard.requireView() as android.view.ViewGroup
        val paywallView = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<AdaptyPaywallView>().single()
        paywallView.getChildAt(0).performClick()
        settle()
        assertFalse(ConnectivityChecker.isSubscribed())
        paywallView.getChildAt(paywallView.childCount - 1).performClick()
        settle()
        assertTrue(dismissed)
    }

    @Test
    fun premiumDialogSavesTheCommentAndItsMenuOpensASection() {
        val activity = host()
        val opened = mutableListOf<Int>()
        val entries = listOf(R.string.radar_points_on_real_live_maps, R.string.warnings_for_up_to_date_radars,
            R.string.marvelous_head_up_display, R.string.magnificient_location_tracking, R.string.app_name)
        PremiumDialog(activity).showMenu(*entries.map { id -> ActionEntry(id) { opened += id } }.toTypedArray())
        settle()
        val dialog = ShadowDialog.getLatestDialog()
        val menu = dialog.findViewById<ViewGroup>(AdaptyR.id.adapty_premium_dialog_menu_wrapper)
        // Five entries are laid out in rows of 3 and 2, and the features list holds 4 views.
        assertEquals(listOf(3, 2), (0 until menu.childCount).map { (menu.getChildAt(it) as ViewGroup).childCount })
        assertEquals(4, dialog.findViewById<ViewGroup>(AdaptyR.id.adapty_premium_dialog_features).childCount)

        dialog.findViewById<EditText>(AdaptyR.id.adapty_premium_dialog_comment).setText("More radars please")
        // Sending stores the comment under user-comments keyed by the Android id, then closes the
        // dialog.
        tap(dialog.findViewById(AdaptyR.id.adapty_premium_dialog_send))
        settle()
        val id = AdaptySettings(activity).getAndroidId()!!
        assertEquals("More radars please", FirebaseDatabase.getInstance().reference.child("user-comments").child(id).storedValue)
        assertFalse(dialog.isShowing)

        PremiumDialog(activity).showMenu(*entries.map { id -> ActionEntry(id) { opened += id } }.toTypedArray())
        settle()
        val again = ShadowDialog.getLatestDialog()
        // With a comment already saved, the send button reads Change on the next open.
        assertEquals("Change", again.findViewById<TextView>(AdaptyR.id.adapty_premium_dialog_send).text.toString())
        val secondRow = again.findViewById<ViewGroup>(AdaptyR.id.adapty_premium_dialog_menu_wrapper).getChildAt(1) as ViewGroup
        // The first item of the second row is the fourth entry, so its action runs and the dialog
        // closes.
        tap((secondRow.getChildAt(0) as ViewGroup).getChildAt(0))
        assertEquals(listOf(R.string.magnificient_location_tracking), opened)
        assertFalse(again.isShowing)
    }

    @Test
    fun theAdAfterWhichThePaywallIsDueOpensItAndTheActionRunsOnItsDismissal() {
        // Each display calls onPaywallOpened(true). The first two requests run their action; on
        // the third the ad shows and the paywall opens. That action runs only when the paywall is
        // dismissed.
        val activity = start()
        admost.sdk.AdMostInterstitial.seedFill(0.004)
        val ads = AdRequestBuilder(activity)
            .setDismissListener(object : AdHelper.DisplayListener {
                override fun onAdapterDisplayed(index: Int, adapterClass: Class<out InterstitialAd>?, adapterName: String?, cpm: Double?) =
                    InterstitialAfterPaywall.onPaywallOpened(true)
            })
            .withConfig(InterstitialConfig("MAIN_INTERS_ENABLED").withAdMostKeys("admost_app_id", "inters_zone_id"))
            .build()
        settle()
        var ran = 0
        repeat(3) {
            ads.showAdsThen(InterstitialAfterPaywall.buildInterstitialRunnable(activity, "placementcustom", { ran++ }) { ran++ })
            settle(200)
        }
        val paywall = ShadowDialog.getLatestDialog() as PaywallDialog
        assertTrue(paywall.isShowing)
        assertEquals(2, ran)
        paywall.dismiss()
        settle()
        assertEquals(3, ran)
    }
}

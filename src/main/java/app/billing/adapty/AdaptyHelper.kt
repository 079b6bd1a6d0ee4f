/*
 * Wraps the Adapty SDK as one process-wide subscription manager. initialize activates the SDK with
 * a key read from a string resource, forwards Adjust and Firebase identifiers, and starts a
 * profile refresh. Paywalls come from fetchPaywall and their products from fetchPaywallProducts;
 * each stores the result in a shared field and forwards it to a listener.
 * refreshSubscriptionStatus, makePurchase and restorePurchases check whether the configured access
 * level is active in the returned profile and route to onSubscribed or onUnsubscribed, which
 * update ConnectivityChecker, SettingsStore and the caller's DialogOptions. initialize must run
 * first, because until it does the access-level key is null and every profile check yields false.
 */
package app.billing.adapty

import admost.sdk.base.AdMost
import android.app.Activity
import android.app.Application
import android.util.Log
import app.permissions.AnalyticsLogger
import app.permissions.SettingsStore
import app.subscription.AbstractSubscriptionManager
import app.subscription.ConnectivityChecker
import app.subscription.DialogOptions
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyEligibility
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyPlacementFetchPolicy
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.TimeInterval
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal

/**
 * As an object, every field below is one shared instance for the whole process, so results stored
 * by one caller are what any later caller reads.
 */
object AdaptyHelper : AbstractSubscriptionManager() {

    private const val TAG = "MYM_Adapty"

    /**
     * Set only by initialize. Before that, every analytics call here gets a null context and
     * SettingsStore gets a null application.
     */
    var app: Application? = null
        private set

    private var stringResId: Int? = null

    private var apiKey: String? = null

    private var accessLevelKey: String? = null

    /**
     * Holds the last paywall that loaded successfully. A failed fetch leaves the previous value in
     * place.
     */
    var paywall: AdaptyPaywall? = null
        private set

    /**
     * Replaced on each successful product fetch and left unchanged when a fetch fails.
     */
    var paywallProducts: List<AdaptyPaywallProduct>? = null
        private set

    /**
     * Chosen in onPaywallProductsReceived, but it is publicly writable, so callers may override
     * the choice.
     */
    var defaultProduct: AdaptyPaywallProduct? = null

    /**
     * Set true when makePurchase starts and back to false when Adapty returns either a purchase
     * result or an error.
     */
    private var purchaseInProgress: Boolean = false

    private var initialized: Boolean = false

    /**
     * Cached only by onProfileReceived. Purchase and restore profiles are checked but not stored
     * here.
     */
    private var profile: AdaptyProfile? = null

    // Adapty helpers

    interface PaywallListener {
        /**
         * Gets the loaded paywall on success. On failure, onError gets the SDK error message
         * instead.
         */
        fun onPaywallLoaded(paywall: AdaptyPaywall?)
        fun onError(error: String?)
    }

    /**
     * onProductsReceived runs after paywallProducts is stored but before defaultProduct is
     * recomputed, so inside the callback defaultProduct still holds its previous value.
     */
    interface PaywallProductsListener {
        fun onProductsReceived(paywallProducts: List<AdaptyPaywallProduct>)
        fun onError(error: String?)
    }

    /**
     * initialize calls this synchronously right after the SDK is activated, before the identifiers
     * are forwarded and before the subscription status is refreshed.
     */
    interface OnInitCompleteListener {
        fun onCompleted()
    }

    fun logMessage(message: String) {
        Log.d(TAG, "Adapty Helper: $message")
    }

    /**
     * A null id returns early, so Adapty is never called with a null identifier.
     */
    private fun setAdjustDeviceId(deviceId: String?) {
        deviceId ?: return
        Adapty.setIntegrationIdentifier("adjust_device_id", deviceId) { error ->
            logAdjustDeviceIdError(error)
        }
    }

    private fun logAdjustDeviceIdError(error: AdaptyError?) {
        error?.let { adaptyError ->
            logMessage("Adapty.setIntegrationIdentifier error = ${adaptyError.message}")
        }
    }

    /**
     * Sends Adjust attribution to Adapty under the source "adjust". A null attribution is skipped.
     */
    private fun updateAdjustAttribution(attribution: AdjustAttribution?) {
        attribution ?: return
        Adapty.updateAttribution(attribution, "adjust") { error ->
            logAttributionError(error)
        }
    }

    private fun logAttributionError(error: AdaptyError?) {
        error?.let { adaptyError ->
            logMessage("Adapty.updateAttribution error = ${adaptyError.message}")
        }
    }

    /**
     * Same pattern as the Adjust id, keyed as the Firebase app instance id. A null instance id is
     * skipped.
     */
    private fun setFirebaseInstanceId(deviceId: String?) {
        if (deviceId != null)
            Adapty.setIntegrationIdentifier("firebase_app_instance_id", deviceId) { error ->
                logFirebaseInstanceIdError(error)
            }
    }

    private fun logFirebaseInstanceIdError(error: AdaptyError?) {
        error?.let { adaptyError ->
            logMessage("FirebaseAnalytics Adapty.setIntegrationIdentifier error = ${adaptyError.message}")
        }
    }

    /**
     * On success the paywall is stored before the listener runs, so the listener can read
     * AdaptyHelper.paywall.
     */
    private fun onPaywallReceived(paywallReceivedListener: PaywallListener, result: AdaptyResult<AdaptyPaywall>) {
        when (result) {
            is AdaptyResult.Success -> {
                paywall = result.value
                paywallReceivedListener.onPaywallLoaded(result.value)
                logMessage("Adapty getPaywall success!")
                AnalyticsLogger.logEvent(app?.applicationContext, "adapty_get_paywall_success")
            }
            is AdaptyResult.Error -> {
                val error = result.error
                paywallReceivedListener.onError(error.message)
                logMessage("Adapty getPaywall failed! error = ${error.message}")
                AnalyticsLogger.logEvent(app?.applicationContext, "adapty_get_paywall_failed")
            }
        }
    }

    /**
     * A product without subscription details gives a null unit, which never equals the non-null
     * unit argument, so one-time products return false.
     */
    fun isSubscriptionPeriodUnit(product: AdaptyPaywallProduct, unit: AdaptyPeriodUnit): Boolean {
        val unitSubscriptionDetails = product.subscriptionDetails?.subscriptionPeriod?.unit
        return unitSubscriptionDetails == unit
    }

    private fun onPaywallProductsReceived(paywallProductsReceivedListener: PaywallProductsListener,
                                          result: AdaptyResult<List<AdaptyPaywallProduct>>
    ) {
        when (result) {
            is AdaptyResult.Success -> {
                paywallProducts = result.value
                paywallProductsReceivedListener.onProductsReceived(result.value)

                // Prefer the yearly product, otherwise fall back to the most expensive one
                var yearProduct = paywallProducts?.find { isSubscriptionPeriodUnit(it, AdaptyPeriodUnit.YEAR) }
                // Example: monthly at 9.99 and yearly at 49.99 gives yearly. Monthly at 9.99 and
                // weekly at 4.99 has no yearly, so the higher price, monthly, wins. An empty list
                // gives null from both searches, so defaultProduct becomes null.
                if (paywallProducts != null && yearProduct == null) {
                    yearProduct = paywallProducts?.maxByOrNull { it.price.amount }
                }
                defaultProduct = yearProduct
                logMessage("Adapty get paywall products success! size = ${paywallProducts?.size}")
                AnalyticsLogger.logEvent(app?.applicationContext, "adapty_products_received_ ${paywallProducts?.size}")
            }
            is AdaptyResult.Error -> {
                // On failure, paywallProducts and defaultProduct keep their earlier values.
                val error = result.error
                Log.d(TAG, "Adapty get paywall products failed! error = ${error.message}")
                AnalyticsLogger.logEvent(app?.applicationContext, "adapty_get_paywall_products_failed")
                paywallProductsReceivedListener.onError(error.message)
            }
        }
    }

    /**
     * The caller's callback runs first, then the connectivity flag and the stored status are set.
     * onProfileReceived passes a null application here.
     */
    fun onSubscribed(options: DialogOptions?, application: Application?) {
        options?.onResult(true)
        ConnectivityChecker.setSubscribed(true)
        SettingsStore(application).setSubscriptionStatus(true)
        Log.d(TAG, "subscribe: status is true.")
    }

    fun onUnsubscribed(options: DialogOptions?, application: Application?) {
        options?.onResult(false)
        ConnectivityChecker.setSubscribed(false)
        SettingsStore(application).setSubscriptionStatus(false)
        Log.d(TAG, "unsubscribe: status is false!")
    }

    /**
     * Writes the custom attribute "tag" to the Adapty profile. On failure the stack trace is
     * printed and nothing else happens.
     */
    fun updateProfileTag(tag: String) {
        val params = AdaptyProfileParameters.Builder().withCustomAttribute("tag", tag).build()
        Adapty.updateProfile(params) { error ->
            onProfileUpdated(error)
        }
    }

    private fun onProfileUpdated(error: AdaptyError?) {
        if (error != null) {
            error.printStackTrace()
            return
        }
        Log.d(TAG, "Profile updated.")
    }

    /**
     * options is registered with ConnectivityChecker before the async profile request. If that
     * request fails, only a log line follows, so options.onResult is not called and the stored
     * status is unchanged.
     */
    override fun refreshSubscriptionStatus(options: DialogOptions?) {
        ConnectivityChecker.register(options)
        Adapty.getProfile { onProfileReceived(options, it) }
    }

    private fun onProfileReceived(options: DialogOptions?, result: AdaptyResult<AdaptyProfile>) {
        when (result) {
            is AdaptyResult.Success -> {
                result.value.let { profile ->
                    AdaptyHelper.profile = profile
                    // A null key, a missing access level or an inactive one all collapse to false,
                    // and that counts as unsubscribed.
                    val isSubscribed = accessLevelKey?.let { accessLevelKey ->
                        profile.accessLevels[accessLevelKey]?.isActive
                    } ?: false

                    if (isSubscribed) {
                        onSubscribed(options, null)
                        logMessage("subscription status true")
                    } else {
                        onUnsubscribed(options, null)
                        logMessage("subscription status false")
                    }
                }
            }
            is AdaptyResult.Error -> {
                val error = result.error
                logMessage("adapty profile error : $error")
            }
        }
    }

    /**
     * The locale, fetch policy and timeout go unchanged to Adapty.getPaywall. The outcome arrives
     * only through the listener.
     */
    fun fetchPaywall(
        placementId: String,
        paywallReceivedListener: PaywallListener,
        localeString: String,
        fetchPolicy: AdaptyPlacementFetchPolicy,
        loadTimeout: TimeInterval
    ) {
        logMessage("Adapty getPaywall started. placementId=$placementId")
        AnalyticsLogger.logEvent(app?.applicationContext, "adapty_get_paywall_started")

        Adapty.getPaywall(placementId, localeString, fetchPolicy, loadTimeout) { result ->
            onPaywallReceived(paywallReceivedListener, result)
        }
    }

    fun fetchPaywallProducts(
        paywall: AdaptyPaywall,
        paywallProductsReceivedListener: PaywallProductsListener
    ) {
        logMessage("Adapty get paywall products started! paywall = ${paywall.name}")
        AnalyticsLogger.logEvent(app?.applicationContext, "adapty_get_paywall_products_started")
        Adapty.getPaywallProducts(paywall) { result ->
            onPaywallProductsReceived(paywallProductsReceivedListener, result)
        }
    }

    /**
     * The flag is set before the async call, so it stays true while the store purchase flow is
     * open.
     */
    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, tag: String, options: DialogOptions?) {
        purchaseInProgress = true
        logMessage("Adapty make purchase is started.")
        AnalyticsLogger.logEvent(app?.applicationContext, "adapty_make_purchase_started")
        Adapty.makePurchase(activity, product) { result ->
            onPurchaseResult(options, activity, product, tag, result)
        }
    }

    private fun onPurchaseResult(options: DialogOptions?, activity: Activity, product: AdaptyPaywallProduct, productTag: String,
                         result: AdaptyResult<AdaptyPurchaseResult>
    ) {
        when (result) {
            is AdaptyResult.Success -> {
                purchaseInProgress = false
                // The outer Success only means the SDK call finished. The inner result says
                // whether the user paid, cancelled or is waiting.
                when (val purchaseResult = result.value) {
                    is AdaptyPurchaseResult.Success -> {
                        val profile = purchaseResult.profile
                        val profileStatus = accessLevelKey?.let { accessLevelKey ->
                            profile.accessLevels[accessLevelKey]
                        }
                        val isSubscribed = profileStatus?.isActive ?: false
                        // The purchase is tracked only when the access level is active. A paid
                        // result without that level is reported as unsubscribed.
                        if (isSubscribed) {
                            onSubscribed(options, app)
                            trackPurchase(activity, product, purchaseResult, productTag)
                            logMessage("Adapty make purchase completed successfully.")
                            AnalyticsLogger.logEvent(app?.applicationContext, "adapty_make_purchase_success")
                        } else {
                            onUnsubscribed(options, app)
                            logMessage("Adapty make purchase not completed! Access level key is null or inactive!")
                            AnalyticsLogger.logEvent(app?.applicationContext, "adapty_make_purchase_failed")
                        }
                    }
                    is AdaptyPurchaseResult.UserCanceled -> {
                        logMessage("Adapty make purchase user canceled!")
                        AnalyticsLogger.logEvent(app?.applicationContext, "adapty_make_purchase_user_canceled")
                    }
                    is AdaptyPurchaseResult.Pending -> {
                        logMessage("Adapty make purchase pending!")
                        AnalyticsLogger.logEvent(app?.applicationContext, "adapty_make_purchase_pending")
                    }
                }
            }
            is AdaptyResult.Error -> {
                // An SDK error also skips options.onResult and leaves the subscription state
                // unchanged.
                purchaseInProgress = false
                logMessage("Adapty make purchase failed! error = ${result.error.message}")
                AnalyticsLogger.logEvent(app?.applicationContext, "adapty_make_purchase_failed")
            }
        }
    }

    /**
     * The price goes out in micros. Example: 4.99 becomes 4990000.0. The single tag joins the
     * caller tag with the app-enter counter, for example "onboarding_3".
     */
    fun trackPurchase(activity: Activity, product: AdaptyPaywallProduct, purchaseResult: AdaptyPurchaseResult.Success,
                      tag: String) {
        val purchase = purchaseResult.purchase
        // Price is reported in micros
        AdMost.getInstance().trackIAP(purchase?.originalJson, purchase?.signature, product.price.amount
            .multiply(BigDecimal.valueOf(1000000)).toDouble(), product.price.currencyCode,
            arrayOf(tag + "_" + SettingsStore(activity).getAppEnterCounter()), false)
    }

    /**
     * The result arrives asynchronously in onRestoreResult, which always ends in onSubscribed or
     * onUnsubscribed.
     */
    fun restorePurchases(options: DialogOptions?) {
        logMessage("Adapty restore started.")
        AnalyticsLogger.logEvent(app?.applicationContext, "adapty_restore_started.")
        Adapty.restorePurchases { result -> onRestoreResult(options, result) }
    }

    private fun onRestoreResult(options: DialogOptions?, result: AdaptyResult<AdaptyProfile>) {
        when (result) {
            is AdaptyResult.Success -> {
                val profile = result.value
                val profileStatus = accessLevelKey?.let { accessLevelKey ->
                    profile.accessLevels[accessLevelKey]
                }
                val isSubscribed = profileStatus?.isActive ?: false
                if (isSubscribed) {
                    onSubscribed(options, app)
                    logMessage("Adapty restore is completed successfully.")
                    AnalyticsLogger.logEvent(app?.applicationContext, "adapty_restore_success")
                } else {
                    onUnsubscribed(options, app)
                    logMessage("Adapty restore is not completed!. Access level key is null or inactive !")
                    AnalyticsLogger.logEvent(app?.applicationContext, "adapty_restore_failed")
                }
            }
            is AdaptyResult.Error -> {
                val error = result.error
                onUnsubscribed(options, app)
                logMessage("Adapty restore failed! error = ${error.message}")
                AnalyticsLogger.logEvent(app?.applicationContext, "adapty_restore_failed")
            }
        }
    }

    /**
     * Returns true at the first eligible product. An empty list, or products without subscription
     * details, give false.
     */
    fun hasIntroductoryOfferEligible(productList: List<AdaptyPaywallProduct>): Boolean {
        if (productList.isNotEmpty()) {
            for (paywallProduct in productList) {
                if (paywallProduct.subscriptionDetails?.introductoryOfferEligibility == AdaptyEligibility.ELIGIBLE) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Any pricing phase priced at zero micros in any offer counts as a free trial. Null or empty
     * offer details give false.
     */
    fun hasFreeTrialOffer(product: AdaptyPaywallProduct): Boolean {
        val subscriptionOfferDetails = product.productDetails.subscriptionOfferDetails
        if (!subscriptionOfferDetails.isNullOrEmpty()) {
            for (subscriptionOfferDetail in subscriptionOfferDetails) {
                val pricingPhaseList = subscriptionOfferDetail.pricingPhases.pricingPhaseList
                if (pricingPhaseList.isNotEmpty()) {
                    for (pricingPhase in pricingPhaseList) {
                        if (pricingPhase.priceAmountMicros == 0L) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Order: store the app and key, activate the SDK, notify the listener, request the Adjust and
     * Firebase identifiers asynchronously, then refresh the subscription status. The string
     * resource is resolved twice, once for apiKey and once for the config.
     */
    fun initialize(app: Application, stringResId: Int, accessLevelKey: String, initCompleteListener: OnInitCompleteListener) {
        this.app = app
        this.stringResId = stringResId
        this.apiKey = app.getString(stringResId)
        this.accessLevelKey = accessLevelKey
        val builder = AdaptyConfig.Builder(app.getString(stringResId))
            .withObserverMode(false)
            .withIpAddressCollectionDisabled(false)
            .withAdIdCollectionDisabled(false)
            .build()
        Adapty.activate(app.applicationContext, builder)
        Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)

        // The listener fires before the identifiers and profile arrive, so the subscription status
        // may still be the stored one at that point.
        initCompleteListener.onCompleted()

        Adjust.getAdid { deviceId ->
            setAdjustDeviceId(deviceId)
        }

        Adjust.getAttribution { attribution ->
            updateAdjustAttribution(attribution)
        }

        FirebaseAnalytics.getInstance(app.applicationContext).appInstanceId.addOnSuccessListener { instanceId: String? ->
            setFirebaseInstanceId(instanceId)
        }

        // Passing null means no dialog callback. The result only updates ConnectivityChecker and
        // SettingsStore through onSubscribed or onUnsubscribed.
        refreshSubscriptionStatus(null)
        // This is set once the refresh has been requested, not when it completes.
        initialized = true
    }
}

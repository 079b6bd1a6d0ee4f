// Stand-in for the Adapty SDK, which no registry serves here: billing answers unpaid. getPaywall
// answers each placement of the data file data/paywalls.json with its paywall and made-up products;
// the profile has no active access level, makePurchase fails and restore finds nothing, unless a
// test's own seed* call says otherwise. Callbacks arrive on the main looper.
package com.adapty

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyPlacementFetchPolicy
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProductDiscountPhase
import com.adapty.models.AdaptyProductSubscriptionDetails
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.math.BigDecimal

object Adapty {
    private val main = Handler(Looper.getMainLooper())
    private val paywalls = mutableMapOf<String, AdaptyPaywall>()
    private val accessLevels = mutableMapOf<String, AdaptyProfile.AccessLevel>()
    private val customAttributes = mutableMapOf<String, String>()
    private var purchaseAnswer: AdaptyPurchaseResult? = null

    var config: AdaptyConfig? = null
        private set
    var logLevel: AdaptyLogLevel? = null
        private set
    val integrationIdentifiers = mutableMapOf<String, String>()

    internal fun post(block: () -> Unit) {
        main.post(block)
    }

    fun activate(context: Context, config: AdaptyConfig) {
        this.config = config
    }

    fun setLogLevel(level: AdaptyLogLevel) {
        logLevel = level
    }

    fun setIntegrationIdentifier(key: String, value: String, callback: ErrorCallback) {
        integrationIdentifiers[key] = value
        post { callback.onResult(null) }
    }

    fun updateAttribution(attribution: Any, source: String, callback: ErrorCallback) {
        post { callback.onResult(null) }
    }

    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) {
        customAttributes += params.customAttributes
        post { callback.onResult(null) }
    }

    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        val profile = profile()
        post { callback.onResult(AdaptyResult.Success(profile)) }
    }

    fun getPaywall(
        placementId: String,
        locale: String,
        fetchPolicy: AdaptyPlacementFetchPolicy,
        loadTimeout: TimeInterval,
        callback: ResultCallback<AdaptyPaywall>,
    ) {
        val paywall = paywalls[placementId] ?: served[placementId]
        post {
            callback.onResult(
                if (paywall != null) AdaptyResult.Success(paywall)
                else AdaptyResult.Error(AdaptyError("No paywall for placement $placementId"))
            )
        }
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        post { callback.onResult(AdaptyResult.Success(paywall.products)) }
    }

    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: ResultCallback<AdaptyPurchaseResult>) {
        val answer = purchaseAnswer
        if (answer is AdaptyPurchaseResult.Success) accessLevels += answer.profile.accessLevels
        post {
            callback.onResult(
                if (answer != null) AdaptyResult.Success(answer)
                else AdaptyResult.Error(AdaptyError("Billing is unavailable"))
            )
        }
    }

    fun restorePurchases(callback: ResultCallback<AdaptyProfile>) = getProfile(callback)

    private fun profile() = AdaptyProfile(accessLevels.toMap(), customAttributes.toMap())

    /** The paywalls of the data file, by placement id. */
    private val served: Map<String, AdaptyPaywall> by lazy {
        val data = JsonParser.parseString(File("stubs/com/adapty/data/paywalls.json").readText()).asJsonObject
        data["paywalls"].asJsonArray.map { it.asJsonObject }.associate { paywall ->
            val placementId = paywall["placementId"].asString
            placementId to AdaptyPaywall(placementId, paywall["name"].asString,
                paywall["products"].asJsonArray.map { product(it.asJsonObject) }, paywall["viewConfigured"].asBoolean)
        }
    }

    /** A subscription of `units` × `unit`, with a free trial of `trialDays` days when given. */
    private fun product(json: JsonObject): AdaptyPaywallProduct {
        val currency = json["currency"].asString
        val trialDays = json["trialDays"]?.asInt ?: 0
        val trial = if (trialDays == 0) emptyList() else listOf(AdaptyProductDiscountPhase(
            AdaptyPaywallProduct.Price(BigDecimal.ZERO, currency), AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.DAY, trialDays)))
        val period = AdaptyProductSubscriptionPeriod(AdaptyPeriodUnit.valueOf(json["unit"].asString), json["units"].asInt)
        return AdaptyPaywallProduct(json["id"].asString, AdaptyPaywallProduct.Price(BigDecimal(json["price"].asString), currency),
            AdaptyProductSubscriptionDetails(period, trial))
    }

    // Test seeding: only a test's own call sets these; the app never does.

    /** getPaywall answers this paywall for its placement id, instead of the data file's. */
    fun seedPaywall(paywall: AdaptyPaywall) {
        paywalls[paywall.placementId] = paywall
    }

    /** The profile holds this access level as active (bought earlier), for getProfile and restore. */
    fun seedAccessLevel(id: String) {
        accessLevels[id] = AdaptyProfile.AccessLevel(isActive = true)
    }

    /** The store's answer to makePurchase; a Success also puts its profile's access levels in the profile. */
    fun seedPurchase(result: AdaptyPurchaseResult?) {
        purchaseAnswer = result
    }

    fun resetSeeds() {
        paywalls.clear()
        accessLevels.clear()
        customAttributes.clear()
        integrationIdentifiers.clear()
        purchaseAnswer = null
    }
}

// Stand-in for the Adapty SDK's models (no registry serves the SDK here). The Adapty stand-in builds
// its data file's paywalls and products with these constructors; tests may hand their own to
// Adapty.seedPaywall.
package com.adapty.models

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class AdaptyConfig private constructor(
    val apiKey: String,
    val observerMode: Boolean,
    val ipAddressCollectionDisabled: Boolean,
    val adIdCollectionDisabled: Boolean,
) {
    class Builder(private val apiKey: String) {
        private var observerMode = false
        private var ipAddressCollectionDisabled = false
        private var adIdCollectionDisabled = false

        fun withObserverMode(value: Boolean) = apply { observerMode = value }
        fun withIpAddressCollectionDisabled(value: Boolean) = apply { ipAddressCollectionDisabled = value }
        fun withAdIdCollectionDisabled(value: Boolean) = apply { adIdCollectionDisabled = value }
        fun build() = AdaptyConfig(apiKey, observerMode, ipAddressCollectionDisabled, adIdCollectionDisabled)
    }
}

enum class AdaptyPlacementFetchPolicy { Default }

enum class AdaptyEligibility { ELIGIBLE, INELIGIBLE, NOT_APPLICABLE }

enum class AdaptyPeriodUnit { DAY, WEEK, MONTH, YEAR }

/** viewConfigured: the paywall was made with the paywall builder (AdaptyUI can show it). */
class AdaptyPaywall(
    val placementId: String,
    val name: String,
    val products: List<AdaptyPaywallProduct>,
    private val viewConfigured: Boolean = false,
) {
    fun hasViewConfiguration() = viewConfigured
}

class AdaptyProfile(
    val accessLevels: Map<String, AccessLevel>,
    val customAttributes: Map<String, String> = emptyMap(),
) {
    class AccessLevel(val isActive: Boolean)
}

class AdaptyProfileParameters private constructor(val customAttributes: Map<String, String>) {
    class Builder {
        private val attributes = mutableMapOf<String, String>()
        fun withCustomAttribute(key: String, value: String) = apply { attributes[key] = value }
        fun build() = AdaptyProfileParameters(attributes.toMap())
    }
}

sealed class AdaptyPurchaseResult {
    class Success(val profile: AdaptyProfile, val purchase: Purchase?) : AdaptyPurchaseResult()
    object UserCanceled : AdaptyPurchaseResult()
    object Pending : AdaptyPurchaseResult()

    /** The store's record of a completed purchase. */
    class Purchase(val originalJson: String, val signature: String)
}

data class AdaptyProductSubscriptionPeriod(val unit: AdaptyPeriodUnit, val numberOfUnits: Int)

class AdaptyProductDiscountPhase(
    val price: AdaptyPaywallProduct.Price,
    val subscriptionPeriod: AdaptyProductSubscriptionPeriod,
)

class AdaptyProductSubscriptionDetails(
    val subscriptionPeriod: AdaptyProductSubscriptionPeriod,
    val introductoryOfferPhases: List<AdaptyProductDiscountPhase> = emptyList(),
    val introductoryOfferEligibility: AdaptyEligibility =
        if (introductoryOfferPhases.isEmpty()) AdaptyEligibility.NOT_APPLICABLE else AdaptyEligibility.ELIGIBLE,
)

/** subscriptionDetails is null for a one-time product. */
class AdaptyPaywallProduct(
    name: String,
    val price: Price,
    val subscriptionDetails: AdaptyProductSubscriptionDetails? = null,
) {
    /** The store's product record: a subscription has one offer, its intro phases then the full price. */
    val productDetails = ProductDetails(name, subscriptionDetails?.let { details ->
        val phases = details.introductoryOfferPhases.map { it.price } + price
        // All phases go into a single offer with no offer id or tags. Amounts are in micros as in
        // Play Billing, so a price of 4.99 gives 4990000.
        listOf(ProductDetails.SubscriptionOfferDetails(ProductDetails.PricingPhases(
            phases.map { ProductDetails.PricingPhase(it.amount.movePointRight(6).toLong()) })))
    })

    class Price(
        val amount: BigDecimal,
        val currencyCode: String,
        val currencySymbol: String = Currency.getInstance(currencyCode).getSymbol(Locale.getDefault()),
        val localizedString: String = NumberFormat.getCurrencyInstance(Locale.getDefault())
            .apply { currency = Currency.getInstance(currencyCode) }.format(amount),
    ) {
        override fun toString() = localizedString
    }

    /**
     * Only a name and the subscription offers are kept. Play Billing's ProductDetails also has a
     * product id, type, title, description and one-time offer details, so a one-time product here
     * carries no price record at all.
     */
    class ProductDetails(val name: String, val subscriptionOfferDetails: List<SubscriptionOfferDetails>?) {
        class SubscriptionOfferDetails(val pricingPhases: PricingPhases)
        class PricingPhases(val pricingPhaseList: List<PricingPhase>)
        /**
         * Only the micros amount is kept. Play Billing's PricingPhase also gives the formatted
         * price, currency code, billing period and recurrence mode.
         */
        class PricingPhase(val priceAmountMicros: Long)
    }
}

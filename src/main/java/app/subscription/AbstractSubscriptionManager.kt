package app.subscription

import premium.PaywallConfig
import premium.PaywallConfigHolder

/** Base of the billing helper: asks the store for the current subscription status. */
abstract class AbstractSubscriptionManager {

    abstract fun refreshSubscriptionStatus(options: DialogOptions?)

    fun checkSubscription(options: DialogOptions?) = refreshSubscriptionStatus(options)

    companion object {
        /** The style of the paywall's product rows: the application's paywall configuration, if any. */
        fun currentStyle(): PaywallConfig? = PaywallConfigHolder.get()
    }
}

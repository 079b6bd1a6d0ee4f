package app.subscription

/** Base of the billing helper: asks the store for the current subscription status. */
abstract class AbstractSubscriptionManager {

    abstract fun refreshSubscriptionStatus(options: DialogOptions?)

    fun checkSubscription(options: DialogOptions?) = refreshSubscriptionStatus(options)
}

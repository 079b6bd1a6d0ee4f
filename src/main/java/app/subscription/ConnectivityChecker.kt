package app.subscription

import android.content.Context
import app.permissions.SettingsStore

/**
 * The in-memory subscription state. Callers ask it under several names (isConnected, isOnline,
 * isSubscribed, isNetworkAvailable): all mean "the user holds the subscription". It starts unpaid;
 * the stored status is loaded at the splash and the billing helper updates it.
 */
object ConnectivityChecker {

    @Volatile
    private var subscribed = false
    private var dialogOptions: DialogOptions? = null

    @JvmStatic
    val instance: ConnectivityChecker
        get() = this

    @JvmStatic
    fun isSubscribed(): Boolean = subscribed

    @JvmStatic
    fun isConnected(): Boolean = subscribed

    @JvmStatic
    fun isOnline(): Boolean = subscribed

    @JvmStatic
    val isNetworkAvailable: Boolean
        get() = subscribed

    @JvmStatic
    fun setSubscriptionActive(active: Boolean) {
        subscribed = active
    }

    /** A new status from the billing side; the waiting listener, if any, hears it. */
    @JvmStatic
    fun setSubscribed(active: Boolean) {
        subscribed = active
        dialogOptions?.onResult(active)
    }

    @JvmStatic
    fun register(options: DialogOptions?) {
        dialogOptions = options
    }

    @JvmStatic
    fun setDialogOptions(options: DialogOptions?) = register(options)

    @JvmStatic
    fun activateSubscription(context: Context) {
        SettingsStore(context).setSubscriptionStatus(true)
        subscribed = true
    }

    @JvmStatic
    fun deactivateSubscription(context: Context) {
        SettingsStore(context).setSubscriptionStatus(false)
        subscribed = false
    }
}

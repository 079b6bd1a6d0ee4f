// Stand-in for the Adapty paywall-builder UI (no registry serves the SDK here): a plain view with one
// button per product, a restore and a close button, wired to the listener through the Adapty stand-in.
package com.adapty.ui

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval

object AdaptyUI {
    /**
     * The answer comes from the paywall's own flag with nothing loaded, so loadTimeout is ignored
     * and the result is simply posted on the main looper.
     */
    fun getViewConfiguration(
        paywall: AdaptyPaywall,
        loadTimeout: TimeInterval,
        callback: ResultCallback<LocalizedViewConfiguration>,
    ) {
        Adapty.post {
            callback.onResult(
                if (paywall.hasViewConfiguration()) AdaptyResult.Success(LocalizedViewConfiguration(paywall))
                else AdaptyResult.Error(AdaptyError("Paywall ${paywall.name} has no view configuration"))
            )
        }
    }

    fun getPaywallView(
        activity: Activity,
        viewConfiguration: LocalizedViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        eventListener: AdaptyUiDefaultEventListener,
    ) = AdaptyPaywallView(activity, products ?: viewConfiguration.paywall.products, eventListener)

    class LocalizedViewConfiguration internal constructor(val paywall: AdaptyPaywall)

    sealed class Action {
        object Close : Action()
        class OpenUrl(val url: String) : Action()
        class Custom(val customId: String) : Action()
    }
}

class AdaptyPaywallView internal constructor(
    private val activity: Activity,
    products: List<AdaptyPaywallProduct>,
    private val listener: AdaptyUiDefaultEventListener,
) : LinearLayout(activity) {
    /**
     * Plain buttons are stacked in a column instead of the paywall builder's designed layout. Each
     * product button is labelled with its name and localized price, followed by Restore and Close.
     */
    init {
        orientation = VERTICAL
        for (product in products) {
            addButton("${product.productDetails.name} ${product.price.localizedString}") { purchase(product) }
        }
        addButton("Restore") { restore() }
        addButton("Close") { listener.onActionPerformed(AdaptyUI.Action.Close, context) }
    }

    private fun addButton(text: String, onClick: () -> Unit) {
        addView(Button(context).apply {
            this.text = text
            setOnClickListener { onClick() }
        })
    }

    private fun purchase(product: AdaptyPaywallProduct) {
        listener.onProductSelected(product, context)
        listener.onPurchaseStarted(product, context)
        Adapty.makePurchase(activity, product) { result ->
            when (result) {
                is AdaptyResult.Success -> listener.onPurchaseFinished(result.value, product, context)
                is AdaptyResult.Error -> listener.onPurchaseFailure(result.error, product, context)
            }
        }
    }

    // A restore that finds no active access level is reported as a failure.
    private fun restore() {
        listener.onRestoreStarted(context)
        Adapty.restorePurchases { result ->
            when {
                result is AdaptyResult.Error -> listener.onRestoreFailure(result.error, context)
                result is AdaptyResult.Success && result.value.accessLevels.values.any { it.isActive } ->
                    listener.onRestoreSuccess(result.value, context)
                else -> listener.onRestoreFailure(AdaptyError("No active purchase to restore"), context)
            }
        }
    }
}

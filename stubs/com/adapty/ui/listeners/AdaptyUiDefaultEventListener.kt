// Stand-in for the Adapty UI event listener (no registry serves the SDK here): every event is a no-op
// until overridden.
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyUI

open class AdaptyUiDefaultEventListener {
    /** Returns whether to retry loading the products. */
    open fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean = false
    open fun onProductSelected(product: AdaptyPaywallProduct, context: Context) {}
    open fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {}
    open fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context) {}
    open fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {}
    open fun onRestoreStarted(context: Context) {}
    open fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {}
    open fun onRestoreFailure(error: AdaptyError, context: Context) {}
    open fun onActionPerformed(action: AdaptyUI.Action, context: Context) {}
}

/*
 * Routes ad display requests to one bound AdHandler, each gated by a remote-config flag named by
 * the caller's key. Native ads and native banners are simply skipped when the flag is off or no
 * handler is bound. Interstitial, exit and dialog requests instead invoke the caller's dismiss
 * callback at once, so code waiting on it still proceeds. The handler is shared process-wide
 * state: setHandler replaces it, and passing null turns every show call into a skip.
 */
package ads

import android.app.Activity
import android.content.DialogInterface
import android.widget.LinearLayout
import app.remoteconfig.RemoteConfig2

object AdGate {
    /**
     * Read by every show method; while null, no ad is shown.
     */
    private var handler: AdHandler? = null

    /** Binds the app-specific ad implementation. */
    fun setHandler(handler: AdHandler?) {
        this.handler = handler
    }

    /** Shows a native ad in the given layout holders if remote-config enables it. */
    fun showNativeAd(
        moduleName: String,
        activity: Activity,
        remoteConfigEnableKey: String,
        nativeLayoutHolder: LinearLayout?,
        shimmerLayoutHolder: LinearLayout?,
        layoutHolder: LinearLayout?
    ) {
        // The flag is looked up on each call and is not cached here.
        val isEnabled = RemoteConfig2.holder.config().isEnabled(remoteConfigEnableKey)
        if (isEnabled) {
            // Copying the field to a local means the null check and the call see the same handler,
            // even if setHandler runs in between.
            val h = handler
            h?.showNativeAd(
                moduleName,
                activity,
                remoteConfigEnableKey,
                nativeLayoutHolder,
                shimmerLayoutHolder,
                layoutHolder
            )
        }
    }

    /**
     * Shows an interstitial.
     *
     * If the remote-config value is disabled, or no handler is bound,
     * onAdDismissListener still runs so the caller's flow can proceed normally.
     */
    fun showInterstitialAd(
        moduleName: String,
        activity: Activity,
        remoteConfigEnableKey: String,
        ignoreCountRestriction: Boolean?,
        adTag: String?,
        onAdDismissListener: Runnable?
    ) {
        val isEnabled = RemoteConfig2.holder.config().isEnabled(remoteConfigEnableKey)
        if (!isEnabled) {
            onAdDismissListener?.run()
            return
        }

        val h = handler
        if (h != null) {
            h.showInterstitialAd(
                moduleName,
                activity,
                remoteConfigEnableKey,
                ignoreCountRestriction,
                adTag,
                onAdDismissListener
            )
        } else {
            onAdDismissListener?.run()
        }
    }

    /**
     * Gated the same way as showNativeAd: a disabled key or a missing handler leaves the layout
     * holders untouched.
     */
    fun showNativeBanner(
        moduleName: String,
        activity: Activity,
        remoteConfigEnableKey: String,
        nativeBannerLayoutHolder: LinearLayout?,
        shimmerLayoutHolder: LinearLayout?,
        layoutHolder: LinearLayout?
    ) {
        val isEnabled = RemoteConfig2.holder.config().isEnabled(remoteConfigEnableKey)
        if (isEnabled) {
            val h = handler
            h?.showNativeBanner(
                moduleName,
                activity,
                remoteConfigEnableKey,
                nativeBannerLayoutHolder,
                shimmerLayoutHolder,
                layoutHolder
            )
        }
    }

    /**
     * Skip paths run onAdDismissListener synchronously, before this method returns; otherwise the
     * handler decides when it runs.
     */
    fun showExitAd(
        moduleName: String,
        activity: Activity,
        remoteConfigEnableKey: String,
        tag: String,
        onAdDismissListener: Runnable?
    ) {
        val isEnabled = RemoteConfig2.holder.config().isEnabled(remoteConfigEnableKey)
        if (!isEnabled) {
            onAdDismissListener?.run()
            return
        }

        val h = handler
        if (h != null) {
            h.showExitAd(
                moduleName,
                activity,
                remoteConfigEnableKey,
                tag,
                onAdDismissListener
            )
        } else {
            onAdDismissListener?.run()
        }
    }

    fun showDialogAd(
        moduleName: String,
        activity: Activity,
        remoteConfigEnableKey: String,
        tag: String,
        cancelable: Boolean?,
        onDismissListener: DialogInterface.OnDismissListener?
    ) {
        val isEnabled = RemoteConfig2.holder.config().isEnabled(remoteConfigEnableKey)
        if (!isEnabled) {
            // On skip paths the listener receives a null dialog, so listeners must not dereference
            // their argument.
            onDismissListener?.onDismiss(null)
            return
        }

        val h = handler
        if (h != null) {
            // cancelable and the listener are forwarded unchanged, so dismissal is reported only
            // if the handler reports it.
            h.showDialogAd(moduleName, activity, remoteConfigEnableKey, tag, cancelable, onDismissListener)
        } else {
            onDismissListener?.onDismiss(null)
        }
    }
}

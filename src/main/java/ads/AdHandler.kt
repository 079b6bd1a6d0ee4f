/*
 * Contract through which AdGate delegates each ad format once its remote-config key is enabled.
 * Every parameter is nullable, although AdGate always passes a non-null module name, activity and
 * key.
 */
package ads

import android.app.Activity
import android.content.DialogInterface
import android.widget.LinearLayout

interface AdHandler {
    fun showDialogAd(moduleName: String?,
        activity: Activity?,
        remoteConfigEnableKey: String?,
        tag: String?,
        cancelable: Boolean?,
        onDismissListener: DialogInterface.OnDismissListener?)

    fun showNativeAd(moduleName: String?,
        activity: Activity?,
        remoteConfigEnableKey: String?,
        nativeLayoutHolder: LinearLayout?,
        shimmerLayoutHolder: LinearLayout?,
        layoutHolder: LinearLayout?)

    fun showNativeBanner(moduleName: String?,
        activity: Activity?,
        remoteConfigEnableKey: String?,
        nativeBannerLayoutHolder: LinearLayout?,
        shimmerLayoutHolder: LinearLayout?,
        layoutHolder: LinearLayout?)

    /**
     * AdGate runs onAdDismissListener itself only when it skips the ad; once it calls this method,
     * invoking the callback is left to the implementation.
     */
    fun showInterstitialAd(moduleName: String?,
        activity: Activity?,
        remoteConfigEnableKey: String?,
        ignoreCountRestriction: Boolean?,
        adTag: String?,
        onAdDismissListener: Runnable?)

    fun showExitAd(moduleName: String?,
        activity: Activity?,
        remoteConfigEnableKey: String?,
        adTag: String?,
        onAdDismissListener: Runnable?)
}

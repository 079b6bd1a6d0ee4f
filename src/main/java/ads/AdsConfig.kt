package ads

import android.app.Activity
import android.widget.LinearLayout
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * The radio screens' ad settings, handed from screen to screen in the "ads" extra. Banners and
 * interstitials go through the module ad gate (AdGate), which lets the caller's flow go on at once
 * when no ad is bound or the remote-config key is off.
 */
class AdsConfig @JvmOverloads constructor(
    val moduleName: String = "radio",
    val bannerKey: String = "radio_banner_enabled",
    val interstitialKey: String = "radio_inters_enabled"
) : Serializable {

    /** The screen that last loaded its banners, which is the one in front. */
    @Transient
    private var target: WeakReference<Activity>? = null

    fun loadTop(activity: Activity, holder: LinearLayout) {
        target = WeakReference(activity)
        AdGate.showNativeBanner(moduleName, activity, bannerKey, holder, null, null)
    }

    fun loadBottom(activity: Activity, holder: LinearLayout) {
        AdGate.showNativeBanner(moduleName, activity, bannerKey, holder, null, null)
    }

    fun currentTarget(): Activity? = target?.get()

    /** Shows an interstitial over [target], then runs [onDismiss]. */
    fun show(onDismiss: Runnable?, target: Activity?) {
        if (target == null) onDismiss?.run()
        else AdGate.showInterstitialAd(moduleName, target, interstitialKey, false, moduleName, onDismiss)
    }
}

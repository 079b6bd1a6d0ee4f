/*
 * Base for module screens. It shows banner, native, interstitial, exit and dialog ads through
 * AdGate, and each call passes the screen name and an ad unit key. The keys come from the open
 * getters, which fall back to the open properties, so a subclass may override either layer. Native
 * and banner ads are requested again on every resume, native first. The two public helpers turn
 * Kotlin lambdas into the Runnable and dismiss-listener forms that the show methods take.
 */
package com.melralix.hudnavigationapp21.base.activities

import ads.AdGate
import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.melralix.hudnavigationapp21.base.R

abstract class BaseModuleActivity : AppCompatActivity() {

    /**
     * Overriding a getter bypasses its matching property, while overriding only the property
     * changes what the getter returns as well.
     */
    open fun getBannerAdUnitId(): String = bannerFlagKey

    open fun getNativeAdUnitId(): String = nativeFlagKey

    open fun getAdScreenName(): String = moduleName

    open fun getRewardedAdUnitId(): String = secondaryAdUnit

    open fun getInterstitialAdUnitId(): String = interstitialFlagKey

    open fun getDismissAdUnitId(): String = tertiaryAdUnit

    // The same keys under the names a module activity may give them instead of the functions above.
    open val moduleName: String get() = ""
    open val bannerFlagKey: String get() = ""
    open val nativeFlagKey: String get() = ""
    open val interstitialFlagKey: String get() = ""
    open val secondaryAdUnit: String get() = ""
    open val tertiaryAdUnit: String get() = ""

    open fun loadBanner() = showBannerAds()

    open fun loadNative() = showNativeAds()

    /** Back press not handled here: the activity decides (false). */
    open fun handleBack(): Boolean = false

    /**
     * The one-time flag is false and no countries are excluded on every call made through this
     * helper.
     */
    fun showInterstitial(onAdCompleted: () -> Unit) = showModuleInters(false, null) { onAdCompleted() }

    fun showPromptDialog(tag: String, showAdIfOneTimeOnly: Boolean, onDismiss: () -> Unit) =
        showDismissibleAd(tag, showAdIfOneTimeOnly) { onDismiss() }


    open fun showBannerAds() {
        // Looks up the top, bottom and banner containers by id, so the layout the subclass sets
        // must contain all three; findViewById returns null for a missing id.
        AdGate.showNativeAd(
            getAdScreenName(),
            this,
            getBannerAdUnitId(),
            findViewById<LinearLayout>(R.id.top_container),
            findViewById<LinearLayout>(R.id.bottom_container),
            findViewById<LinearLayout>(R.id.banner_container)
        )
    }


    open fun showNativeAds() {
        AdGate.showNativeBanner(
            getAdScreenName(),
            this,
            getNativeAdUnitId(),
            findViewById<LinearLayout>(R.id.top_container),
            findViewById<LinearLayout>(R.id.bottom_container),
            findViewById<LinearLayout>(R.id.native_container)
        )
    }


    open fun showTaggedAds(
        tag: String,
        showAdIfOneTimeOnly: Boolean?,
        excludeCountries: String?,
        onAdCompleted: Runnable?
    ) {
        AdGate.showExitAd(
            getAdScreenName(),
            this,
            getRewardedAdUnitId(),
            tag,
            onAdCompleted
        )
    }

    /**
     * Shows the module's interstitial ad.
     */
    open fun showModuleInters(
        showAdIfOneTimeOnly: Boolean? = false,
        excludeCountries: String? = null,
        onAdCompleted: Runnable?
    ) {
        AdGate.showInterstitialAd(
            getAdScreenName(),
            this,
            getInterstitialAdUnitId(),
            showAdIfOneTimeOnly,
            excludeCountries,
            onAdCompleted
        )
    }


    /**
     * Shows a dialog ad and reports its dismissal to [dismissListener].
     */
    open fun showDismissibleAd(
        tag: String,
        showAdIfOneTimeOnly: Boolean?,
        dismissListener: DialogInterface.OnDismissListener?
    ) {
        // Uses the dismiss key, which is separate from the rewarded key that the exit ad uses.
        AdGate.showDialogAd(
            getAdScreenName(),
            this,
            getDismissAdUnitId(),
            tag,
            showAdIfOneTimeOnly,
            dismissListener

        )
    }


    /**
     * Runs each time the activity comes back to the foreground, so the ads are requested again
     * each time and not only when the screen first appears.
     */
    override fun onResume() {
        super.onResume()
        loadNative()
        loadBanner()
    }
}

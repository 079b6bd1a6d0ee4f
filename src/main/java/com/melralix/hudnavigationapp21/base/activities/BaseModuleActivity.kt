package com.melralix.hudnavigationapp21.base.activities

import ads.AdGate
import android.content.DialogInterface
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.melralix.hudnavigationapp21.base.R

abstract class BaseModuleActivity : AppCompatActivity() {

    abstract fun getBannerAdUnitId(): String

    abstract fun getNativeAdUnitId(): String

    abstract fun getAdScreenName(): String

    abstract fun getRewardedAdUnitId(): String

    abstract fun getInterstitialAdUnitId(): String

    abstract fun getDismissAdUnitId(): String


    /**
     * The layout must hold top_container, bottom_container and banner_container. findViewById
     * returns null for any id it cannot find.
     */
    open fun showBannerAds() {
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
        // Both flags are passed through unchanged. With the defaults, the call gets false and
        // null.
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
        // The ad is shown under the dismiss ad unit, not the rewarded or interstitial one.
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
     * Runs on every resume, not only after creation, so native and banner ads are requested again
     * each time the screen comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        showNativeAds()
        showBannerAds()
    }
}

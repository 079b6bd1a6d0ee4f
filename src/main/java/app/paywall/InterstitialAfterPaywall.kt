/*
 * Decides whether to show an extra paywall dialog, placed as after_inters_paywall followed by the
 * frequency, based on a remote-config frequency and enable flag. onPaywallOpened counts
 * after-paywall opens and marks one as pending. buildInterstitialRunnable returns the action to
 * run later, which compares the count with the frequency, then either shows the extra dialog or
 * runs the subscribed callback, and clears the pending mark. The interstitialShown flag is read by
 * the dashboard dialog to skip showing itself.
 */
package app.paywall

import android.content.DialogInterface
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.remoteconfig.RemoteConfig2

internal object InterstitialAfterPaywall {
	/**
	 * Increases only in onPaywallOpened and goes back to 0 after the extra dialog is dismissed.
	 */
	private var showCount = 0
	private var pendingAfterPaywall = false
	/**
	 * Always true here, so each extra dialog restarts the count.
	 */
	private var resetCountOnShow = true
	private var interstitialShown = false

	fun isInterstitialShown() = interstitialShown

	fun onPaywallOpened(isAfterPaywallPlacement: Boolean) {
		if (!isAfterPaywallPlacement) return

		showCount = (showCount + 1)
		pendingAfterPaywall = true
	}

	fun buildInterstitialRunnable(
		activity: AppCompatActivity,
		placementId: String,
		isOnSubscribedCalled: Runnable?,
		onPlacementUnlocked: Runnable?
	): Runnable {
		// Both remote values are read when the Runnable is built, not when it runs.
		val interstitialAfterPaywallFrequency =
			RemoteConfig2.settings.getLong("inters_after_paywall_frequency")
		val isIntersAfterPaywallEnabled =
			RemoteConfig2.settings.getBoolean("inters_after_paywall_enabled")
		val interstitialAfterPaywallCallback = if (isIntersAfterPaywallEnabled) {
			Runnable {
				showInterstitialIfDue(
					interstitialAfterPaywallFrequency,
					activity,
					placementId,
					isOnSubscribedCalled,
					onPlacementUnlocked
				)
			}
		} else {
			isOnSubscribedCalled!!
		}
		Log.d("MYM_Adapty", "intersAfterPaywallEnable: $isIntersAfterPaywallEnabled")
		return interstitialAfterPaywallCallback
	}

	private fun showInterstitialIfDue(
		interstitialAfterPaywallFrequency: Long,
		activity: AppCompatActivity,
		placementId: String,
		isOnSubscribedCalled: Runnable?,
		onPlacementUnlocked: Runnable?
	) {
		// Requires an exact match, not at least: with a frequency of 3, the first and second opens
		// skip and the third shows, and the count resets to 0 when that dialog closes. A frequency
		// of 0 or less never matches, since showCount is at least 1 whenever pendingAfterPaywall
		// is true.
		val shouldShowInterstitial = pendingAfterPaywall && showCount.toLong() == interstitialAfterPaywallFrequency
		if (shouldShowInterstitial) {
			Log.d("MYM_Adapty", "inters_after_paywall_open_$interstitialAfterPaywallFrequency")
			interstitialShown = true
			val afterInterstitial = Runnable {
				runAfterInterstitial(onPlacementUnlocked)
			}
			showInterstitial(activity, placementId, interstitialAfterPaywallFrequency, afterInterstitial)
		} else {
			Log.d("MYM_Adapty", "inters_after_paywall_skip")
			interstitialShown = false
			// On the show path isOnSubscribedCalled is not run; onPlacementUnlocked runs after the
			// dialog is dismissed instead.
			isOnSubscribedCalled?.run()
		}
		// Cleared on both paths, so a second run without a new open always skips.
		pendingAfterPaywall = false
	}

	private fun showInterstitial(
		activity: AppCompatActivity,
		placementId: String,
		interstitialAfterPaywallFrequency: Long,
		afterInterstitial: Runnable
	) {
		AdaptyDialogHelper(activity, placementId).show(
			"after_inters_paywall_$interstitialAfterPaywallFrequency",
			null,
			false
		) { di: DialogInterface ->
			onInterstitialDismissed(afterInterstitial, di)
		}
	}

	private fun onInterstitialDismissed(
		afterInterstitial: Runnable,
		di: DialogInterface
	) {
		Log.d("MYM_Adapty", "inters_after_paywall_dismiss")
		afterInterstitial.run()
	}

	private fun runAfterInterstitial(onPlacementUnlocked: Runnable?) {
		if (resetCountOnShow) {
			showCount = 0
		}
		onPlacementUnlocked?.run()
	}

}

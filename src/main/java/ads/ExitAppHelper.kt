package ads

import androidx.appcompat.app.AppCompatActivity
import dialogs.ThanksDialogManager
import app.remoteconfig.RemoteConfig2
import app.ui.extensions.launchWithDelay

object ExitAppHelper {

    /**
     * Plays an exit interstitial ad (with frequency control), then:
     * - After 1000ms: shows the thanks dialog
     * - After the interstitial dismisses (or is skipped): finishes the activity 2500ms later
     *
     * @param activity   The current activity
     * @param adHelper   AdHelper instance, may be null
     */
    fun exitWithExitInterstitialAndThanks(activity: AppCompatActivity, adHelper: AdHelper?) {
        // Show exit interstitial; when dismissed, finish activity after delay
        showExitInterstitial(
            activity = activity,
            adHelper = adHelper,
            tag = "inters_exit",
            ignoreCountRestriction = true
        ) {
            // The 2500ms counts from the dismiss callback, not from this call. If the ad is
            // skipped, the callback runs immediately and finish comes 2500ms after this call.
            activity.launchWithDelay(2500L) { activity.finish() }
        }

        // After 1000ms: show the thanks dialog
        activity.launchWithDelay(1000L) {
            // This timer runs independently of the ad, so the thanks dialog can appear while the
            // interstitial is still on screen.
            ThanksDialogManager.showThanks(activity)
        }
    }

    /**
     * Shows the exit interstitial ad if "exit_inters_enabled" is on.
     *
     * @param activity              The activity
     * @param adHelper              AdHelper (nullable; skips ad and runs callback directly if null)
     * @param tag                   Ad placement tag
     * @param ignoreCountRestriction Passed on to the frequency-controlled show request
     * @param runnable              Callback invoked after ad dismisses (or immediately if no ad available)
     */
    fun showExitInterstitial(
        activity: AppCompatActivity,
        adHelper: AdHelper?,
        tag: String,
        ignoreCountRestriction: Boolean,
        runnable: Runnable
    ) {
        // Checked before adHelper is touched, so with the flag off the helper is never configured.
        val isEnabled = RemoteConfig2.holder.config().isEnabled("exit_inters_enabled")
        if (!isEnabled) {
            runnable.run()
            return
        }

        // A null at either step falls through to the direct callback below, so a missing helper
        // never blocks exit.
        val helperWithActivity = adHelper?.setActivity(activity)
        val helperWithPlacement = helperWithActivity?.setPlacement(tag)

        if (helperWithPlacement == null) {
            runnable.run()
            return
        }

        helperWithPlacement.requestShowFor(
            "inters_frequency_key",
            runnable,
            ignoreCountRestriction,
            false
        )
    }
}

/*
 * Builds the settings screen and wires each row to an action once the view exists. onViewCreated
 * first sets the notification switch and row visibility from the launcher-notification state, a
 * remote config flag, a consent check, and an ad-removal plus connectivity check, then attaches a
 * logged click listener to each row. Most handlers return early when the host activity is invalid,
 * then hand off to a notification, consent, share, rate or licence helper. The subscription row
 * opens a five-entry menu whose entries start activities through the open* helpers. binding is
 * assigned in onCreateView and read by every later method, so none of them may run before it.
 */
package com.melralix.hudnavigationapp21.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.melralix.hudnavigationapp21.R
import com.melralix.hudnavigationapp21.activities.HUDActivity
import com.melralix.hudnavigationapp21.activities.MainActivity
import com.melralix.hudnavigationapp21.activities.RadarMapActivity
import com.melralix.hudnavigationapp21.compass.activities.CompassActivity
import com.melralix.hudnavigationapp21.launchernotification.MymLauncherNotification
import com.melralix.hudnavigationapp21.location_finder.activities.LocationFinderActivity
import com.melralix.hudnavigationapp21.weather.activities.WeatherMainActivity
import com.melralix.hudnavigationapp21.utils.R as UtilsR
import app.ads.AdActivityDetector
import app.common.ActionEntry
import app.subscription.ConnectivityChecker
import ads.GoogleConsentManager
import ui.binding.MainSettingsBinding
import app.dialogs.NoAdsDialog
import app.ui.extensions.setLoggedClickListener
import app.ui.extensions.setLoggedSwitchClickListener
import app.permissions.LicencesLauncher
import app.permissions.ShareHelper
import app.launcher.CompletionCallback
import app.paywall.PremiumDialog
import ratedialog.RateManager
import app.remoteconfig.RemoteConfig2
import utils.ActivityUtils

class MainSettingsFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: MainSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = MainSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the currently stored launcher-notification state before any listener is attached.
        binding.notifSwitch.isChecked =
            MymLauncherNotification.isLauncherNotifEnabled(context)

        val rc = RemoteConfig2.holder.config()
        // The remote flag only controls whether the notification row is visible; the switch state
        // above is set either way.
        if (rc.isEnabled("launcher_notif_enable")) {
            binding.notifContainer.visibility = View.VISIBLE
        } else {
            binding.notifContainer.visibility = View.GONE
        }

        binding.notifSwitch.setLoggedSwitchClickListener("setting_notifications_click") {
            // The switch value is passed on as the requested state, and onComplete re-reads the
            // stored state, so the switch ends up matching what was saved even when the request
            // did not take effect.
            val isChecked = binding.notifSwitch.isChecked
            if (ActivityUtils.isActivityInvalid(activity)) return@setLoggedSwitchClickListener
            MymLauncherNotification.enableAfterConsent(
                activity, isChecked,
                object : CompletionCallback {
                    override fun onComplete() {
                        binding.notifSwitch.isChecked =
                            MymLauncherNotification.isLauncherNotifEnabled(context)
                    }
                }
            )
        }
        // The consent result arrives in a callback and decides whether the ad-consent row is
        // shown.
        if (!ActivityUtils.isActivityInvalid(activity)) {
            GoogleConsentManager.checkConsent(requireActivity()) {
                setAdContainerVisible(it)
            }
        }
        binding.gpdrContainer.setLoggedClickListener("setting_ad_click") {
            if (ActivityUtils.isActivityInvalid(activity)) return@setLoggedClickListener
            // The Runnable and the success listener are both empty, so the only visible outcome of
            // this request is the error toast on failure.
            GoogleConsentManager.requestConsent(
                Runnable { },
                activity as AppCompatActivity,
                true,
                successListener = object : GoogleConsentManager.Companion.ConsentSuccessListener {
                    override fun onSuccess(granted: Boolean) {
                    }
                },
                failureListener = object : GoogleConsentManager.Companion.ConsentFailureListener {
                    override fun invoke(code: Int, errorMessage: String) {
                        // Failure can be reported after the fragment has left its activity, so the
                        // activity is checked again and null-checked before a toast is built from
                        // it.
                        if (ActivityUtils.isActivityInvalid(activity)) return
                        val currentActivity = activity
                        if (currentActivity != null) {
                            // The error message is appended on a new line after the localized
                            // prefix.
                            Toast.makeText(
                                currentActivity,
                                currentActivity.getString(UtilsR.string.mym_an_error_occurred_while_loading_google_consent) + "\n" + errorMessage,
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                },
            )
        }

        binding.shareContainer.setLoggedClickListener("setting_share_click") {
            if (ActivityUtils.isActivityInvalid(activity)) return@setLoggedClickListener
            ShareHelper.shareWithStoreLink(
                requireActivity(),
                getString(R.string.share_message),
            )
        }

        binding.rateContainer.setLoggedClickListener("setting_rate_click") {
            if (ActivityUtils.isActivityInvalid(activity)) return@setLoggedClickListener
            // A new RateManager is created on each click for the activity present at that moment.
            val rateManager = RateManager(requireActivity())
            rateManager.showRate(true)
        }

        binding.subscriptionContainer.setLoggedClickListener("setting_subscription_management_click") {
            // No activity check here; showNavigationMenu does its own.
            showNavigationMenu()
        }

        binding.licencesContainer.setLoggedClickListener("setting_licences_click") {
            if (ActivityUtils.isActivityInvalid(activity)) return@setLoggedClickListener
            LicencesLauncher.openLicences(activity)
        }
        // Visibility is decided once, when the view is created. Only the combination "ads not
        // removed and offline" takes the first branch: the subscription row is hidden and the
        // remove-ads row stays with its switch off. Any other combination, for example ads not
        // removed and online, takes the else branch: the subscription row shows, the remove-ads
        // row is hidden and its switch is set on.
        val isRemovedAds = AdActivityDetector.isAdsDisabled()
        val hasInternet = ConnectivityChecker.isOnline()
        if (!isRemovedAds && !hasInternet) {
            binding.subscriptionContainer.visibility = View.GONE
            binding.removeAdsSwitch.isChecked = false
            // The remove-ads click listener is attached only in this branch.
            binding.removeAdsContainer.setLoggedClickListener("remove_ads_click") {
                showRemoveAdsDialog()
            }
        } else {
            binding.subscriptionContainer.visibility = View.VISIBLE
            binding.removeAdsContainer.visibility = View.GONE
            binding.removeAdsSwitch.isChecked = true
        }
    }

    private fun setAdContainerVisible(isVisible: Boolean) {
        // The consent callback may arrive after the activity is gone, so the binding is left
        // untouched in that case.
        if (ActivityUtils.isActivityInvalid(activity)) return
        if (isVisible) {
            binding.gpdrContainer.visibility = View.VISIBLE
        } else {
            binding.gpdrContainer.visibility = View.GONE
        }
    }

    private fun showRemoveAdsDialog() {
        if (ActivityUtils.isActivityInvalid(activity)) return
        // dialog stays null when there is no activity, and the safe call below then shows nothing.
        val dialog = activity?.let { act ->
            NoAdsDialog(
                act,
                object : NoAdsDialog.NoAdsListener {
                    override fun onAccept() {
                    }

                    override fun onDecline() {
                        // The activity is read again when the dialog is declined rather than
                        // reusing the one captured when the dialog was built. A tagged screen
                        // named "start_settings" is then shown without animation and with an empty
                        // completion callback.
                        activity?.also { act ->
                            MainActivity.showTagged(
                                act,
                                "start_settings",
                                isDef = false,
                                isAnim = false,
                                dialogOptions = null,
                            ) { }
                        }
                    }
                }
            )
        }
        dialog?.show()
    }

    private fun showNavigationMenu() {
        if (ActivityUtils.isActivityInvalid(activity)) return
        // Inside each entry lambda, this is the fragment, so each open* helper looks up the
        // fragment's activity only when the entry is tapped.
        activity?.also { act ->
            PremiumDialog(act).showMenu(
                ActionEntry(R.string.radar) { openRadarMap(this) },
                ActionEntry(R.string.head_up_display) { openHeadUpDisplay(this) },
                ActionEntry(R.string.location_finder) { openLocationFinder(this) },
                ActionEntry(R.string.weather) { openWeather(this) },
                ActionEntry(R.string.compass) { openCompass(this) },
            )
        }
    }

    /**
     * This and the other open* helpers do nothing when the fragment has no activity at tap time;
     * otherwise they start one activity each.
     */
    private fun openRadarMap(fragment: MainSettingsFragment) {
        fragment.activity?.also {
            RadarMapActivity.start(it)
        }
    }

    private fun openHeadUpDisplay(fragment: MainSettingsFragment) {
        fragment.activity?.also {
            HUDActivity.start(it)
        }
    }

    private fun openLocationFinder(fragment: MainSettingsFragment) {
        fragment.activity?.also {
            LocationFinderActivity.start(it)
        }
    }

    private fun openWeather(fragment: MainSettingsFragment) {
        fragment.activity?.also {
            WeatherMainActivity.launch(it)
        }
    }

    private fun openCompass(fragment: MainSettingsFragment) {
        fragment.activity?.also {
            CompassActivity.start(it)
        }
    }
}

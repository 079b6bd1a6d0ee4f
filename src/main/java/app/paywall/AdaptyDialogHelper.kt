/*
 * Decides whether to present a paywall for one placement, and which kind: a dashboard-configured
 * fragment or a custom dialog. show or showPaywall first runs gate checks, then can put up a
 * full-screen loading dialog driven by a five-second countdown, and fetches the paywall through
 * AdaptyHelper when none is cached. controlPaywall is where the fetch callback, the timer tick and
 * the timer finish all meet. It shows the paywall once it exists and the minimum loading time has
 * passed, or gives up after the timeout. The loading dialog, the timer and two flags are
 * per-instance state shared by these paths, while the display mode is shared by all instances.
 */
package app.paywall

import android.app.Activity
import android.content.DialogInterface
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.subscription.ConnectivityChecker
import app.subscription.DialogOptions
import app.billing.adapty.AdaptyHelper
import utils.ActivityUtils
import app.common.AppHelper
import app.databinding.LoadingDialogBinding
import app.ui.extensions.enableEdgeToEdge
import app.ui.extensions.launchWhenResumed
import app.ui.loading.LoadingScreenHelper
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPlacementFetchPolicy
import com.melralix.hudnavigationapp21.adapty.R
import com.melralix.hudnavigationapp21.utils.R as UtilsR

class AdaptyDialogHelper (
    private val activity: Activity,
    private val placement: String
) {
    /**
     * Held so the paywall callbacks and the timeout path can hide the same loading dialog through
     * LoadingScreenHelper.
     */
    private var loadingDialog: AlertDialog? = null
    private var loadingTimer: CountDownTimer? = null
    /**
     * Set only by the timer's onFinish and not cleared in this class, so once true it stays true
     * for this instance.
     */
    private var isTimeout = false
    /**
     * Set at the first tick at or under three seconds remaining and not cleared in this class. It
     * gates showAdaptyOrCustomDialog when a loading page is used.
     */
    private var isLoadingTimeFinished = false
    private enum class DialogMode { DASHBOARD, CUSTOM }
    private companion object {
        /**
         * Lives in the companion, so every instance reads and writes one value. It records which
         * branch last presented a paywall.
         */
        var currentMode = DialogMode.DASHBOARD
    }

    fun show(
        tag: String,
        resId: Int? = null,
        showLoadingPage: Boolean,
        dialogOptions: DialogOptions? = null,
        dismissListener: DialogInterface.OnDismissListener? = null
    ) {
        // Delegates with isCheckSubscription fixed to false, so the subscription gate in
        // showPaywall is skipped.
        showPaywall(tag, resId, false, showLoadingPage, dialogOptions, dismissListener)
    }

    fun showPaywall(
        tag: String,
        resId: Int?,
        isCheckSubscription: Boolean,
        showLoadingPage: Boolean,
        dialogOptions: DialogOptions?,
        dismissListener: DialogInterface.OnDismissListener?
    ) {
        // Each early exit below notifies the dismiss listener with a null dialog, so the caller's
        // flow continues even though nothing is shown.
        if (ConnectivityChecker.isConnected()) {
            dismissListener?.onDismiss(null)
            return
        }

        if (isCheckSubscription && ConnectivityChecker.isSubscribed()) {
            dismissListener?.onDismiss(null)
            return
        }

        if (!ActivityUtils.isNetworkAvailable(activity)) {
            dismissListener?.onDismiss(null)
            // The listener is already notified, and the snackbar is skipped only because the
            // activity can no longer host views.
            if (ActivityUtils.isActivityFinishing(activity)) {
                return
            }
            AppHelper.showSnackbar(activity.findViewById(android.R.id.content), activity.getString(R.string.adapty_no_internet))
            return
        }

        if (showLoadingPage) {
            showLoadingDialog(tag, resId, isCheckSubscription, true, dialogOptions, dismissListener)
        }

        // With no cached paywall, the fetch callback drives display. If a loading page is up, its
        // timer also calls controlPaywall, and whichever arrives after the minimum loading time
        // shows the paywall.
        if (AdaptyHelper.paywall == null) {
            AdaptyHelper.fetchPaywall(
                placement,
                object : AdaptyHelper.PaywallListener {
                    override fun onPaywallLoaded(paywall: AdaptyPaywall?) {
                        Log.d("MYM_Adapty", "AdaptyHelper.paywall is null. onPaywallReceived. controlPaywall called.")
                        controlPaywall(tag, resId, isCheckSubscription, showLoadingPage, dialogOptions, dismissListener)
                    }
                    // A fetch error only shows a snackbar here. With a loading page, the timer's
                    // onFinish later hides it and notifies the listener, because the paywall is
                    // still null.
                    override fun onError(error: String?) {
                        Log.d("MYM_Adapty", "AdaptyHelper.PaywallProductsReceivedListener error = $error")
                        if (ActivityUtils.isActivityFinishing(activity)) {
                            return
                        }
                        AppHelper.showSnackbar(activity.findViewById(android.R.id.content), activity.getString(R.string.adapty_an_error_occurred) +  " (" + error + ")")
                    }
                },
                AppHelper.getLanguageTag(activity),
                AdaptyPlacementFetchPolicy.Default,
                AppHelper.getTimeInterval()
            )
        } else if (!showLoadingPage) {
            Log.d("MYM_Adapty", "AdaptyHelper.paywall is not null and !isShowLoadingPage. controlPaywall called.")
            controlPaywall(tag, resId, isCheckSubscription, false, dialogOptions, dismissListener)
        }
    }

    private fun showLoadingDialog(
        tag: String,
        resId: Int?,
        isCheckSubscription: Boolean,
        showLoadingPage: Boolean,
        dialogOptions: DialogOptions?,
        dismissListener: DialogInterface.OnDismissListener?
    ) {
        if (ActivityUtils.isActivityFinishing(activity)) {
            dismissListener?.onDismiss(null)
            return
        }
        val binding = LoadingDialogBinding.inflate(LayoutInflater.from(activity))
        val dialog = AlertDialog.Builder(activity, UtilsR.style.FullScreenDialogStyle)
            .setView(binding.root)
            .create()
        // Not cancelable, so back or outside touches cannot remove the loading screen while the
        // timer still refers to it.
        dialog.setCancelable(false)
        if (!ActivityUtils.isActivityFinishing(activity)) {
            dialog.show()
            dialog.window?.enableEdgeToEdge(activity)
            loadingDialog = dialog
            // Five seconds in one-second ticks. Ticks fall near 5000, 4000 and 3000 ms left, so
            // the show attempt comes about two seconds in and the timeout at five.
            loadingTimer = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    Log.d("MYM_Adapty", "onTick millisUntilFinished=$millisUntilFinished")
                    // The flag makes this branch run once, even if a later tick also reports 3000
                    // ms or less.
                    if (millisUntilFinished <= 3_000 && !isLoadingTimeFinished) {
                        isLoadingTimeFinished = true
                        Log.d("MYM_Adapty", "in timer onTick millisUntilFinished <= 3000L. controlPaywall called.")
                        controlPaywall(tag, resId, isCheckSubscription, showLoadingPage, dialogOptions, dismissListener)
                    }
                }
                override fun onFinish() {
                    Log.d("MYM_Adapty", "onFinish")
                    // Set before calling controlPaywall so a still-null paywall takes the give-up
                    // path.
                    isTimeout = true
                    Log.d("MYM_Adapty", "in timer onFinish. controlPaywall called.")
                    controlPaywall(tag, resId, isCheckSubscription, showLoadingPage, dialogOptions, dismissListener)
                }
            }
            loadingTimer?.start()
        }
    }

    /**
     * Called from the fetch callback, both timer callbacks and showPaywall. A null paywall before
     * the timeout just waits for a later caller.
     */
    fun controlPaywall(
        tag: String,
        resId: Int?,
        isCheckSubscription: Boolean,
        showLoadingPage: Boolean,
        dialogOptions: DialogOptions?,
        dismissListener: DialogInterface.OnDismissListener?
    ) {
        val paywall = AdaptyHelper.paywall
        if (paywall == null) {
            Log.d("MYM_Adapty", "controlPaywall AdaptyHelper.paywall is null!")
            if(isTimeout){
                Log.d("MYM_Adapty", "controlPaywall isTimeout is true!")
                LoadingScreenHelper.hide(activity, loadingDialog, "MYM_Adapty")
                dismissListener?.onDismiss(null)
                return
            }
            Log.d("MYM_Adapty", "controlPaywall isTimeout is false!")
            return
        }
        showAdaptyOrCustomDialog(paywall, tag, resId, isCheckSubscription, showLoadingPage, dialogOptions, dismissListener)
    }

    private fun showAdaptyOrCustomDialog(
        paywall: AdaptyPaywall?,
        tag: String,
        resId: Int?,
        isCheckSubscription: Boolean,
        showLoadingPage: Boolean,
        dialogOptions: DialogOptions?,
        dismissListener: DialogInterface.OnDismissListener?
    ) {
        // Keeps a fast fetch from replacing the loading screen before the minimum time. For
        // example, a paywall that arrives one second in is ignored until the tick near 3000 ms
        // calls again.
        if (showLoadingPage && !isLoadingTimeFinished) {
            Log.d("MYM_Adapty", "showAdaptyOrCustomDialog (isShowLoadingPage && !isLoadingTimeFinished) is true return")
            return
        }
        if (paywall == null) {
            Log.d("MYM_Adapty", "showAdaptyOrCustomDialog paywall is null return")
            return
        }
        // Show custom dialog if viewConfiguration is null.
        if (paywall.hasViewConfiguration()) {
            Log.d("MYM_Adapty", "showAdaptyDialogDashBoard")
            // The callback lets the shown paywall hide this helper's loading dialog when it is
            // ready, instead of hiding it here.
            showDashboardDialog(tag, resId, isCheckSubscription, showLoadingPage, dialogOptions, dismissListener, object: DialogCallback {
                override fun dismissLoading() {
                    LoadingScreenHelper.hide(activity, loadingDialog, "MYM_Adapty")
                }
            })
        } else {
            Log.d("MYM_Adapty", "showAdaptyDialogCustom")
            showCustomDialog(tag, resId, isCheckSubscription, dialogOptions, dismissListener, object: DialogCallback {
                override fun dismissLoading() {
                    LoadingScreenHelper.hide(activity, loadingDialog, "MYM_Adapty")
                }
            })
        }
        // Cancelling after a paywall is presented stops onFinish from later running the timeout
        // path and notifying the listener a second time.
        loadingTimer?.cancel()
    }

    private fun showDashboardDialog(
        tag: String,
        resId: Int?,
        isCheckSubscription: Boolean,
        showLoadingPage: Boolean,
        dialogOptions: DialogOptions?,
        dismissListener: DialogInterface.OnDismissListener?,
        dialogCallback: DialogCallback
    ) {
        currentMode = DialogMode.DASHBOARD
        if (ActivityUtils.isActivityFinishing(activity)) return

        (activity as? AppCompatActivity)?.let { appCompatActivity ->
            appCompatActivity.launchWhenResumed {
                AdaptyDashboardDialogFragment.newInstance(showLoadingPage).apply {

                    // For example, tag "home" with placement "main" gives "home_main", so the same
                    // tag used for different placements yields distinct fragments.
                    val fragmentTag = "${tag}_$placement"
                    showPaywall(appCompatActivity.supportFragmentManager, fragmentTag, isCheckSubscription, dialogOptions, dismissListener, dialogCallback)
                }
            }
        }
    }

    private fun showCustomDialog(
        tag: String,
        resId: Int?,
        isCheckSubscription: Boolean,
        dialogOptions: DialogOptions?,
        dismissListener: DialogInterface.OnDismissListener?,
        dialogCallback: DialogCallback
    ) {
        currentMode = DialogMode.CUSTOM
        if (ActivityUtils.isActivityFinishing(activity)) return
        // resId is passed only on this path, and the dashboard fragment does not receive it.
        PaywallDialog(activity, placement).presentWithListener(tag, resId, isCheckSubscription, dialogOptions, dismissListener, dialogCallback)
    }

    /**
     * Lets either paywall type close the loading screen owned by this helper without holding a
     * reference to it.
     */
    interface DialogCallback {
        fun dismissLoading()
    }
}

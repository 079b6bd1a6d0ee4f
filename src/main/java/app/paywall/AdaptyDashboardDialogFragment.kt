/*
 * Shows an Adapty paywall inside a full-screen dialog that the user cannot cancel, and reports
 * what the user does with it. showPaywall stores the placement, callbacks and listeners, then
 * decides whether to show the dialog at all. Once the dialog is shown, onViewCreated starts a
 * timeout and asks AdaptyUI for the view configuration. A successful result builds the paywall
 * view, cancels the timeout and adds the view to the layout root. The event listener turns
 * purchase and restore outcomes into subscribe or unsubscribe calls on AdaptyHelper, analytics
 * events and snackbars, and every dismissal passes through onDismiss, which clears the shared
 * dashboardShowing flag and forwards to dismissListener.
 */
package app.paywall

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.errors.AdaptyError
import com.adapty.ui.AdaptyPaywallView
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.utils.AdaptyResult
import com.melralix.hudnavigationapp21.adapty.R
import com.melralix.hudnavigationapp21.utils.R as UtilsR
import app.billing.adapty.AdaptyHelper
import app.common.AppHelper
import app.permissions.AnalyticsLogger
import app.ui.extensions.enableEdgeToEdge
import app.ui.extensions.launchWhenResumed
import app.viewbinder.ActivityViewBinder
import utils.isActivityUnavailable
import utils.isFragmentUnavailable
import app.databinding.PaywallDialogBinding
import app.subscription.ConnectivityChecker
import app.subscription.DialogOptions

class AdaptyDashboardDialogFragment : DialogFragment() {

	/**
	 * Stays null until the view configuration loads and AdaptyUI builds the view; the timeout
	 * treats null as not loaded and dismisses the dialog.
	 */
	private var paywallView: AdaptyPaywallView? = null

	// When the purchase is made successfully or the paywall dialog is dismiss, it will be called.
	var dismissListener: DialogInterface.OnDismissListener? = null
		private set

	// To handle subscription states, such as subscribed, unsubscribed...
	var callbacks: DialogOptions? = null
		private set

	/**
	 * Told to dismiss its loading state once the paywall view has been added to the dialog layout.
	 */
	private var paywallShowListener: AdaptyDialogHelper.DialogCallback? = null

	/**
	 * Set by showPaywall before show, so onCreate and every analytics event name below can use it;
	 * a null tag appears as the text null in those names.
	 */
	var placementTag: String? = null
		private set

	/**
	 * True for two seconds after a first back release; a second release within that window
	 * dismisses the dialog.
	 */
	private var backPressed = false

	/**
	 * Read from the isShowLoadingPage argument in onCreate; when false, the loading view is hidden
	 * as soon as the layout is inflated.
	 */
	private var showLoading: Boolean = false

	/**
	 * Guards addPaywallViewToRoot so the paywall view is added to the layout at most once.
	 */
	private var isAddedToRoot: Boolean = false

	private lateinit var binding: PaywallDialogBinding

	/**
	 * Counts product loading failures over the dialog's whole life; nothing in this class resets
	 * it.
	 */
	private var loadRetries = 0

	/**
	 * Runs the timeout on the main thread; the same Runnable instance has to be passed to
	 * removeCallbacks to cancel it.
	 */
	private val mainHandler = Handler(Looper.getMainLooper())
	private val timeOutDismissRunnable = Runnable {
		dismissIfPaywallNotLoaded()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, UtilsR.style.FullScreenDialogStyle)
		// Back presses and outside taps do not cancel the dialog; back is handled by the key
		// listener set in onResume instead.
		isCancelable = false
		showLoading = arguments?.getBoolean("isShowLoadingPage") == true
		// Relies on showPaywall having set placementTag before show; otherwise the event name ends
		// in null.
		AnalyticsLogger.logEvent(activity, "adapty_seen_by_$placementTag")
		placementTag?.let { AdaptyHelper.updateProfileTag(it) }
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = PaywallDialogBinding.inflate(layoutInflater)
		if (!showLoading) {
			binding.loadingView.visibility = View.GONE
		}
		return binding.getRoot()
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Cleared here so every dismissal path, whether purchase, close action or timeout, resets
		// the shared flag.
		dashboardShowing = false
		dismissListener?.onDismiss(dialog)
	}

	override fun onResume() {
		super.onResume()
		dialog?.let {
			// The listener is set again on each resume. Only key releases (or a missing event)
			// count, so one press is not counted twice. Example: the first release shows the toast
			// and sets backPressed; a second release within 2000 ms dismisses the dialog;
			// otherwise the posted reset clears the flag. Returning false lets other handling
			// continue, but the dialog stays open because it is not cancelable.
			it.setOnKeyListener(object : DialogInterface.OnKeyListener {
				override fun onKey(
					dialog: DialogInterface,
					keyCode: Int,
					event: KeyEvent?
				): Boolean {
					if (keyCode == KeyEvent.KEYCODE_BACK
						&& (event == null || event.action != KeyEvent.ACTION_DOWN)
					) {
						if (backPressed) {
							dismiss()
							return true
						}
						backPressed = true
						Toast.makeText(
							activity,
							activity?.getString(R.string.adapty_tap_again_to_close),
							Toast.LENGTH_SHORT
						).show()
						val handler = Handler(Looper.getMainLooper())
						handler.postDelayed({ backPressed = false }, 2000)
					}
					return false
				}
			})
		}
	}

	override fun onStart() {
		super.onStart()
		dialog?.window?.let { window ->
			activity?.let(window::enableEdgeToEdge)
			// Clears the window background so only the dialog layout is drawn once edge-to-edge is
			// enabled.
			window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// adaptyTimeout is in seconds, so a value of 10 gives a 10000 ms delay. The timeout is
		// scheduled before loading starts, so a failed or missing configuration still ends in a
		// dismissal through dismissIfPaywallNotLoaded.
		scheduleTimeOut(AppHelper.adaptyTimeout * 1000L)
		loadViewConfiguration()
	}

	// It listens for all events that PaywallView triggers.
	private fun createViewEventListener(paywallActivity: FragmentActivity) = object : AdaptyUiDefaultEventListener() {

		override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean {
			log("onLoadingProductsFailure error = ${error.message}")
			if (isActivityUnavailable(paywallActivity).not()) {
				paywallActivity.apply {
					AppHelper.showSnackbar(
						binding.root,
						getString(R.string.adapty_loading_products_failed) + " (${error.message})"
					)
				}
			}
			// Counts every failure; with MAX_RETRY_COUNT at 3, this returns true for the first and
			// second failures and false from the third on, which caps how often product loading is
			// retried.
			return ++loadRetries < MAX_RETRY_COUNT
		}

		override fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {
			log("onPurchaseStarted")
		}

		override fun onProductSelected(product: AdaptyPaywallProduct, context: Context) {
			log("onProductSelected = ${product.productDetails.name}")
			AnalyticsLogger.logEvent(activity, "adapty_${product.productDetails.name}_click_$placementTag")
		}

		override fun onPurchaseFinished(
			purchaseResult: AdaptyPurchaseResult,
			product: AdaptyPaywallProduct,
			context: Context
		) {
			log("onPurchaseFinished purchaseResult = $purchaseResult")
			// Success marks the user subscribed, tracks the purchase under placementTag (or
			// adapty_dashboard when it is null) and closes the dialog; UserCanceled only shows a
			// snackbar; any other result is ignored.
			when (purchaseResult) {
				is AdaptyPurchaseResult.Success -> {
					AdaptyHelper.onSubscribed(callbacks, AdaptyHelper.app)
					this@AdaptyDashboardDialogFragment.activity?.let { activity ->
						AdaptyHelper.trackPurchase(activity, product, purchaseResult, placementTag ?: "adapty_dashboard")
					}
					log("Adapty make purchase completed successfully.")
					AnalyticsLogger.logEvent(
						AdaptyHelper.app?.applicationContext,
						"adapty_purchase_success_$placementTag"
					)
					if (isActivityUnavailable(paywallActivity).not()) {
						paywallActivity.apply {
							AppHelper.showSnackbar(
								binding.root,
								getString(R.string.adapty_make_purchase_is_completed_successfully)
							)
						}
					}
					// We will dismiss the adapty dashboard if user made the purchase successfully.
					dismiss()
				}

				is AdaptyPurchaseResult.UserCanceled -> {
					if (isActivityUnavailable(paywallActivity).not()) {
						paywallActivity.apply {
							AppHelper.showSnackbar(
								binding.root,
								getString(R.string.adapty_make_purchase_is_user_cancelled)
							)
						}
					}
				}

				else -> {}
			}
		}

		override fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {
			// A failed purchase marks the user unsubscribed through the same callbacks that the
			// success path uses.
			AdaptyHelper.onUnsubscribed(callbacks, AdaptyHelper.app)
			log("onPurchaseFailure error = ${error.message}")
			AnalyticsLogger.logEvent(
				AdaptyHelper.app?.applicationContext,
				"adapty_purchase_error_$placementTag"
			)
			if (isActivityUnavailable(paywallActivity).not()) {
				paywallActivity.apply {
					AppHelper.showSnackbar(
						binding.root,
						getString(R.string.adapty_make_purchase_is_not_completed) + " (${error.message})"
					)
				}
			}
		}

		override fun onRestoreStarted(context: Context) {
			log("onRestoreStarted")
		}

		override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {
			AdaptyHelper.onSubscribed(callbacks, AdaptyHelper.app)
			log("Adapty restore is completed successfully.")
			AnalyticsLogger.logEvent(
				AdaptyHelper.app?.applicationContext,
				"adapty_restore_success_$placementTag"
			)
			if (isActivityUnavailable(paywallActivity).not()) {
				paywallActivity.apply {
					AppHelper.showSnackbar(
						binding.root,
						getString(R.string.adapty_restore_successful)
					)
				}
			}
		}

		override fun onRestoreFailure(error: AdaptyError, context: Context) {
			AdaptyHelper.onUnsubscribed(callbacks, AdaptyHelper.app)
			log("onRestoreFailure = ${error.message}")
			AnalyticsLogger.logEvent(
				AdaptyHelper.app?.applicationContext,
				"adapty_restore_error_$placementTag"
			)
			val errorMessage = error.message
			// The snackbar appears only when the error carries a message; the unsubscribe and
			// analytics calls above run either way.
			if (errorMessage != null) {
				if (isActivityUnavailable(paywallActivity).not()) {
					paywallActivity.apply {
						AppHelper.showSnackbar(
							binding.root,
							getString(R.string.adapty_restore_failed) + " (${errorMessage})"
						)
					}
				}
			}
		}

        override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
            log("onActionPerformed = $action")
            // Only Close dismisses the dialog; URL and custom actions are accepted and do nothing.
            when (action) {
                is AdaptyUI.Action.Close -> dismiss()
                is AdaptyUI.Action.OpenUrl -> {}
                is AdaptyUI.Action.Custom -> {}  // handle custom buttons/elements
            }
        }
	}

	private fun dismissIfPaywallNotLoaded() {
		// Acts only if the paywall view was never built and both the activity and the fragment are
		// still usable; otherwise the timeout does nothing.
		if (paywallView == null &&
			isActivityUnavailable(activity).not() &&
			isFragmentUnavailable(this).not()
		) {
			// Waits for the resumed state. If the fragment is no longer added, the listener is
			// notified directly instead of through onDismiss.
			launchWhenResumed {
				if (this@AdaptyDashboardDialogFragment.isAdded) {
					dismiss()
				} else {
					dismissListener?.onDismiss(dialog)
				}
			}
		}
	}

	// It will load the view configuration of paywall.
	private fun loadViewConfiguration() {
		// Lets views added under the root, such as the paywall view, find the view lifecycle
		// owner.
		binding.root.setViewTreeLifecycleOwner(viewLifecycleOwner)
		ActivityViewBinder.bind(binding.root, activity)
		val paywall = AdaptyHelper.paywall
		// With no paywall cached in AdaptyHelper, nothing is requested and the timeout eventually
		// dismisses the dialog.
		if (paywall != null) {
			log("AdaptyUI.getViewConfiguration called")
			AdaptyUI.getViewConfiguration(
				paywall, AppHelper.getTimeInterval()
			) { viewConfigurationResult ->
				onViewConfigurationResult(viewConfigurationResult)
			}
		}
	}

	// Results of loadViewConfiguration()
	private fun onViewConfigurationResult(viewConfigurationResult: AdaptyResult<AdaptyUI.LocalizedViewConfiguration>) {
		when (viewConfigurationResult) {
			is AdaptyResult.Success -> adaptyPaywallViewLoaded(viewConfigurationResult.value)

			is AdaptyResult.Error -> {
				val error = viewConfigurationResult.error
				log("AdaptyUI.getViewConfiguration error = ${error.message}")

				// On error, the snackbar goes to the activity content view, and the timeout is
				// left running so the dialog still closes.
				if (!isActivityUnavailable(activity)) {
					val errorMessage = "${activity?.getString(R.string.adapty_view_configuration_not_loaded)} (${error.message})"
					AppHelper.showSnackbar(activity?.findViewById(android.R.id.content), errorMessage)
				}
			}
		}
	}

	// It loads the PaywallView.
	private fun adaptyPaywallViewLoaded(
		configuration: AdaptyUI.LocalizedViewConfiguration
	) {
		// Stays null when the fragment has no activity; in that case addPaywallViewToRoot only
		// logs.
		paywallView = activity?.let { act ->
			AdaptyUI.getPaywallView(
				act,
				configuration,
				AdaptyHelper.paywallProducts,
				createViewEventListener(act)
			)
		}
		log("adaptyPaywallView loaded...")
		// Cancelled here because the configuration arrived before the timeout fired.
		mainHandler.removeCallbacks(timeOutDismissRunnable)
		addPaywallViewToRoot()
	}

	private fun addPaywallViewToRoot() {
		if (isAddedToRoot) {
			log("adaptyPaywallView is already added to root!")
			return
		}
		paywallView?.apply {
			isAddedToRoot = true
			log("adaptyPaywallView added to root!")
			binding.root.addView(this)
			// Posting defers the notification until the view has been added and the current
			// main-thread work has finished.
			binding.root.post {
				notifyPaywallShowed()
			}
		} ?: log("adaptyPaywallView is null! So It can't added to root!")
		
	}

	private fun notifyPaywallShowed() {
		paywallShowListener?.dismissLoading()
		log("paywallShowListener?.onShowed()")
	}

	fun showPaywall(
		fragmentManager: FragmentManager,
		placementId: String,
		interstitialAfterPaywall: Boolean,
		callbacks: DialogOptions?,
		dismissListener: DialogInterface.OnDismissListener?,
		paywallShowListener: AdaptyDialogHelper.DialogCallback
	) {
		placementTag = placementId
		this@AdaptyDashboardDialogFragment.callbacks = callbacks
		this@AdaptyDashboardDialogFragment.dismissListener = dismissListener
		this@AdaptyDashboardDialogFragment.paywallShowListener = paywallShowListener
		when {
			// Branches are tried in order and only the first match runs. The first two skip the
			// dialog and report a dismissal at once, passing dialog, which is still null because
			// the fragment has not been shown.
			ConnectivityChecker.isConnected() -> dismissListener?.onDismiss(dialog)
			interstitialAfterPaywall && InterstitialAfterPaywall.isInterstitialShown() -> {
				dismissListener?.onDismiss(dialog)
			}
			// show commits a fragment transaction, which throws once state is saved; when state is
			// saved no branch runs, so neither show nor the listener is called.
			fragmentManager.isStateSaved.not() -> {
				show(fragmentManager, "adapty_dashboard_dialog")
				dashboardShowing = true
			}
		}
	}

	private fun scheduleTimeOut(delay: Long) {
		mainHandler.postDelayed(timeOutDismissRunnable, delay)
	}

	private fun log(message: String) {
		Log.d("MYM_Adapty", "Dashboard dialog: $message")
	}

	companion object {
		private const val MAX_RETRY_COUNT = 3

		/**
		 * Shared by all instances; it is true from show until the next onDismiss.
		 */
		@JvmField
		var dashboardShowing = false

		/**
		 * The flag is passed as an argument so it comes back with the fragment's arguments;
		 * onCreate reads it under the same key.
		 */
		fun newInstance(isShowLoadingPage: Boolean): AdaptyDashboardDialogFragment {
			val fragment = AdaptyDashboardDialogFragment()
			val args = Bundle()
			args.putBoolean("isShowLoadingPage", isShowLoadingPage)
			fragment.arguments = args
			return fragment
		}
	}

}

/*
 * Drives the whole rate session: building it creates LorneZoDialog with this object as its
 * listener and reads the remote rate_enable flag, the minimum rating and an AdController store.
 * showRate and showByTag decide whether the dialog appears, and the dialog then calls onCancel,
 * onRated and onSubmit. On submit, a rating at or above the threshold opens RatingDialog if
 * storage allows it, and that dialog registers lifecycleCallbacks so the result is reported when
 * an activity resumes after the store opens. A lower rating is recorded as done, thanked with a
 * toast and closed.
 */
package ratedialog

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.permissions.AnalyticsLogger
import app.remoteconfig.RemoteConfig2
import com.melralix.hudnavigationapp21.popuprate.R
import com.willy.ratingbar.BaseRatingBar
import ratecallbacks.RateCallback
import ratecallbacks.RateListener
import lornezo.LorneZoConfig
import ratestorage.AdController
import utils.ActivityUtils

/**
 * Runs the rate flow: shows LorneZoDialog, handles its actions, and reports each outcome through
 * callback.onResult.
 */
class RateManager : RateListener {

    private val tag = "MYM_RateDialog"
    /**
     * Last value from onRated; it stays 0 until the user rates, so a submit before any rating
     * compares 0 against the threshold.
     */
    private var rating = 0f
    /**
     * Copied once at init, while LorneZoDialog reads minRateLimit live each time the rating
     * changes.
     */
    private var ratingThreshold = 0
    private var activity: Activity? = null
    private var callback: RateCallback? = null
    private var rateEnabled = false
    /**
     * Set by showRate; it chooses whether the ad-rating or the plain rating checks and records in
     * storage are used.
     */
    private var useAlternateFlow = false
    private var storage: AdController? = null
    private var application: Application? = null
    private var dialog: LorneZoDialog? = null

    constructor(activity: FragmentActivity, callback: RateCallback?) {
        init(activity, callback)
    }


    constructor(activity: FragmentActivity) {
        init(activity, null)
    }

    override fun onCancel() {
        // The only outcome that passes true as the third argument, which sets a cancel apart from
        // the other results.
        callback?.onResult(false, true, true, 0)
        dialog?.dismiss()
    }

    override fun onSubmit() {
        submitRating()
    }

    override fun onRated(ratingBar: BaseRatingBar, value: Float, fromUser: Boolean, view: View?) {
        if (callback == null) {
            Log.d(tag, "if you pass listener as null, you can't use some functions properly")
        }
        rating = value
        Log.d(tag, "onRated: $value")
    }

    /**
     * save necessary data
     */
    private fun init(activity: FragmentActivity, callback: RateCallback?) {
        this.activity = activity
        this.callback = callback
        dialog = LorneZoDialog(activity, this)
        // Read once per instance, so a remote change takes effect only for managers built
        // afterwards.
        rateEnabled = RemoteConfig2.holder.remoteConfig.getBoolean("rate_enable")

        ratingThreshold = LorneZoConfig.minRateLimit
        if (LorneZoConfig.getInstance() != null) application =
            LorneZoConfig.getInstance()!!.app
        storage = AdController.create(activity.baseContext)
    }

    /**
     * manage flow of rate dialog session
     */
    private fun shouldShowRating(): Boolean {
        // Both the remote flag and the storage check for the current flow must pass; a null
        // storage counts as a refusal.
        if (rateEnabled) {
            if (useAlternateFlow) {
                if (storage != null && storage!!.canShowRatingAd()) {
                    return true
                }
            } else {
                if (storage != null && storage!!.canShowRating()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * show the go to store dialog, or finish the flow for a low rating
     */
    private fun submitRating() {
        if (activity?.baseContext != null) {
            AnalyticsLogger.logFirebaseEvent(activity?.baseContext!!, "rated_rating=$rating", null)
        }

        // Example with threshold 4: a rating of 4.0 leads to the store prompt if allowed, while
        // 3.0 ends the session here with a toast.
        if (rating >= ratingThreshold) {
            if (shouldShowRating()) {
                // RatingDialog receives the first dialog and the lifecycle callbacks so it can
                // close one and register the other after opening the store.
                val popup = if (activity != null) RatingDialog(activity!!, rating) else null
                if (popup != null) popup.showDialog(application, dialog, lifecycleCallbacks)
            } else {
                // Storage refused the store prompt, so the rating is reported without it and the
                // first dialog closes.
                if (callback != null) callback!!.onResult(false, true, false, rating.toInt())
                dialog?.dismiss()
            }
        } else {
            // Always passes true here, whereas onActivityResumed passes useAlternateFlow.
            persistDone(true)
            if (callback != null) callback!!.onResult(false, true, false, rating.toInt())
            showThanksToast()
            dialog?.dismiss()
        }
    }

    /**
     * persist flow of rate dialog session
     */
    private fun persistDone(saveInSession: Boolean) {
        if (useAlternateFlow) storage?.setAdRatingDone(saveInSession) else storage?.setRatingDone(
            saveInSession
        )
    }

    /**
     * show LorneZoDialog
     */
    fun showRate(limitZero: Boolean) {
        useAlternateFlow = limitZero
        // When limitZero is set and rating is enabled, the storage check is skipped.
        if (limitZero && rateEnabled) {
            if (dialog != null) dialog!!.show()
        } else if (shouldShowRating()) {
            if (dialog != null) dialog!!.show()
        } else {
            if (dialog != null) dialog!!.dismiss()
            // All flags false with -1 as the rating mean no dialog was shown.
            callback?.onResult(false, false, false, -1)
        }
    }

    /**
     * show LorneZoDialog according to the rate tag
     */
    fun showByTag(tag: String, frequency: Int) {
        // A positive remote rate_frequency replaces the caller's value.
        var frequency = frequency
        val key = "rate_show_by_tag_$tag"

        // Recorded before the count is read, and the dialog is offered only when the count is a
        // multiple of frequency; for example, with frequency 3 it shows at counts 3, 6 and 9.
        storage?.markShown(key)
        val view = storage?.getShownCount(key)
        val frequencyDynamic = RemoteConfig2.holder.remoteConfig.getLong("rate_frequency")
        if (frequencyDynamic > 0) {
            frequency = frequencyDynamic.toInt()
        }

        if (view != null) {
            if (view % frequency == 0) {
                showRate(false)
            } else {
                callback?.onResult(false, false, false, -1)
            }
        } else {
            callback?.onResult(false, false, false, -1)
        }
    }

    /**
     * showToast on Thanks
     */
    private fun showThanksToast() {
        // No toast is shown if the activity is invalid by ActivityUtils' check.
        if (ActivityUtils.isActivityInvalid(activity)) return
        Toast.makeText(
            activity?.applicationContext, activity?.applicationContext?.resources?.getString(
                R.string.mym_popup_rate_thanks
            ), Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Registered by RatingDialog when the store is opened, so the next activity resume reports the
     * final result and then unregisters it.
     */
    private val lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                if (rating >= ratingThreshold) {
                    if (callback != null) {
                        // Storage is checked again on return; if it still allows the prompt, the
                        // first flag is true and the session is recorded as done after the
                        // callback.
                        if (shouldShowRating()) {
                            callback!!.onResult(true, true, false, rating.toInt())
                            persistDone(useAlternateFlow)
                        } else callback!!.onResult(false, true, false, rating.toInt())
                    } else Log.d(
                        tag,
                        "onActivityResumed: if you pass listener as null, you can't use some functions properly"
                    )
                    application?.unregisterActivityLifecycleCallbacks(this)
                }
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        }
}

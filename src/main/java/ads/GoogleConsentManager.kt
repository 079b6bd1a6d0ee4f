/*
 * Runs the Google UMP consent flow before the caller continues and guarantees the continuation
 * runnable runs at most once. requestConsent posts a timeout on the main looper, then either
 * continues at once, when ads can already be requested and showing is not forced, or refreshes
 * consent info and loads and shows the form. The timeout, success, failure and not-required paths
 * all race on one AtomicBoolean: the first compareAndSet wins, removes the pending timeout and
 * runs the runnable. checkConsent is a separate one-shot query with no timeout.
 */
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.AdActivityDetector
import app.subscription.ConnectivityChecker
import app.permissions.AnalyticsLogger
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean

class GoogleConsentManager {
    companion object {
        /**
         * timeoutMs defaults to 10000. forceToShow loads and shows the form even when consent
         * already lets ads be requested.
         */
        fun requestConsent(runnable: Runnable,
            activity: Activity,
            forceToShow: Boolean,
            successListener: ConsentSuccessListener,
            failureListener: ConsentFailureListener,
            timeoutMs: Long = 10000L) {
            Log.d("MYM_Splash_Async","google consent: started")
            AnalyticsLogger.logFirebaseEvent(activity, "google_consent_started")
            val startTime = Calendar.getInstance().getTimeInMillis()
            // When either check is true the runnable runs synchronously, no timeout is posted and
            // neither listener is called.
            if (AdActivityDetector.isAdsDisabled() || ConnectivityChecker.isConnected()) {
                Log.d("MYM_GoogleConsent", "google consent: not required(subscribed or ads disabled)")
                runnable.run()
                return
            }
            val params = ConsentRequestParameters.Builder().setConsentDebugSettings(ConsentDebugSettings.Builder(activity).setDebugGeography(1).build()).build()
            Log.d("MYM_GoogleConsent", "google consent: before info: " + (Calendar.getInstance().getTimeInMillis() - startTime))
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            Log.d("MYM_GoogleConsent", "google consent: after info: " + (Calendar.getInstance().getTimeInMillis() - startTime))
            // One-shot latch shared by every completion path; only the path that flips it from
            // false to true continues the flow.
            val timeoutFired = AtomicBoolean(false)
            val mainHandler = Handler(Looper.getMainLooper())
            // Continues the flow if no consent result arrives within timeoutMs
            val timeoutRunnable = Runnable { onConsentTimeout(timeoutFired, timeoutMs, startTime, activity, runnable) }
            // The timeout is posted before the info update, so a slow update is bounded by
            // timeoutMs as well.
            mainHandler.postDelayed(timeoutRunnable, timeoutMs)
            if (consentInformation.canRequestAds() && !forceToShow) {
                Log.d("MYM_GoogleConsent", "google consent: info.canRequestAds()=true(forceToShow=false)")
                // If the timeout has already claimed the latch, it has already run the runnable,
                // so this path only returns.
                if (timeoutFired.compareAndSet(false, true)) {
                    mainHandler.removeCallbacks(timeoutRunnable)
                    runnable.run()
                    return
                }
                return
            }
            // Both outcomes arrive as callbacks; the success and failure listeners are reached
            // only through this call.
            consentInformation.requestConsentInfoUpdate(activity, params,
                { loadConsentFormIfRequired(consentInformation, forceToShow, timeoutFired, mainHandler, timeoutRunnable, runnable, activity, startTime, successListener, failureListener) },
                { requestConsentError -> onConsentFailed(failureListener, activity, startTime, timeoutFired, mainHandler, timeoutRunnable, runnable, requestConsentError) })
        }

        private fun loadConsentFormIfRequired(consentInformation: ConsentInformation, forceToShow: Boolean, timeoutFired: AtomicBoolean, mainHandler: Handler, timeoutRunnable: Runnable, onSplashNextConsentEventListener: Runnable, activity: Activity, startTime: Long, successListener: ConsentSuccessListener, failureListener: ConsentFailureListener) {
            // The form is loaded when the status equals 2 or showing is forced; any other status
            // counts as not required.
            if (consentInformation.getConsentStatus() == 2 || forceToShow) {
                UserMessagingPlatform.loadConsentForm(activity,
                    { consentForm -> showConsentForm(activity, startTime, timeoutFired, mainHandler, timeoutRunnable, onSplashNextConsentEventListener, consentForm, successListener, consentInformation) },
                    { formError -> onConsentFailed(failureListener, activity, startTime, timeoutFired, mainHandler, timeoutRunnable, onSplashNextConsentEventListener, formError) })
                return
            }
            // The not-required analytics event is logged only when this path wins the latch.
            if (timeoutFired.compareAndSet(false, true)) {
                mainHandler.removeCallbacks(timeoutRunnable)
                onSplashNextConsentEventListener.run()
                AnalyticsLogger.logFirebaseEvent(activity, "google_consent_not_required")
                Log.d("MYM_Splash_Async", "google consent: not required(forceToShow=false): " + (Calendar.getInstance().getTimeInMillis() - startTime))
            }
        }

        private fun showConsentForm(activity: Activity, startTime: Long, timeoutFired: AtomicBoolean, mainHandler: Handler, timeoutRunnable: Runnable, onSplashNextConsentEventListener: Runnable, consentForm: ConsentForm, successListener: ConsentSuccessListener, consentInformation: ConsentInformation) {
            AnalyticsLogger.logFirebaseEvent(activity, "google_consent_seen")
            // runnable continues only after the user dismisses the form, so a form left open past
            // timeoutMs loses to the timeout, and its dismissal then only notifies the listener.
            consentForm.show(activity) { t -> onConsentSuccess(successListener, consentInformation, startTime, activity, timeoutFired, mainHandler, timeoutRunnable, onSplashNextConsentEventListener, t) }
        }

        private fun onConsentFormDismissed(startTime: Long, timeoutFired: AtomicBoolean, mainHandler: Handler, timeoutRunnable: Runnable, onSplashNextConsentEventListener: Runnable, formError: FormError?) {
            Log.d("MYM_Splash_Async", "google consent: show: " + (Calendar.getInstance().getTimeInMillis() - startTime))
            if (timeoutFired.compareAndSet(false, true)) {
                mainHandler.removeCallbacks(timeoutRunnable)
                onSplashNextConsentEventListener.run()
            }
        }

        private fun onConsentSuccess(successListener: ConsentSuccessListener, consentInformation: ConsentInformation, startTime: Long, activity: Activity, timeoutFired: AtomicBoolean, mainHandler: Handler, timeoutRunnable: Runnable, onSplashNextConsentEventListener: Runnable, formError: FormError?) {
            // The listener and the analytics event fire before the latch check, so they run even
            // after the timeout has continued the flow.
            successListener.onSuccess(consentInformation.canRequestAds())
            Log.d("MYM_Splash_Async", "google consent: success: " + (Calendar.getInstance().getTimeInMillis() - startTime))
            AnalyticsLogger.logFirebaseEvent(activity, "google_consent_success")
            if (timeoutFired.compareAndSet(false, true)) {
                mainHandler.removeCallbacks(timeoutRunnable)
                onSplashNextConsentEventListener.run()
            }
        }

        private fun onConsentFailed(failureListener: ConsentFailureListener, activity: Activity, startTime: Long, timeoutFired: AtomicBoolean, mainHandler: Handler, timeoutRunnable: Runnable, onSplashNextConsentEventListener: Runnable, formError: FormError) {
            // Update errors and form-load errors both end here; the listener receives the error
            // code and message whether or not the latch is still open.
            failureListener.invoke(formError.getErrorCode(), formError.getMessage())
            AnalyticsLogger.logFirebaseEvent(activity, "google_consent_failed:" + formError.getMessage())
            Log.d("MYM_Splash_Async", "google consent: failed!: " + (Calendar.getInstance().getTimeInMillis() - startTime))
            if (timeoutFired.compareAndSet(false, true)) {
                mainHandler.removeCallbacks(timeoutRunnable)
                onSplashNextConsentEventListener.run()
            }
        }

        /**
         * Reports exactly one result per call. The skip checks answer false synchronously, and
         * there is no timeout, so the listener waits for the UMP callback.
         */
        fun checkConsent(activity: Activity, listener: ConsentCheckListener) {
            val startTime = Calendar.getInstance().getTimeInMillis()
            if (AdActivityDetector.isAdsDisabled() || ConnectivityChecker.isConnected()) {
                listener.onResult(false)
                return
            }
            val params = ConsentRequestParameters.Builder()
                .setConsentDebugSettings(ConsentDebugSettings.Builder(activity).setDebugGeography(1).build())
                .build()
            Log.d("MYM_GoogleConsent", "google consent check: before info: " + (Calendar.getInstance().getTimeInMillis() - startTime))
            val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            Log.d("MYM_GoogleConsent", "google consent check: after info: " + (Calendar.getInstance().getTimeInMillis() - startTime))
            consentInformation.requestConsentInfoUpdate(activity, params,
                { onConsentCheckSuccess(startTime, consentInformation, listener) },
                { t -> onConsentCheckFailure(startTime, listener, t) })
        }

        private fun onConsentCheckSuccess(startTime: Long, consentInformation: ConsentInformation, listener: ConsentCheckListener) {
            Log.d("MYM_GoogleConsent", "google consent check: success: " + (Calendar.getInstance().getTimeInMillis() - startTime))
            val status = consentInformation.getConsentStatus()
            // True only for status 2 or 3; for example, status 1 yields false.
            listener.onResult(status == 2 || status == 3)
        }

        private fun onConsentCheckFailure(startTime: Long, listener: ConsentCheckListener, requestConsentError: FormError?) {
            Log.d("MYM_GoogleConsent", "google consent check: failure: " + (Calendar.getInstance().getTimeInMillis() - startTime))
            // A failed update is reported as false, which the listener cannot tell apart from
            // missing consent.
            listener.onResult(false)
        }

        /**
         * Only the continuation and an analytics event run here; neither listener is told about
         * the timeout.
         */
        private fun onConsentTimeout(timeoutFired: AtomicBoolean, timeoutMs: Long, startTime: Long, activity: Activity, onSplashNextConsentEventListener: Runnable) {
            if (timeoutFired.compareAndSet(false, true)) {
                Log.d("MYM_Splash_Async", "google consent: timeout after " + timeoutMs + "ms: " + (Calendar.getInstance().getTimeInMillis() - startTime))
                AnalyticsLogger.logFirebaseEvent(activity, "google_consent_failed:timeout")
                onSplashNextConsentEventListener.run()
            }
        }

        fun interface ConsentSuccessListener {
            fun onSuccess(canRequestAds: Boolean)
        }

        fun interface ConsentFailureListener {
            /**
             * As an operator invoke, it can be called as failureListener(code, message).
             */
            operator fun invoke(errorCode: Int, message: String)
        }

        fun interface ConsentCheckListener {
            fun onResult(hasConsent: Boolean)
        }
    }
}

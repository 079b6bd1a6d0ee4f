// Stand-in for Google's User Messaging Platform (consent), which no registry serves here. The info
// update always succeeds; consent is NOT_REQUIRED unless a test seeds another status. A shown form
// turns REQUIRED into OBTAINED. Callbacks arrive on the main looper.
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

private val main = Handler(Looper.getMainLooper())

object UserMessagingPlatform {
    private val consentInformation = ConsentInformation()

    fun getConsentInformation(context: Context) = consentInformation

    fun loadConsentForm(
        context: Context,
        onLoaded: OnConsentFormLoadSuccessListener,
        onFailed: OnConsentFormLoadFailureListener,
    ) {
        main.post { onLoaded.onConsentFormLoadSuccess(ConsentForm(consentInformation)) }
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(form: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(error: FormError)
    }
}

class ConsentInformation internal constructor() {
    private var status = ConsentStatus.NOT_REQUIRED

    fun getConsentStatus(): Int = status

    fun canRequestAds() = status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED

    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener,
    ) {
        // The update never reaches a server or changes the status, and onFailure is never called,
        // whereas the library fetches the user's consent requirement and may fail.
        main.post { onSuccess.onConsentInfoUpdateSuccess() }
    }

    internal fun obtain() {
        if (status == ConsentStatus.REQUIRED) status = ConsentStatus.OBTAINED
    }

    /** Test seeding: the status the next flows see, e.g. ConsentStatus.REQUIRED. */
    fun seedConsentStatus(status: Int) {
        this.status = status
    }

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(error: FormError)
    }
}

class ConsentForm internal constructor(private val consentInformation: ConsentInformation) {
    fun show(activity: Activity, onDismissed: OnConsentFormDismissedListener) {
        // No form appears: the dismissal comes at once with no error, whereas the library shows a
        // form for the user to answer.
        main.post {
            consentInformation.obtain()
            onDismissed.onConsentFormDismissed(null)
        }
    }

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(error: FormError?)
    }
}

class FormError(private val errorCode: Int, private val message: String) {
    fun getErrorCode() = errorCode
    fun getMessage() = message
}

class ConsentRequestParameters private constructor(val consentDebugSettings: ConsentDebugSettings?) {
    class Builder {
        private var debugSettings: ConsentDebugSettings? = null
        fun setConsentDebugSettings(settings: ConsentDebugSettings?) = apply { debugSettings = settings }
        fun build() = ConsentRequestParameters(debugSettings)
    }
}

class ConsentDebugSettings private constructor(val debugGeography: Int) {
    class Builder(context: Context) {
        private var geography = 0
        fun setDebugGeography(geography: Int) = apply { this.geography = geography }
        fun build() = ConsentDebugSettings(geography)
    }
}

/*
 * Tests for GoogleConsentManager.requestConsent: whatever the consent status, timeout or
 * subscription state, the continue callback must run exactly once. Each test seeds a ConsentStatus
 * on the UMP consent information before requesting. settle then advances the main looper so the
 * form and the timeout can resolve.
 */
package com.melralix.hudnavigationapp21.monetization

import ads.GoogleConsentManager
import app.subscription.ConnectivityChecker
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ConsentTest : MonetTestBase() {

    /**
     * Counts continuations; a second continuation would fail the exact-count assertions.
     */
    private var continued = 0
    private val granted = mutableListOf<Boolean>()

    /**
     * Wraps requestConsent so the first lambda counts continuations and the second records grant
     * results, while the error listener is ignored.
     */
    private fun request(force: Boolean, timeoutMs: Long = 10000L) {
        val activity = host()
        GoogleConsentManager.requestConsent({ continued++ }, activity, force,
            { granted += it }, { _, _ -> }, timeoutMs)
    }

    @Test
    fun requiredConsentShowsTheFormAndContinuesOnce() {
        val activity = host()
        UserMessagingPlatform.getConsentInformation(activity).seedConsentStatus(ConsentStatus.REQUIRED)
        request(force = false)
        settle(15000)
        assertEquals(1, continued)
        assertEquals(ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(activity).getConsentStatus())
        var hasConsent: Boolean? = null
        GoogleConsentManager.checkConsent(activity) { hasConsent = it }
        settle()
        assertEquals(true, hasConsent)
    }

    @Test
    fun timeoutContinuesOnceAndTheLateAnswerDoesNotContinueAgain() {
        UserMessagingPlatform.getConsentInformation(host()).seedConsentStatus(ConsentStatus.REQUIRED)
        // A zero timeout expires before the form can answer. The flow must still continue once and
        // log google_consent_failed_timeout.
        request(force = false, timeoutMs = 0)
        settle(15000)
        assertEquals(1, continued)
        val events = FirebaseAnalytics.getInstance(host()).loggedEvents.map { it.first }
        assertTrue(events.contains("google_consent_failed_timeout"))
    }

    @Test
    fun notRequiredOrSubscribedContinuesAtOnce() {
        UserMessagingPlatform.getConsentInformation(host()).seedConsentStatus(ConsentStatus.NOT_REQUIRED)
        request(force = false)
        // With consent not required, the continuation has already run before any settle.
        assertEquals(1, continued)
        ConnectivityChecker.setSubscriptionActive(true)
        // An active subscription continues at once even with force. The later settle adds no
        // continuation and no grant result.
        request(force = true)
        assertEquals(2, continued)
        settle(15000)
        assertEquals(2, continued)
        assertTrue(granted.isEmpty())
    }

    @Test
    fun dismissedRequiredFormTellsTheSuccessListener() {
        UserMessagingPlatform.getConsentInformation(host()).seedConsentStatus(ConsentStatus.REQUIRED)
        request(force = false)
        settle(15000)
        assertEquals(listOf(true), granted)
        assertEquals(1, continued)
    }
}

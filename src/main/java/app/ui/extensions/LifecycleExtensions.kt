/*
 * Starts coroutines in the owner's lifecycleScope, so they are cancelled when the owner is
 * destroyed. One runs once at the first resume, and the other runs after a delay.
 */
package app.ui.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun LifecycleOwner.launchWhenResumed(block: suspend CoroutineScope.() -> Unit) {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block()
            // Run the block only once: stop repeating after the first resume
            this@launch.cancel()
        }
    }
}

/**
 * Callers can cancel the returned Job before the delay ends, and then block never runs.
 */
fun LifecycleOwner.launchWithDelay(delayMillis: Long, block: suspend CoroutineScope.() -> Unit): Job {
    return lifecycleScope.launch {
        delay(delayMillis)
        block()
    }
}

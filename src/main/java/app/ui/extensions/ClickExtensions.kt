package app.ui.extensions

import android.annotation.SuppressLint
import android.view.View

// Logged click listeners under the names the screens call them by: each logs its analytics event,
// then runs the click.

fun View.setTrackedClickListener(eventName: String, onClick: (View) -> Unit) =
    setLoggedClickListener(eventName) { onClick(it) }

fun View.logAndClick(eventName: String, block: (View) -> Unit) =
    setLoggedClickListener(eventName) { block(it) }

fun View.trackClick(eventName: String, block: (View) -> Unit) =
    setLoggedClickListener(eventName) { block(it) }

fun View.setLoggedSwitchClickListener(eventName: String, block: (View) -> Unit) =
    setLoggedClickListener(eventName) { block(it) }

/** Logged click with the scale press animation. */
fun View.setAnimatedClickListener(eventName: String, block: (View) -> Unit) =
    setScaleLoggedClickListener(eventName) { block(it) }

fun View.setPressAnimatedTracking(eventName: String, onClick: View.OnClickListener) =
    setScaleLoggedClickListener(eventName, listener = onClick)

@SuppressLint("ClickableViewAccessibility")
fun View.setTouchAnimationListener(eventName: String, onClickListener: View.OnClickListener) =
    setScaleLoggedClickListener(eventName, listener = onClickListener)

fun View.setTouchAnimationListener(eventName: String, action: () -> Unit) =
    setScaleLoggedClickListener(eventName) { action() }


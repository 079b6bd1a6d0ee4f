/*
 * Removes a view's shimmer overlay when the view leaves its window, then unregisters itself.
 */
package app.permissions

import android.view.View

class AttachStateListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}
    override fun onViewDetachedFromWindow(v: View) {
        v.removeBlurOverlay()
        v.removeOnAttachStateChangeListener(this)
    }
}

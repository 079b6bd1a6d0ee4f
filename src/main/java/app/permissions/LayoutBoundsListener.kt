/*
 * On every layout change, resizes the shimmer to the view's full size, which rebuilds its gradient
 * and background mask.
 */
package app.permissions

import android.view.View

class LayoutBoundsListener(
    private val shimmer: ShimmerDrawable
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        shimmer.setBounds(0, 0, v.width, v.height)
    }
}

/*
 * Adds equal horizontal spacing, read once from a dimension resource, to the left and right of
 * every RecyclerView item.
 */
package app.common

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(context: Context, spacingRes: Int) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimension(spacingRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The pixel value is truncated, so 12.75 becomes 12. Top and bottom keep whatever super
        // set.
        outRect.left = spacing.toInt()
        outRect.right = spacing.toInt()
    }
}

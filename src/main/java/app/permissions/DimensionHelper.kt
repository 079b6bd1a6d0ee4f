/*
 * Converts a dimension resource to dp as pixels divided by density (48px at density 3 gives 16);
 * id 0 or a null context gives 0.
 */
package app.permissions

import android.content.Context
import androidx.annotation.DimenRes

object DimensionHelper {
    fun toDp(context: Context?, @DimenRes id: Int): Float {
        if (id == 0) return 0f
        return context?.resources?.let { resources ->
            val rawSize = resources.getDimension(id) // Get px value
            rawSize / resources.displayMetrics.density // Convert px to dp
        } ?: 0f
    }
}

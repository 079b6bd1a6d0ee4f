package app.viewbinder

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** Gives a view tree hosted outside the activity's window (a dialog's) the activity's owners. */
object ActivityViewBinder {

    fun bind(root: View, activity: Activity?) {
        (activity as? ViewModelStoreOwner)?.let { root.setViewTreeViewModelStoreOwner(it) }
        (activity as? SavedStateRegistryOwner)?.let { root.setViewTreeSavedStateRegistryOwner(it) }
    }
}

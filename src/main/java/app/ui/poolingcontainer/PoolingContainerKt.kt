/*
 * Attaches pooling-container listeners to views through view tags and lets a view tree signal
 * release to them. Each view lazily gets one PoolingContainerListenerHolder under a fixed tag id,
 * and adding, removing and releasing all go through it. A separate Boolean tag marks a view as a
 * pooling container.
 */
package app.ui.poolingcontainer

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.customview.poolingcontainer.R

internal val poolingContainerListenerHolderTagId = R.id.pooling_container_listener_holder_tag

@SuppressLint("ExecutorRegistration")
public fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getOrCreateListenerHolder(this).addListener(listener)
}

@SuppressLint("ExecutorRegistration")
public fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    getOrCreateListenerHolder(this).removeListener(listener)
}

public fun View.releaseAllPoolingContainers() {
    // allViews covers this view and all its descendants, and a holder is created even for views
    // that have no listeners.
    allViews.forEach { getOrCreateListenerHolder(it).notifyRelease() }
}

public fun ViewGroup.releaseChildPoolingContainers() {
    children.forEach { getOrCreateListenerHolder(it).notifyRelease() }
}

private fun getOrCreateListenerHolder(view: View): PoolingContainerListenerHolder {
    var listenerHolder = view.getTag(poolingContainerListenerHolderTagId) as PoolingContainerListenerHolder?
    if (listenerHolder == null) {
        listenerHolder = PoolingContainerListenerHolder()
        view.setTag(poolingContainerListenerHolderTagId, listenerHolder)
    }
    return listenerHolder
}

public val isPoolingContainerTagId: Int = R.id.is_pooling_container_tag

public var View.isPoolingContainer: Boolean
    get() = getTag(isPoolingContainerTagId) as? Boolean ?: false
    set(value) = setTag(isPoolingContainerTagId, value)

/**
 * Parents that are not Views are skipped, and the view's own flag is not checked.
 */
public fun View.hasPoolingContainerParent(): Boolean =
    ancestors.any { it is View && it.isPoolingContainer }

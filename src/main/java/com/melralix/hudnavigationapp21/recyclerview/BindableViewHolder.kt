package com.melralix.hudnavigationapp21.recyclerview

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row that shows one item of a [BaseAdapter]. */
abstract class BindableViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindTo(activity: Activity?, item: T, position: Int)
}

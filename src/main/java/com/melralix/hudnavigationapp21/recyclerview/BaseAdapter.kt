package com.melralix.hudnavigationapp21.recyclerview

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of items shown with one row layout: the subclass makes the holder for an inflated row,
 * the holder binds each item.
 */
abstract class BaseAdapter<T, VH : BindableViewHolder<T>>(
    protected val activity: Activity?,
    @LayoutRes private val layoutRes: Int
) : RecyclerView.Adapter<VH>() {

    private val items = ArrayList<T>()

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int, rootView: View): VH

    /** Replaces the shown items. */
    open fun setData(list: List<T>?) {
        items.clear()
        if (list != null) items.addAll(list)
        notifyDataSetChanged()
    }

    fun setItems(list: List<T>?) = setData(list)

    fun getItems(): List<T> = items

    /** Takes [item] out of the shown items. */
    fun remove(item: T) {
        val index = items.indexOf(item)
        if (index >= 0) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    val data: List<T> get() = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        createViewHolder(parent, viewType, LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bindTo(activity, items[position], position)

    override fun getItemCount(): Int = items.size
}

// Stand-in for the SimpleRatingBar library (com.willy.ratingbar), which no registry serves here: a row
// of five star images, whole stars only; a touch sets the rating from where the finger is.
package com.willy.ratingbar

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import kotlin.math.ceil

open class BaseRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private var current = 0f
    private var emptyRes = android.R.drawable.btn_star_big_off
    private var filledRes = android.R.drawable.btn_star_big_on
    private var listener: OnRatingChangeListener? = null

    var rating: Float
        get() = current
        set(value) = change(value, fromUser = false)

    init {
        orientation = HORIZONTAL
        repeat(STARS) { addView(ImageView(context), LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
        refresh()
    }

    fun setEmptyDrawableRes(@DrawableRes res: Int) {
        emptyRes = res
        refresh()
    }

    fun setFilledDrawableRes(@DrawableRes res: Int) {
        filledRes = res
        refresh()
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    private fun change(value: Float, fromUser: Boolean) {
        val rating = value.coerceIn(0f, STARS.toFloat())
        if (rating == current) return
        current = rating
        refresh()
        listener?.onRatingChange(this, rating, fromUser)
    }

    private fun refresh() {
        for (i in 0 until childCount) {
            (getChildAt(i) as ImageView).setImageResource(if (i + 1 <= current) filledRes else emptyRes)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        if (width > 0) change(ceil(event.x * STARS / width).coerceAtLeast(1f), fromUser = true)
        if (event.action == MotionEvent.ACTION_UP) performClick()
        return true
    }

    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean)
    }

    private companion object {
        const val STARS = 5
    }
}

class ScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseRatingBar(context, attrs)

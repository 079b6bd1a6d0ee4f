// Stand-in for the dotsloader library's LinearDotsLoader, which no registry serves here: three still
// dots in a row.
package com.agrawalsuneet.dotsloader.loaders

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class LinearDotsLoader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width / 8f, height / 2f)
        for (i in 0 until 3) canvas.drawCircle(width * (2 * i + 1) / 6f, height / 2f, radius, paint)
    }
}

// Stand-in for a loading-dots view library known here only by a renamed package (com.renmenex.
// dotsloading); it can't be had. The onboarding only shows and hides it while the last page waits.
package com.renmenex.dotsloading.linear

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class LoadingFady @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    override fun onDraw(canvas: Canvas) {
        val r = height / 4f
        for (i in 0..2) canvas.drawCircle(width / 2f + (i - 1) * r * 3, height / 2f, r, paint)
    }
}

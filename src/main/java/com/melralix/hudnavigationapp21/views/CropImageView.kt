/*
 * Crops and scales the drawable so it fills the padded content area without distortion, and uses
 * two fractional offsets to pick which part of the excess stays visible. The constructors and init
 * block switch scaling to matrix mode and set the offsets, which rebuilds the crop matrix. The
 * matrix is rebuilt again on every size change.
 */
package com.melralix.hudnavigationapp21.views

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

class CropImageView(context: Context, set: AttributeSet?, i: Int) :
    AppCompatImageView(context, set, i) {

    /**
     * Fraction of the overflowing extent that is cut from the left (0 keeps the left edge, 1 the
     * right edge); offsetY does the same from the top.
     */
    private var offsetX = .5f
    private var offsetY = .5f

    init {
        scaleType = ImageView.ScaleType.MATRIX
        setCropOffset(.5f, 1f)
    }

    constructor(context: Context) : this(context, null) {
        setCropOffset(.5f, 1f)
    }

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0) {
        setCropOffset(.5f, 1f)
    }

    fun updateCropMatrix() {
        val matrix = imageMatrix
        val vWidth = width - paddingLeft - paddingRight
        val vHeight = height - paddingTop - paddingBottom
        val drawable = drawable
        var dWidth = 0
        var dHeight = 0
        if (drawable != null) {
            dWidth = drawable.intrinsicWidth
            dHeight = drawable.intrinsicHeight
        }

        // Check which dimension must "fit inside". If dimension is entirely
        // inside it's counterpart, the complete image can be displayed. If
        // the dimension is bigger, that part will have to be cropped (and
        // the offset property does the rest).
        var scaleFactorSource = dWidth
        var scaleFactorTarget = vWidth
        // Compares aspect ratios by cross-multiplying: a relatively wider drawable is scaled to
        // fit the height. For a 200x100 drawable in a 100x100 view, height is used, factor is 1,
        // and left is 0.5*(200-100)=50.
        if (dWidth * vHeight > dHeight * vWidth) {
            scaleFactorSource = dHeight
            scaleFactorTarget = vHeight
        }

        val factor = scaleFactorTarget.toFloat() / scaleFactorSource
        val displayedWidth = vWidth / factor
        val displayedHeight = vHeight / factor
        // Only the axis that overflows has a non-zero span, so the other offset has no effect.
        val left = offsetX * (dWidth - displayedWidth)
        val top = offsetY * (dHeight - displayedHeight)

        val sourceRect = RectF(left, top, left + displayedWidth, top + displayedHeight)
        val destRect = RectF(0f, 0f, vWidth.toFloat(), vHeight.toFloat())
        // Both rectangles share an aspect ratio, so FILL scales uniformly.
        matrix.setRectToRect(sourceRect, destRect, Matrix.ScaleToFit.FILL)

        imageMatrix = matrix
    }

    override fun onSizeChanged(width: Int, height: Int, oldwidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldwidth, oldHeight)
        updateCropMatrix()
    }

    fun setCropOffset(x: Float, y: Float) {
        // The new offsets are validated before they are applied.
        if (x < 0 || y < 0 || x > 1 || y > 1) {
            throw IllegalArgumentException(
                "Offset values must be a float between 0.0 and 1.0"
            )
        } else {
            offsetX = x
            offsetY = y
            updateCropMatrix()
        }
    }

    companion object
}

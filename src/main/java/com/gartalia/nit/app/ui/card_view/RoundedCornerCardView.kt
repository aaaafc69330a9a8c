package com.gartalia.nit.app.ui.card_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.cardview.widget.CardView

/**
 * A card whose four corners can be rounded separately, e.g. only the top ones for the first row
 * of a list and only the bottom ones for the last.
 */
class RoundedCornerCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    private val clipPath = Path()
    private val clipRect = RectF()
    private var cornerRadii: FloatArray? = null

    /**
     * Radii in pixels. Once set, they replace the card's single radius.
     */
    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
        )
        radius = 0f
        invalidate()
    }

    /**
     * Margins in pixels; left and right margins stay as they are.
     */
    fun setMargins(top: Int, bottom: Int) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            params.topMargin = top
            params.bottomMargin = bottom
            layoutParams = params
        }
    }

    override fun draw(canvas: Canvas) {
        val radii = cornerRadii
        if (radii == null) {
            super.draw(canvas)
            return
        }
        clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(clipRect, radii, Path.Direction.CW)
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(saveCount)
    }
}

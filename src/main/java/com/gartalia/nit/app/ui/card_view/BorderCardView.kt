/*
 * CardView that can stroke a rounded outline along its edges. init reads the border colour and
 * whether the border shows from the start. onDraw draws the outline after the card content
 * whenever drawBorder is set. setBorderColor and toggleBorder change that state and call
 * invalidate to trigger a redraw.
 */
package com.gartalia.nit.app.ui.card_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.toDp

class BorderCardView(context: Context, attrs: AttributeSet?) : CardView(context, attrs) {

    private val borderPaint = Paint()
    private val borderRect = RectF()
    private var drawBorder = false
    private var mainBorderColor: Int? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BorderCardView)
        val borderColor = typedArray.getColor(
            R.styleable.BorderCardView_border_color,
            context.getColor(R.color.black)
        )
        drawBorder = typedArray.getBoolean(R.styleable.BorderCardView_border_is_shown_by_default, false)
        typedArray.recycle()

        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = 1f.toDp(context)
        borderPaint.color = mainBorderColor ?: borderColor
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (drawBorder) {
            // A stroke is centred on its path, so insetting by half its width keeps it inside the
            // view. For example, with a 3px stroke on a 100x50 view the rect runs from 1.5,1.5 to
            // 98.5,48.5.
            borderRect.set(
                borderPaint.strokeWidth / 2,
                borderPaint.strokeWidth / 2,
                width - borderPaint.strokeWidth / 2,
                height - borderPaint.strokeWidth / 2
            )
            // Reusing the card's own corner radius keeps the outline on the card's rounded
            // corners.
            canvas.drawRoundRect(borderRect, radius, radius, borderPaint)
        }
    }

    fun setBorderColor(newColor: Int) {
        borderPaint.color = newColor
        mainBorderColor = newColor
        // Setting a colour also turns the border on and redraws it.
        toggleBorder(true)
    }

    fun toggleBorder(showBorder: Boolean) {
        drawBorder = showBorder
        invalidate()
    }
}

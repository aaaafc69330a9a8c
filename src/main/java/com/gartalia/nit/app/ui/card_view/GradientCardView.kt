/*
 * CardView that applies the same gradient, from opaque white to fully transparent white, with a 30
 * dp corner radius in every constructor. It therefore looks the same whether it is built in code
 * or inflated from XML. The gradient itself is applied by the setGradient helper.
 */
package com.gartalia.nit.app.ui.card_view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import androidx.compose.ui.unit.Dp
import com.gartalia.nit.app.utils.setGradient

class GradientCardView : CardView {
    constructor(context: Context) : super(context) {
        setGradient(
            startColor = "#FFFFFF",
            endColor = "#00FFFFFF",
            cornerRadius = Dp(30f)
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setGradient(
            startColor = "#FFFFFF",
            endColor = "#00FFFFFF",
            cornerRadius = Dp(30f)
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setGradient(
            startColor = "#FFFFFF",
            endColor = "#00FFFFFF",
            cornerRadius = Dp(30f)
        )
    }
}

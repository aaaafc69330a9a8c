/*
 * Inflates the divider_view layout into a plain FrameLayout for use as a separator.
 */
package com.gartalia.nit.app.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gartalia.nit.R

class Divider(
    context: Context,
) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.divider_view, this, true)
    }
}

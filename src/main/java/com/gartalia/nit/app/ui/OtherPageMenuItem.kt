/*
 * Builds a menu row by inflating its layout and filling the title text and icon from resource ids
 * given at construction.
 */
package com.gartalia.nit.app.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.gartalia.nit.R

class OtherPageMenuItem(
    context: Context,
    titleRes: Int,
    iconRes: Int,
) : LinearLayout(context) {

    private val titleText: TextView
    private val itemImage: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.other_page_menu_item_layout, this, true)

        // The !! makes construction fail with NullPointerException if the layout has no view with
        // the text or icon id.
        titleText = this.findViewById<TextView>(R.id.text)!!
        itemImage = this.findViewById<ImageView>(R.id.icon)!!

        titleText.setText(titleRes)
        itemImage.setImageResource(iconRes)
    }
}

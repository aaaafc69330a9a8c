/*
 * A single tab of the bottom navigation. It inflates its layout into itself and starts with the
 * title and the off icon. It swaps between iconOn and iconOff when the parent calls setSelected or
 * setUnSelected.
 */
package com.gartalia.nit.app.ui.bottom_nav

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.gartalia.nit.databinding.BottomMenuItemBinding

class BottomMenuItem(context: Context, private val item: MenuItemDataHolder) : FrameLayout(context) {

    private val binding = BottomMenuItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.itemIcon.setImageResource(item.iconOff)
        binding.itemName.setText(item.title)
    }

    /**
     * The listener goes on the inflated root child rather than on this FrameLayout.
     */
    fun setClickListener(listener: OnClickListener) {
        binding.root.setOnClickListener(listener)
    }

    fun setSelected() {
        binding.itemIcon.setImageResource(item.iconOn)
    }

    fun setUnSelected() {
        binding.itemIcon.setImageResource(item.iconOff)
    }
}

/*
 * A bottom menu bar that builds one BottomMenuItem for each entry the PermissionsController
 * returns for the user's generic role. It keys each item by fragmentId and tracks which one is
 * highlighted. A click highlights the item and reports its actionId to the listener, while an
 * external setSelected call only changes the highlight. prepareMenu must run before setSelected
 * can match any id. It can run again to rebuild the menu and keeps the selection if that id still
 * exists.
 */
package com.gartalia.nit.app.ui.bottom_nav

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.gartalia.nit.databinding.BottomNavigationLayoutBinding
import com.gartalia.nit.domain.contoller.PermissionsController

import timber.log.Timber

class NITBottomNavigation : ConstraintLayout {

    private val binding: BottomNavigationLayoutBinding

    private val menu = hashMapOf<Int, BottomMenuItem>()
    /**
     * Zero marks that no item is selected and is reset to that when a rebuild drops the old
     * selection.
     */
    private var selectedDestinationId = 0
    private var onItemSelectedListener: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = BottomNavigationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = BottomNavigationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = BottomNavigationLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun prepareMenu(permissionsController: PermissionsController) {
        menu.clear()
        binding.menuContainer.removeAllViews()
        permissionsController.getMenuItemsForGenericRole(permissionsController.getUserGenericRole())
            .forEach { menuItemData ->
                Timber.d("MenuItem: ${context.getString(menuItemData.title)}  ${menuItemData.actionId}")
                val menuItem =  BottomMenuItem(context, menuItemData)
                menu[menuItemData.fragmentId] = menuItem
                menuItem.setClickListener {
                    Timber.d("On Item click")
                    setSelected(menuItemData.fragmentId)
                    onItemSelectedListener?.invoke(menuItemData.actionId)
                }
                binding.menuContainer.addView(menuItem)
            }
        // New items start with the off icon, so a surviving selection has to be highlighted again
        // here.
        if (selectedDestinationId in menu.keys) {
            setSelected(selectedDestinationId)
        } else {
            selectedDestinationId = 0
        }
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelectedListener = listener
    }

    /**
     * Ids not in the menu are ignored and leave the current highlight alone. Otherwise the
     * previous item is turned off before the new one is turned on.
     */
    fun setSelected(destinationId: Int) {
        Timber.d("setSelected: $destinationId")
        if (destinationId in menu.keys) {
            menu[selectedDestinationId]?.setUnSelected()
             menu[destinationId]?.setSelected()
            selectedDestinationId = destinationId
        }
    }

    fun getCurrentDestinationId() = selectedDestinationId
}

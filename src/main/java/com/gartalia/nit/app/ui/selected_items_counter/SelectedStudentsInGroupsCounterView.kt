/*
 * A bar that shows how many students are selected and forwards taps on its close, delete, move and
 * add buttons to one events object. The host registers that object with setEvents; each tap reads
 * it at that moment, so taps made before registration do nothing. setMode picks which action
 * buttons show, and setText updates the count label.
 */
package com.gartalia.nit.app.ui.selected_items_counter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.gartalia.nit.R
import com.gartalia.nit.databinding.LayoutForSelectedStudentsInGroupsCounterBinding

class SelectedStudentsInGroupsCounterView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Passing this as the parent adds the inflated views straight into this FrameLayout.
     */
    private val binding : LayoutForSelectedStudentsInGroupsCounterBinding =
        LayoutForSelectedStudentsInGroupsCounterBinding.inflate(LayoutInflater.from(context), this)
    private var listeners : SelectedStudentsInGroupsCounterViewEvents? = null

    init {
        // The click handlers are wired once here but read listeners only at tap time, so setEvents
        // may be called later or called again.
        setListeners()
    }

    fun setEvents(listeners : SelectedStudentsInGroupsCounterViewEvents){
        this.listeners = listeners
    }

    private fun setListeners() = binding.apply{
        closeButton.setOnClickListener{
            listeners?.onCloseCounterClicked()
        }
        deleteButton.setOnClickListener{
            listeners?.onDeleteClicked()
        }
        moveButton.setOnClickListener{
            listeners?.onMoveClicked()
        }
        addButton.setOnClickListener{
            listeners?.onAddClicked()
        }
    }

    fun setText(amountOfSelectedStudents: Int){
        // The count is converted to a string and placed into the resource's placeholder.
        binding.amountOfSelectedStudents.text =  resources.getString(R.string.selected_with_dots_and_number, amountOfSelectedStudents.toString())
    }

    /**
     * True shows only add; false shows move and delete. The close button is not touched in either
     * case.
     */
    fun setMode(isNotInvolvedStudents: Boolean) { binding.apply{
        if (isNotInvolvedStudents){
            addButton.visibility = VISIBLE
            moveButton.visibility = GONE
            deleteButton.visibility = GONE
        }else{
            addButton.visibility = GONE
            moveButton.visibility = VISIBLE
            deleteButton.visibility = VISIBLE
        }
    }}

    interface SelectedStudentsInGroupsCounterViewEvents {
        fun onCloseCounterClicked()
        fun onDeleteClicked()
        fun onMoveClicked()
        fun onAddClicked()
    }
}

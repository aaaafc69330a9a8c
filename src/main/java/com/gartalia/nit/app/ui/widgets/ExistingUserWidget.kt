/*
 * Card for editing an existing-user entry: a code field and an optional class dropdown write
 * straight into the CreateUserAsAdminRequest passed to bindWithCreationRequest. The widget holds
 * that request by reference, so edits appear in the caller's object without any return value.
 * setClasses reveals and fills the dropdown, setActive dims and locks the inputs, and setError
 * shows a message on the code field. Before a request is bound, typed codes and chosen classes are
 * dropped.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.cardview.widget.CardView
import com.gartalia.nit.R
import com.gartalia.nit.app.utils.toDp
import com.gartalia.nit.databinding.ExistingUserWidgetBinding
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.framework.network.dto.request.CreateUserAsAdminRequest

class ExistingUserWidget : CardView {

    private var personalData: CreateUserAsAdminRequest? = null

    private val binding: ExistingUserWidgetBinding

    /**
     * All three constructors give the same flat card look, with a radius of 15 passed through
     * toDp, and inflate the layout into this card.
     */
    constructor(context: Context) : super(context) {
        cardElevation = 0F
        radius = 15F.toDp(context)
        binding = ExistingUserWidgetBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        cardElevation = 0F
        radius = 15F.toDp(context)
        binding = ExistingUserWidgetBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(
        context,
        attrs,
        defStyleAttr,
    ) {
        cardElevation = 0F
        radius = 15F.toDp(context)
        binding = ExistingUserWidgetBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setClasses(classes: ArrayList<ClassDataModel>) {
        binding.classSelectorLayout.visibility = View.VISIBLE
        val adapter = ArrayAdapter(
            context,
            R.layout.dropdown_item,
            classes.map { it.name },
        )

        binding.classSelector.setAdapter(adapter)
        // Dropdown positions match indices in classes because the adapter was built from
        // classes.map in the same order; the chosen id goes into both existedClassId and classId.
        binding.classSelector.setOnItemClickListener { _, _, position, _ ->
            personalData?.existedClassId = classes[position].id
            personalData?.classId = classes[position].id
        }
    }

    fun setActive(isActive: Boolean) {
        if (isActive) {
            binding.root.alpha = 1F
            binding.codeInput.setEditable(true)
            binding.classSelectorLayout.isEnabled = true
        } else {
            binding.root.alpha = 0.5F
            binding.codeInput.setEditable(false)
            binding.classSelectorLayout.isEnabled = false
        }
    }

    fun setError(errorRes: Int) {
        binding.codeInput.showError(resources.getString(errorRes))
    }

    fun bindWithCreationRequest(personalData: CreateUserAsAdminRequest) {
        this.personalData = personalData
        // The text listener is in place before the stored code is put back into the field.
        setListeners()
        personalData.code?.let {
            binding.codeInput.setText(it)
        }
    }

    fun setListeners() {
        binding.codeInput.setOnTextChangedListener { str ->
            personalData?.code = str
        }
    }
}

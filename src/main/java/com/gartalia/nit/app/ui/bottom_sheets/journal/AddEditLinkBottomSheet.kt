/*
 * Shows a form for creating or editing a homework link with a title and a URL, and reports the
 * result through the onSave and onDelete callbacks. When an existing link is passed, its values
 * fill both inputs and the delete action is shown; otherwise delete is hidden. Two text watchers
 * copy the inputs into newLinkTitle and newLinkValue, and the attach button reads only those
 * fields. It runs validate first, then either builds a new HomeWorkLink or writes the values into
 * the passed link, calls onSave and closes the sheet.
 */
package com.gartalia.nit.app.ui.bottom_sheets.journal

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetAddEditLinkBinding
import com.gartalia.nit.domain.model.school.HomeworkTaskModel

class AddEditLinkBottomSheet(
    val link: HomeworkTaskModel.HomeWorkLink?,
    private val onSave: (HomeworkTaskModel.HomeWorkLink) -> Unit,
    private val onDelete: (HomeworkTaskModel.HomeWorkLink) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetAddEditLinkBinding
    /**
     * Latest input values, updated on every keystroke; null until typed or seeded from an existing
     * link, and validate treats null as empty.
     */
    private var newLinkTitle: String? = null
    private var newLinkValue: String? = null

    private val urlRegex = """^(https?:\/\/(?:www\.|(?!www))[a-zA-Z0-9][a-zA-Z0-9-]+[a-zA-Z0-9]\.[^\s]{2,}|https?:\/\/(?:www\.|(?!www))[a-zA-Z0-9]+\.[^\s]{2,})$""".toRegex()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetAddEditLinkBinding.bind(
            inflater.inflate(R.layout.bottom_sheet_add_edit_link, container)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (link != null) {
            binding.titleInput.setText(link.name)
            binding.linkInput.setText(link.url)
            binding.deleteLink.visibility = View.VISIBLE

            // The text watchers are attached later in this method, so the setText calls above do
            // not update these fields; seeding them here lets an unchanged link be saved.
            newLinkValue = link.url
            newLinkTitle = link.name
        } else {
            binding.deleteLink.visibility = View.GONE
        }

        binding.deleteLink.setOnClickListener {
            // Only an existing link is reported for deletion; with no link the sheet just closes.
            link?.let(onDelete)
            dismiss()
        }

        binding.btnAttach.setOnClickListener {
            if(validate()) {
                if(link == null) {
                    // The non-null assertions hold because validate returns true only if both
                    // values are non-null and not blank.
                    onSave(HomeworkTaskModel.HomeWorkLink(newLinkTitle!!, newLinkValue!!))
                } else {
                    // Editing changes the passed object in place, so every holder of the same
                    // reference sees the new values even before onSave runs.
                    link.apply {
                        url = newLinkValue!!
                        name = newLinkTitle!!
                    }

                    onSave(link)
                }
                dismiss()
            }
        }

        binding.titleInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                newLinkTitle = s.toString()
            }
            override fun afterTextChanged(s: Editable?) { }

        })

        binding.linkInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                newLinkValue = s.toString()
            }
            override fun afterTextChanged(s: Editable?) { }

        })

        binding.btnClear.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Checks both fields without stopping at the first failure, so each input shows its own error
     * at once. A blank URL gets the required-field message, while a non-blank one that fails
     * urlRegex gets the wrong-link message.
     */
    private fun validate(): Boolean {
        var isReady = true
        if(newLinkTitle != null && newLinkTitle!!.isNotBlank()) {
            view!!.findViewById<TextInputLayout>(R.id.titleInputLayout)!!.error = null
        } else {
            isReady = false
            view!!.findViewById<TextInputLayout>(R.id.titleInputLayout)!!.error =
                resources.getString(R.string.field_is_required)
        }
        if(newLinkValue != null && newLinkValue!!.isNotBlank()) {
            if(newLinkValue?.matches(urlRegex) == true) {
                view!!.findViewById<TextInputLayout>(R.id.linkInputLayout)!!.error = null
            } else {
                isReady = false
                view!!.findViewById<TextInputLayout>(R.id.linkInputLayout)!!.error =
                    resources.getString(R.string.link_is_wrong)
            }
        } else {
            isReady = false
            view!!.findViewById<TextInputLayout>(R.id.linkInputLayout)!!.error =
                resources.getString(R.string.field_is_required)
        }

        if(isReady) {
            view!!.findViewById<TextInputLayout>(R.id.linkInputLayout)!!.error = null
            view!!.findViewById<TextInputLayout>(R.id.titleInputLayout)!!.error = null
        }

        return isReady
    }
}

/*
 * Shows a bottom sheet where the user picks one of three sort orders for a chat user list, and
 * passes the choice back through a callback. The option given to the constructor is shown first.
 * Each row click replaces selectedOption and moves the tick. Only the apply button reports the
 * current choice, after the sheet is dismissed. setSortSelector keeps the field and the visible
 * tick in step by sending every change through setTickIndicator.
 */
package com.gartalia.nit.app.ui.bottom_sheets.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.BottomSheetChatUserListOptionsBinding

/**
 * selectedOption starts as the caller's choice, which may be null for none, and each row click
 * overwrites it; onApply receives it only when apply is tapped.
 */
class CreateChatSortingBottomSheet(private var selectedOption: ChatUserListSortingOptions?, private val onApply: (selectedOption: ChatUserListSortingOptions?) -> Unit) : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetChatUserListOptionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        binding =  BottomSheetChatUserListOptionsBinding.bind(
            inflater.inflate(
                R.layout.bottom_sheet_chat_user_list_options,
                container
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the initial tick before any click, so the sheet opens showing what the caller
        // passed in.
        setSortSelector(selectedOption)

        binding.byRole.setOnClickListener {
            setSortSelector(ChatUserListSortingOptions.BY_ROLE)
        }
        binding.byNameAsc.setOnClickListener {
            setSortSelector(ChatUserListSortingOptions.BY_NAME_ASC)
        }

        binding.byNameDesc.setOnClickListener {
            setSortSelector(ChatUserListSortingOptions.BY_NAME_DESC)
        }
        binding.btnAttach.setOnClickListener {
            dismiss()
            // The callback runs after dismiss is requested and still gets the last clicked option,
            // or the original one if no row was tapped.
            onApply(selectedOption)
        }

    }

    private fun setSortSelector(option: ChatUserListSortingOptions?){
        // The field is stored first so the branches below test the new value; the enum values are
        // distinct, so at most one branch runs.
        selectedOption = option
        if (option == null){
            // no sorting option selected, so clear all ticks
            setTickIndicator(-1)
        }
        if (selectedOption == ChatUserListSortingOptions.BY_ROLE ){
            setTickIndicator(binding.byRole.id)
        }
        if (selectedOption == ChatUserListSortingOptions.BY_NAME_ASC){
            setTickIndicator(binding.byNameAsc.id)
        }
        if (selectedOption == ChatUserListSortingOptions.BY_NAME_DESC){
            setTickIndicator(binding.byNameDesc.id)
        }
    }

    /**
     * Looks only at direct children of rolesContainer and skips views that are not TextViews. The
     * TextView whose id matches gets the tick as its right-hand drawable, and every other TextView
     * has all its compound drawables cleared.
     */
    private fun setTickIndicator(targetId: Int) {
        for (v in binding.rolesContainer.children) {
            if (v is TextView) {
                if (v.id == targetId)
                    v.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_white_tick, 0
                    )
                else v.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, 0
                )
            }
        }
    }

    enum class ChatUserListSortingOptions{
        BY_ROLE,
        BY_NAME_ASC,
        BY_NAME_DESC
    }
}

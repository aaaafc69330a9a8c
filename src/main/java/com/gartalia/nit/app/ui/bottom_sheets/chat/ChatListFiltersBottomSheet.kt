/*
 * Shows a bottom sheet where the user picks which chat rooms to list: all, private or group. The
 * caller passes in a ChatListFilters object, which the sheet reads on start and changes in place
 * on each row tap, so that object is state shared between caller and sheet. Each tap goes through
 * setRoomTypeSelector, which stores the choice and moves the tick icon. The apply button closes
 * the sheet and hands the stored semester and room type to the onApply callback.
 */
package com.gartalia.nit.app.ui.bottom_sheets.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartalia.nit.R
import com.gartalia.nit.databinding.LayoutChatListFiltersBinding
import com.gartalia.nit.domain.model.chat.ChatRoomType

/**
 * The semester is passed through to onApply unchanged; only the room type is edited here.
 */
class ChatListFiltersBottomSheet(
    private val filters: ChatListFilters,
    private val onApply: (
        semester: Int,
        roomType: ChatRoomType?
    ) -> Unit
) : BottomSheetDialogFragment() {

    private lateinit var binding : LayoutChatListFiltersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            LayoutChatListFiltersBinding.bind(
                inflater.inflate(
                R.layout.layout_chat_list_filters,
                container
            ))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ticks the row for the incoming filter before any tap, so the sheet opens showing the
        // current choice.
        setRoomTypeSelector(filters.selectedRoomType)

        binding.allChats.setOnClickListener {
            setRoomTypeSelector(null)
        }
        binding.personalChats.setOnClickListener {
            setRoomTypeSelector(ChatRoomType.PRIVATE_CHAT)
        }
        binding.groups.setOnClickListener {
            setRoomTypeSelector(ChatRoomType.GROUP_CHAT)
        }

        binding.btnAttach.setOnClickListener {
            // Closes first, then reports; the callback reads from filters, which already holds the
            // last tapped type.
            dismiss()
            onApply(
                filters.selectedSemester,
                filters.selectedRoomType
            )
        }
    }


    /**
     * Each branch puts the tick in the end (right) slot of one row and passes 0 for the other two
     * rows, which clears them; for example, GROUP_CHAT ticks groups and clears allChats and
     * personalChats.
     */
    private fun setRoomTypeSelector(selectedType: ChatRoomType?) {
        filters.selectedRoomType = selectedType
        if(selectedType == null) {
            binding.allChats.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_white_tick,
                0
            )
            binding.personalChats.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.groups.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
        if(selectedType == ChatRoomType.GROUP_CHAT) {
            binding.allChats.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.personalChats.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.groups.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_white_tick,
                0
            )
        }
        if (selectedType == ChatRoomType.PRIVATE_CHAT) {
            binding.allChats.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.personalChats.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_white_tick,
                0
            )
            binding.groups.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }

    }

}

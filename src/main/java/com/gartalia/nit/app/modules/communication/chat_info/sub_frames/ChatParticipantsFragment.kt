/*
 * Shows a chat room's participants in a vertical list, backed by a view model shared with the
 * parent fragment. newInstance puts the room into the fragment arguments. onViewCreated builds the
 * view model factory from injected dependencies, then creates the adapter, then starts observing.
 * The adapter's block/unblock and remove callbacks go to the view model, and each
 * participantsUpdate emission replaces the adapter's data.
 */
package com.gartalia.nit.app.modules.communication.chat_info.sub_frames

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.chat_info.ChatInfoViewModel
import com.gartalia.nit.app.modules.communication.chat_info.ChatInfoViewModelFactory
import com.gartalia.nit.app.modules.communication.chat_info.sub_frames.adapter.ChatParticipantsAdapter
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentChatInfoParticipantsBinding
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallController
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.use_case.chat.DeleteRoomUseCase
import com.gartalia.nit.domain.use_case.chat.LoadIncludedFilesUseCase
import com.gartalia.nit.domain.use_case.chat.MuteChatUseCase
import com.gartalia.nit.domain.use_case.chat.UnMuteChatUseCase
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import org.koin.android.ext.android.inject

class ChatParticipantsFragment : Fragment(R.layout.fragment_chat_info_participants) {

    /**
     * Assigned in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ChatInfoViewModel
    /**
     * Bound to the fragment's view, so it is only usable between onViewCreated and view
     * destruction.
     */
    private val binding: FragmentChatInfoParticipantsBinding by viewBinding(FragmentChatInfoParticipantsBinding::bind)
    /**
     * Koin resolves these injected dependencies lazily, on first access. Most of them are used
     * only to build the view model factory.
     */
    private val viewLoadingService: ViewLoadingService by inject()
    private val downloadFileUseCase: DownloadFileUseCase by inject()
    private val loadIncludedFilesUseCase: LoadIncludedFilesUseCase by inject()
    private val jitsiCallController: JitsiCallController by inject()
    private val deleteRoomUseCase: DeleteRoomUseCase by inject()
    private val muteChatUseCase: MuteChatUseCase by inject()
    private val unMuteChatUseCase: UnMuteChatUseCase by inject()
    private val permissionsController: PermissionsController by inject()
    private val userInfoRepository: UserInfoRepository by inject()
    private val chatEngine: ChatEngine by inject()

    /**
     * Set in setUpAdapter. The participants observer depends on it already being set.
     */
    private lateinit var participantsAdapter: ChatParticipantsAdapter

    companion object {
        private const val ROOM_ARG_KEY = "room_arg"
        /**
         * Stores the room as a Parcelable in the arguments bundle under ROOM_ARG_KEY.
         */
        fun newInstance(roomModel: RoomModel) =
            ChatParticipantsFragment().apply {
                val args = Bundle()
                args.putParcelable(ROOM_ARG_KEY, roomModel)
                arguments = args
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new factory is built on each view creation. ViewModelProvider only uses it if the
        // parent has no ChatInfoViewModel yet; otherwise the existing instance is returned.
        val viewModelFactory = ChatInfoViewModelFactory(
            viewLoadingService,
            downloadFileUseCase,
            loadIncludedFilesUseCase,
            jitsiCallController,
            deleteRoomUseCase,
            chatEngine,
            muteChatUseCase,
            unMuteChatUseCase
        )
        // Shares the view model with the parent chat info fragment
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[ChatInfoViewModel::class.java]
        // The adapter must exist before observing, because LiveData can deliver its current value
        // as soon as the observer is registered.
        setUpAdapter()
        setObservers()
    }

    private fun setUpAdapter() {
        // The adapter gets the room that the view model held at creation time. The first callback
        // receives a user and a block flag; the second receives the user to remove.
        participantsAdapter = ChatParticipantsAdapter(viewModel.room,permissionsController,userInfoRepository,
            { user, block ->
                viewModel.blockUnBlockUser(user,block)
            },
            { user ->
                viewModel.removeUser(user)
            }
        )
        binding.participantsList.adapter = participantsAdapter
        binding.participantsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun setObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed, even if the
        // fragment itself survives.
        viewModel.participantsUpdate.observe(viewLifecycleOwner) {
            participantsAdapter.data = it
            // The whole list is redrawn on every update, since assigning data gives no per-item change
            // information.
            participantsAdapter.notifyDataSetChanged()
        }
    }
}

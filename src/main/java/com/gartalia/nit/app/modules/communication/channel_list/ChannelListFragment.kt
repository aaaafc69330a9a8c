/*
 * Shows a list of rooms in a vertical RecyclerView and opens the chat screen for a tapped room.
 * Each value of the view model's rooms LiveData builds a fresh ChatListAdapter from that list plus
 * the injected user info, permissions and time services, and installs it on the list. While
 * handling that value it also subscribes to group updates, which reorder rows in that adapter, and
 * asks the view model to listen for message updates. The back button forwards to the host
 * activity's back handling.
 */
package com.gartalia.nit.app.modules.communication.channel_list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.chat_list.adapter.ChatListAdapter
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentChannelListBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChannelListFragment : Fragment(R.layout.fragment_channel_list) {

    private val viewModel: ChannelListViewModel by viewModel()
    /**
     * Binds to the view inflated from the layout id passed to the Fragment constructor.
     */
    private val binding: FragmentChannelListBinding by viewBinding(FragmentChannelListBinding::bind)

    private val timeService: TimeService by inject()
    private val usersInfoRepository: UserInfoRepository by inject()
    private val permissionsController: PermissionsController by inject()

    companion object {
        fun newInstance(): ChannelListFragment {
            return ChannelListFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()
        setListeners()
    }

    private fun setListeners() {
        binding.backBtn.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setObservers() {
        viewModel.rooms.observe(viewLifecycleOwner) { rooms ->
            val list = binding.chatList
            val channelListAdapter =
                ChatListAdapter(
                    rooms,
                    usersInfoRepository,
                    permissionsController,
                    timeService,
                ) { room ->
                    val action =
                        ChannelListFragmentDirections.actionChannelListFragmentToChatFragment(
                            room,
                            null,
                        )
                    // The view is null once the fragment's view is gone, in which case the tap
                    // does nothing.
                    view?.findNavController()?.navigate(action)
                }

            channelListAdapter.setActionListener(object : ChatListAdapter.ChatListActions {
                override fun onLeaveChat(chat: RoomModel, position: Int) {}

                override fun muteUnMuteChat(chat: RoomModel, position: Int) {}

                override fun pinUnpinChat(chat: RoomModel, position: Int) {}

            })

            // Each pair is (from, to). For (4, 0), the row at 4 is moved to the top and then
            // rebound at 0 so that its contents refresh.
            viewModel.groupUpdate.observe(viewLifecycleOwner) { positions ->
                channelListAdapter.notifyItemMoved(positions.first, positions.second)
                channelListAdapter.notifyItemChanged(positions.second)
            }
            // This is only called from inside the rooms observer, so listening starts once a rooms
            // list has arrived.
            viewModel.listenToMessageUpdates()

            list.adapter = channelListAdapter

            list.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

}

/*
 * Shows a class's saved chat messages in a list that opens at the newest entry and pulls in older
 * pages as the user scrolls to the top. onCreate starts the load with the class id from the
 * navigation arguments. Each new savedMessagesChat value from the view model rebuilds the layout
 * manager, the ChatAdapter and the scroll listener. The adapter reports user actions back through
 * MessageActionListener: deletions and file opens go to the view model, and its downloadFile
 * result is opened with FileHelper. The empty-state views are updated both when a chat arrives and
 * when the adapter reports a change.
 */
package com.gartalia.nit.app.modules.communication.saved_messages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.chat.adapter.ChatAdapter
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentSavedMessagesBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ChatMessageModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The messages the user saved from the chats of one class (ChatList "saved messages"). The list
 * reuses ChatAdapter in saved-messages mode, whose menu offers only removal from the saved list.
 */
class SavedMessagesFragment : Fragment(R.layout.fragment_saved_messages), ChatAdapter.MessageActionListener {

    private val viewModel: SavedMessagesViewModel by viewModel()
    private val binding by viewBinding(FragmentSavedMessagesBinding::bind)
    private val args: SavedMessagesFragmentArgs by navArgs()

    private val permissionsController: PermissionsController by inject()
    private val timeService: TimeService by inject()
    private val userInfoRepository: UserInfoRepository by inject()

    /**
     * Null until the first chat value arrives; onMessagesUpdate treats a null adapter as an empty
     * list.
     */
    private var chatAdapter: ChatAdapter? = null
    /**
     * Kept as a field so the scroll listener can ask which item is first on screen; it is replaced
     * with every new chat value.
     */
    private var messagesLayoutManager: LinearLayoutManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started here rather than in onViewCreated, so coming back from the back stack, which
        // rebuilds only the view, does not start another load.
        viewModel.loadSavedMessages(args.classId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is the destination's label in the navigation graph.
        binding.headerTitle.text = view.findNavController().currentDestination?.label
        binding.backBtn.setOnClickListener { view.findNavController().popBackStack() }
        setObservers()
    }

    /**
     * Both empty-state views share one visibility; GONE rather than INVISIBLE, so they take no
     * space while messages are shown.
     */
    private fun manageEmptyState(isEmpty: Boolean) {
        val visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.noMessagesImg.visibility = visibility
        binding.noMessagesText.visibility = visibility
    }

    private fun setObservers() {
        viewModel.savedMessagesChat.observe(viewLifecycleOwner) { savedChat ->
            manageEmptyState(savedChat.messages.isEmpty())

            // stackFromEnd makes a short list sit at the bottom of the screen, as in a chat.
            messagesLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false).apply {
                stackFromEnd = true
            }
            binding.messagesList.layoutManager = messagesLayoutManager
            // The lambda lets the adapter ask for a smooth scroll to a position it passes in.
            chatAdapter = ChatAdapter(savedChat, viewLifecycleOwner, userInfoRepository, permissionsController, timeService, {
                binding.messagesList.smoothScrollToPosition(it)
            }, true).apply {
                setMessageActionListener(this@SavedMessagesFragment)
            }
            binding.messagesList.adapter = chatAdapter
            // Starts at the last index, so 20 messages open scrolled to position 19.
            binding.messagesList.scrollToPosition(savedChat.messages.size - 1)

            // Each chat value adds a new listener, so the old ones are cleared first; otherwise
            // every upward scroll would request the next page once per listener.
            binding.messagesList.clearOnScrollListeners()
            binding.messagesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Older saved messages are loaded when the list is scrolled up to its top.
                    if (dy < 0 && messagesLayoutManager?.findFirstVisibleItemPosition() == 0) {
                        // Every upward scroll event while item 0 is visible makes this call, so
                        // several can arrive in a row.
                        viewModel.loadNextMessagesPage(args.classId)
                    }
                }
            })
        }
        // Receives each file that loadFile produced and opens it with the device's handling for
        // that file.
        viewModel.downloadFile.observe(viewLifecycleOwner) { file ->
            FileHelper.openFile(requireContext(), file)
        }
    }

    override fun onDelete(message: ChatMessageModel) {
        viewModel.deleteSavedMessage(message)
    }

    override fun onOpenFile(fileInfo: FileInfo) {
        viewModel.loadFile(fileInfo)
    }

    override fun onOpenImage(fileInfo: FileInfo, imagePosition: Int) {
        // No image viewer action leads from here, so an image opens like any other file.
        viewModel.loadFile(fileInfo)
    }

    override fun onMessagesUpdate(totalSize: Int) {
        // Reads emptiness from the adapter's current chat rather than from totalSize; with no
        // adapter yet the list counts as empty.
        manageEmptyState(chatAdapter?.chat?.messages?.isEmpty() ?: true)
    }

    // The saved-messages menu of ChatAdapter offers only deletion.
    override fun onPin(message: ChatMessageModel) {}
    override fun onReply(message: ChatMessageModel) {}
    override fun onEdit(message: ChatMessageModel) {}
    override fun onSave(message: ChatMessageModel) {}

    companion object {
        /**
         * The fragment is created without arguments, while onCreate reads args.classId from them,
         * so they must be set before the fragment is created.
         */
        fun newInstance() = SavedMessagesFragment()
    }
}

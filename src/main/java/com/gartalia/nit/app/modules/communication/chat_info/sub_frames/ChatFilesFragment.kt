/*
 * Shows the files shared in a chat as one tab of the chat info screen, using the same
 * ChatInfoViewModel as the parent fragment. Each emission of the included-files list rebuilds the
 * list's layout manager and adapter, then attaches a fresh scroll listener that asks the view
 * model for more files once the last row is visible. Taps in the adapter come back here. Images
 * open in an image viewer, and other files go through the view model, whose downloadFile emission
 * then opens them. The room passed to newInstance decides whether the header text is shown and
 * what it says.
 */
package com.gartalia.nit.app.modules.communication.chat_info.sub_frames

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.communication.chat_info.ChatInfoFragmentDirections
import com.gartalia.nit.app.modules.communication.chat_info.ChatInfoViewModel
import com.gartalia.nit.app.modules.communication.chat_info.ChatInfoViewModelFactory
import com.gartalia.nit.app.modules.communication.chat_info.sub_frames.adapter.ChatIncludedFilesAdapter
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.databinding.FragmentChatInfoIncludedFilesBinding
import com.gartalia.nit.domain.chat.ChatEngine
import com.gartalia.nit.domain.jitsi_live_calls.JitsiCallController
import com.gartalia.nit.domain.model.chat.ChatRoomType
import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.domain.use_case.chat.DeleteRoomUseCase
import com.gartalia.nit.domain.use_case.chat.LoadIncludedFilesUseCase
import com.gartalia.nit.domain.use_case.chat.MuteChatUseCase
import com.gartalia.nit.domain.use_case.chat.UnMuteChatUseCase
import com.gartalia.nit.domain.use_case.file.DownloadFileUseCase
import org.koin.android.ext.android.inject

/**
 * Implements the adapter's action listener so that taps on file rows reach onOpenFile and
 * onOpenImage.
 */
class ChatFilesFragment : Fragment(R.layout.fragment_chat_info_included_files),
	ChatIncludedFilesAdapter.IncludedFileActionListener {
	
	private val binding by viewBinding(FragmentChatInfoIncludedFilesBinding::bind)
	
	private val viewLoadingService: ViewLoadingService by inject()
	private val downloadFileUseCase: DownloadFileUseCase by inject()
	private val loadIncludedFilesUseCase: LoadIncludedFilesUseCase by inject()
	private val jitsiCallController: JitsiCallController by inject()
	private val deleteRoomUseCase: DeleteRoomUseCase by inject()
	private val muteChatUseCase: MuteChatUseCase by inject()
	private val unMuteChatUseCase: UnMuteChatUseCase by inject()
	private val chatEngine: ChatEngine by inject()
	
	/**
	 * Assigned in onViewCreated before setObservers runs, so the observers, the scroll listener
	 * and the adapter callbacks can all use it.
	 */
	private lateinit var viewModel: ChatInfoViewModel
	
	private var filesLayoutManager: LinearLayoutManager? = null
	/**
	 * Assigned on each list emission; the scroll listener that reads itemCount is only attached
	 * after this assignment.
	 */
	private lateinit var chatAdapter: ChatIncludedFilesAdapter
	/**
	 * Holds the current listener so it can be removed before a new one is added on the next
	 * emission; otherwise listeners would pile up and each would request more files.
	 */
	private var filesScrollListener: RecyclerView.OnScrollListener? = null
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// Scoped to the parent fragment so this tab works with the parent's view model instance;
		// the factory is only used if that instance does not exist yet.
		viewModel = ViewModelProvider(requireParentFragment(), ChatInfoViewModelFactory(
			viewLoadingService, downloadFileUseCase, loadIncludedFilesUseCase, jitsiCallController,
			deleteRoomUseCase, chatEngine, muteChatUseCase, unMuteChatUseCase
		)).get(ChatInfoViewModel::class.java)
		
		val roomModel: RoomModel? = arguments?.getParcelable(ROOM_ARG_KEY)
		// With a null room, neither check passes and the header keeps its layout visibility;
		// channels show the header with the layout's own text.
		if (roomModel?.isChannel == true || roomModel?.type == ChatRoomType.PRIVATE_CHAT) {
			binding.filesTxt.visibility = View.VISIBLE
			
			if (roomModel?.type == ChatRoomType.PRIVATE_CHAT) {
				binding.filesTxt.setText(R.string.chat_files)
			}
		}
		
		setObservers()
	}
	
	private fun setObservers() {
		// Rebuilds the list on every emission rather than updating the existing adapter, so the
		// layout manager and scroll listener are replaced as well.
		viewModel.includedFilesLiveData.observe(viewLifecycleOwner) { files ->
			if (files.isEmpty()) {
				binding.screenStateIndication.visibility = View.VISIBLE
			} else {
				binding.screenStateIndication.visibility = View.GONE
			}
			val includedFilesList = binding.includedFilesList
			filesLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
			includedFilesList.layoutManager = filesLayoutManager
			chatAdapter = ChatIncludedFilesAdapter(files)
			chatAdapter.setMessageActionListener(this)
			includedFilesList.adapter = chatAdapter
			setChatScrollListeners()
		}
		// Completes onOpenFile: the view model loads the file and emits it here to be opened.
		viewModel.downloadFile.observe(viewLifecycleOwner) { file ->
			FileHelper.openFile(requireContext(), file)
		}
	}
	
	private fun setChatScrollListeners() {
		val chatScrollListener = object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				super.onScrollStateChanged(recyclerView, newState)
			}
			
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				
				// Request more files once the last item becomes visible
				filesLayoutManager?.let {
					// With 20 files, reaching visible position 19 matches itemCount - 1 and asks
					// the view model to load more.
					if (it.findLastVisibleItemPosition() == chatAdapter.itemCount - 1) {
						viewModel.loadIncludedFiles()
					}
				}
			}
		}
		filesScrollListener?.let { binding.includedFilesList.removeOnScrollListener(it) }
		binding.includedFilesList.addOnScrollListener(chatScrollListener)
		filesScrollListener = chatScrollListener
	}
	
	override fun onOpenFile(fileInfo: FileInfo) {
		viewModel.loadFile(fileInfo)
	}
	
	/**
	 * Images go straight to the viewer with their FileInfo instead of going through
	 * viewModel.loadFile.
	 */
	override fun onOpenImage(fileInfo: FileInfo, position: Int) {
		view?.findNavController()?.navigate(
			ChatInfoFragmentDirections.actionChatInfoFragmentToImageViewerFragment(fileInfo))
	}
	
	companion object {
		/**
		 * Shared by newInstance, which writes the room, and onViewCreated, which reads it back.
		 */
		private const val ROOM_ARG_KEY = "room_arg"
		/**
		 * Passes the room in the fragment arguments, which the framework restores when the
		 * fragment is recreated.
		 */
		fun newInstance(roomModel: RoomModel): ChatFilesFragment {
			
			val bundle = Bundle()
			bundle.putParcelable(ROOM_ARG_KEY, roomModel)
			
			val fragment = ChatFilesFragment()
			fragment.arguments = bundle
			
			return fragment
		}
	}
}

/*
 * Shows one request's details and lets the user accept or reject it. The request id comes from the
 * fragment arguments: onViewCreated asks the view model to load it, then sets up the button
 * listeners and the LiveData observers. When the loaded response arrives, the observer fills in
 * the sender, date, status badge, description, subject chips, rejection reason, attachments and
 * accept/decline panel. Accept, reject, download and error events from the same view model pop the
 * screen, show dialogs or open the downloaded file.
 */
package com.gartalia.nit.app.modules.requests.users.details

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.flexbox.FlexboxLayoutManager
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.diary.materials.GeneralAttachmentsAdapter
import com.gartalia.nit.app.modules.requests.common.RequestDetailsViewModel
import com.gartalia.nit.app.ui.dialogs.RejectRequestDialog
import com.gartalia.nit.app.ui.dialogs.SuccessfulDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.app.utils.FileHelper
import com.gartalia.nit.common.Failure
import com.gartalia.nit.databinding.FragmentUserRequestDetailsBinding
import com.gartalia.nit.domain.model.user.FileInfo
import com.gartalia.nit.framework.network.dto.GeneralAttachment
import com.gartalia.nit.framework.network.dto.request.RejectRequestDetails
import com.gartalia.nit.framework.network.dto.response.RequestAttachment
import com.gartalia.nit.framework.network.dto.response.RequestDetailsResponse
import com.gartalia.nit.framework.network.dto.response.RequestStatus
import com.gartalia.nit.framework.network.dto.response.RequestType
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserRequestDetailsFragment : Fragment(R.layout.fragment_user_request_details) {

    companion object {
        fun newInstance() = UserRequestDetailsFragment()

        /**
         * Argument key for the request id. It is read on load, on accept and on reject, so a
         * missing entry means nothing loads and both buttons do nothing.
         */
        const val ID_KEY = "id"
    }

    private val viewModel: RequestDetailsViewModel by viewModel()
    private val timeService: TimeService by inject()

    /**
     * The delegate binds to this fragment's view, inflated from the layout passed to the Fragment
     * constructor, so it may only be used while that view exists.
     */
    private val binding: FragmentUserRequestDetailsBinding by viewBinding(
        FragmentUserRequestDetailsBinding::bind
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If there are no arguments or no id, no load is requested and the screen stays unfilled.
        arguments?.getString(ID_KEY)?.let {
            viewModel.loadRequest(it)
        }

        setupListeners()
        // LiveData hands an observer its latest value once it becomes active, so a response that
        // arrives before this call still reaches the screen.
        setupObservers()
    }

    private fun setupListeners() = binding.run {
        acceptBtn.setOnClickListener {
            // The id is read again at click time rather than captured at load time.
            arguments?.getString(ID_KEY)?.let {
                viewModel.acceptRequest(it)
            }
        }
        rejectBtn.setOnClickListener {
            arguments?.getString(ID_KEY)?.let {
                // The outer `it` is the request id. The dialog's callback supplies the typed
                // reason, which is wrapped in RejectRequestDetails for the view model.
                RejectRequestDialog { reason: String ->
                    viewModel.rejectRequest(it, RejectRequestDetails(reason))
                }.show(
                    requireActivity().supportFragmentManager,
                    "RejectRequestDialog"
                )
            }
        }

    }

    private fun setupObservers() {
        viewModel.requestLiveData.observe(viewLifecycleOwner) {
            binding.run {
                userName.text = it.sender.fullName
                email.text = it.sender.email

                // Reformats the ISO-style timestamp with a literal Z suffix into a day.month.year
                // string.
                date.text = timeService.reformatTimeString(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    "dd.MM.yyyy",
                    it.createdAt
                )

            }

            setRequestStatus(it.status)
            setRequestType(it)
            // Null entries are dropped and a null list becomes empty, so the adapter always gets a
            // non-null ArrayList.
            initSubjectRecyclerView(ArrayList(it.workerClaimsValues?.filterNotNull() ?: arrayListOf()))
            setRejectionReason(it)

            // Attachments are offered only while the request is NEW. Any other status hides the
            // whole section.
            if (it.status == RequestStatus.NEW) {
                initAttachmentRecyclerView(it.attachments)
            } else {
                hideAttachmentSection()
            }

            // The panel is only switched to visible here. It is never hidden in this observer.
            if (it.canConfirm) {
                binding.acceptDeclineView.visibility = View.VISIBLE
            }
        }

        viewModel.requestWasAcceptedLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                // Leaves this screen first. The success dialog is attached to the activity's
                // fragment manager rather than this fragment's.
                view?.findNavController()?.popBackStack()
                val successfullyAcceptedMessage = resources.getString(R.string.request_is_successfully_accepted)
                SuccessfulDialog(successfullyAcceptedMessage).show(
                    requireActivity().supportFragmentManager,
                    "SuccessfulDialog"
                )
            }
        }

        viewModel.requestWasRejectedLiveEvent.observe(viewLifecycleOwner) {
            if (it) {
                view?.findNavController()?.popBackStack()
            }
        }

        // Receives the file produced by viewModel.downloadFile, which is called from the
        // attachment click handler, and hands it to FileHelper to open.
        viewModel.downloadedFile.observe(viewLifecycleOwner) { file ->
            FileHelper.openFile(requireContext(), file)
        }

        // Validation failures show the server's own message. Every other failure type shows the
        // generic server error text.
        viewModel.requestAcceptanceRejectionErrorLiveEvent.observe(viewLifecycleOwner) { failure ->
            when (failure) {
                is Failure.ValidationServerError -> {
                    DialogHelper.showInfoPopup(requireContext(), R.string.error_happened, failure.message)
                }
                else -> {
                    val serverError = getString(R.string.server_error)
                    DialogHelper.showInfoPopup(requireContext(), R.string.error_happened, serverError)
                }
            }
        }
    }

    private fun hideAttachmentSection() = binding.run {
        attachmentTitle.visibility = View.GONE

        attachmentsRecyclerView.visibility = View.GONE
    }

    /**
     * Builds an HTML description for the request type. Types without a branch get an empty string,
     * which leaves the description blank.
     */
    private fun setRequestType(request: RequestDetailsResponse) {
        val text = when (request.type) {
            RequestType.TEACHER -> {
                // A null list, or one that is empty after dropping nulls, picks the "without
                // subject" text.
                val textResource = if(request.workerClaimsValues?.filterNotNull().isNullOrEmpty()) {
                    R.string.please_add_me_to_this_school_as_a_teacher_witout_subject
                } else {
                    R.string.please_add_me_to_this_school_as_a_teacher_in_subject
                }
                // The escaped name is wrapped in font markup that Html.fromHtml below turns into
                // coloured text. Other arguments are inserted without markup.
                resources.getString(
                    textResource,
                    "<font color='#3947D8'>" + TextUtils.htmlEncode(request.sender.fullName) + "</font>",
                    request.school.name,
                    request.school.city,
                    request.school.region
                )
            }
            // Child requests name the child, not the sender, and take no school details.
            RequestType.CHILD -> resources.getString(
                R.string.please_give_me_access_to_see_info,
                "<font color='#3947D8'>" + TextUtils.htmlEncode(request.child.getFullName()) + "</font>"
            )
            // The null check picks between a format with four arguments and one that also takes
            // the class name as a fifth.
            RequestType.SCHOOL -> if (request.className == null) {
                resources.getString(
                    R.string.please_add_this_person_to_this_school_no_class,
                    "<font color='#3947D8'>" + TextUtils.htmlEncode(request.child.getFullName()) + "</font>",
                    request.school.name,
                    request.school.city,
                    request.school.region
                )
            } else {
                resources.getString(
                    R.string.please_add_this_person_to_this_school,
                    "<font color='#3947D8'>" + TextUtils.htmlEncode(request.child.getFullName()) + "</font>",
                    request.school.name,
                    request.school.city,
                    request.school.region,
                    request.className
                )
            }
            else -> ""
        }
        // Legacy mode parses the font tags added above. Because the names are HTML-encoded,
        // characters such as < or & in a name appear as text instead of being read as markup.
        binding.requestDescription.text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    }

    private fun initSubjectRecyclerView(subjects: ArrayList<String>) {
        binding.subjectRecyclerView.adapter = TeacherRequestSubjectAdapter(subjects)
        // Flexbox wraps the subject items into rows, unlike the vertical list used for
        // attachments.
        binding.subjectRecyclerView.layoutManager = FlexboxLayoutManager(context)
    }

    private fun initAttachmentRecyclerView(attachments: ArrayList<RequestAttachment>) {

        // An empty list hides the section, the same as a non-NEW status.
        if (attachments.isEmpty()) {
            hideAttachmentSection()
        } else {
            // Each RequestAttachment maps to a GeneralAttachment, with its url as filePath and its
            // name as fileName.
            val commonAttachment = ArrayList(attachments.map {
                GeneralAttachment(
                    filePath = it.url,
                    fileName = it.name
                )
            })

            binding.attachmentsRecyclerView.adapter = GeneralAttachmentsAdapter(commonAttachment) {
                // A null attachment id becomes an empty string. The file field stays null because
                // only the path and name are known before download.
                val file = FileInfo(
                    id = it.id ?: "",
                    fileName = it.fileName,
                    path = it.filePath,
                    file = null
                )
                viewModel.downloadFile(file)
            }

            binding.attachmentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        }


    }

    /**
     * Maps each of the three known statuses to a background colour, a text colour and a label. Any
     * other status leaves the badge as the layout defines it.
     */
    private fun setRequestStatus(requestStatus: RequestStatus) {
        when (requestStatus) {
            RequestStatus.NEW -> {
                setStatusView(
                    R.color.blue_EFF8FF,
                    R.color.blue_3947D8,
                    R.string.new_request
                )
            }
            RequestStatus.ACCEPTED -> {
                setStatusView(
                    R.color.green_DFF4F6,
                    R.color.blue_28B4C3,
                    R.string.accepted_request
                )
            }
            RequestStatus.DECLINED -> {
                setStatusView(
                    R.color.red_FEE7E7,
                    R.color.red_EF8586,
                    R.string.declined_request
                )
            }
            else -> {
                //ignore
            }
        }
    }

    /**
     * Resolves the colour and string resource ids through the root view's context before applying
     * them to the badge.
     */
    private fun setStatusView(colorBg: Int, colorTxt: Int, text: Int) = binding.run {
        statusBg.setCardBackgroundColor(root.context.resources.getColor(colorBg))
        statusText.setTextColor(root.context.resources.getColor(colorTxt))
        statusText.text = root.context.resources.getString(text)
    }

    /**
     * The reason view is only made visible for DECLINED requests, and rejectDecision is shown
     * exactly as received.
     */
    private fun setRejectionReason(request: RequestDetailsResponse) {
        if (request.status == RequestStatus.DECLINED) {
            binding.rejectionReasonText.text = request.rejectDecision
            binding.requestRejectionReasonView.visibility = View.VISIBLE
        }
    }

}

/*
 * Shows the details of one journal-editing request and lets the user accept or reject it. The
 * request id is read from the fragment arguments and passed to the shared RequestDetailsViewModel,
 * which loads the request. The loaded RequestDetailsResponse arrives through LiveData and is
 * rendered into the bound views. The accept and reject buttons send the same id back to the view
 * model, and its result events either close the screen by popping the back stack or show an error
 * popup.
 */
package com.gartalia.nit.app.modules.requests.journal_editing.details

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.requests.common.RequestDetailsViewModel
import com.gartalia.nit.app.ui.dialogs.RejectRequestDialog
import com.gartalia.nit.app.ui.dialogs.SuccessfulDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.common.Failure
import com.gartalia.nit.databinding.FragmentJournalEditingRequestDetailsBinding
import com.gartalia.nit.framework.network.dto.request.RejectRequestDetails
import com.gartalia.nit.framework.network.dto.response.RequestDetailsResponse
import com.gartalia.nit.framework.network.dto.response.RequestMark
import com.gartalia.nit.framework.network.dto.response.RequestStatus
import com.gartalia.nit.framework.network.dto.response.SubstitutionType
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class JournalEditingDetailsFragment : Fragment(R.layout.fragment_journal_editing_request_details) {

    /**
     * Koin's viewModel() scopes this instance to the fragment, so the loaded request and the
     * pending accept or reject result are kept across configuration changes.
     */
    private val viewModel: RequestDetailsViewModel by viewModel()

    private val timeService: TimeService by inject()

    /**
     * The binding is created with bind() on the layout passed to the Fragment constructor, so it
     * can only be used while the view exists.
     */
    private val binding: FragmentJournalEditingRequestDetailsBinding by viewBinding(FragmentJournalEditingRequestDetailsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If there are no arguments or no string under ID_KEY, nothing is loaded and the screen
        // keeps its layout defaults.
        arguments?.getString(ID_KEY)?.let {
            viewModel.loadRequest(it)
        }

        // Both are set up on every view creation. The observers use viewLifecycleOwner, so
        // observers from a destroyed view do not keep receiving updates.
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        binding.acceptBtn.setOnClickListener {
            // The id is read again from the arguments at click time rather than cached, so a
            // missing id makes the button do nothing.
            arguments?.getString(ID_KEY)?.let {
                viewModel.acceptRequest(it)
            }
        }

        binding.rejectBtn.setOnClickListener {
            // The dialog's callback captures the id and wraps the typed reason in
            // RejectRequestDetails; the dialog is shown on the activity's fragment manager under a
            // fixed tag.
            arguments?.getString(ID_KEY)?.let { requestId ->
                RejectRequestDialog { reason ->
                    viewModel.rejectRequest(requestId, RejectRequestDetails(reason))
                }.show(requireActivity().supportFragmentManager, "RejectRequestDialog")
            }
        }
    }

    private fun setupObservers() {
        // Each emission re-renders every field from the full response.
        viewModel.requestLiveData.observe(viewLifecycleOwner) {
            processRequestData(it)
        }

        viewModel.requestWasAcceptedLiveEvent.observe(viewLifecycleOwner) { isRequestAccepted ->
            if (isRequestAccepted) {
                // The success dialog goes on the activity's fragment manager, not this fragment's,
                // so it does not belong to the back stack entry being popped here.
                view?.findNavController()?.popBackStack()
                SuccessfulDialog(resources.getString(R.string.request_is_successfully_accepted))
                    .show(requireActivity().supportFragmentManager, "SuccessfulDialog")
            }
        }

        // Rejection only closes the screen; unlike acceptance, no confirmation dialog is shown.
        viewModel.requestWasRejectedLiveEvent.observe(viewLifecycleOwner) { isRequestRejected ->
            if (isRequestRejected) {
                view?.findNavController()?.popBackStack()
            }
        }

        viewModel.requestAcceptanceRejectionErrorLiveEvent.observe(viewLifecycleOwner) {
            // Only a validation error shows the server's own message; every other Failure shows
            // the generic server_error text.
            if (it is Failure.ValidationServerError) {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.error_happened,
                    it.message
                )
            } else {
                DialogHelper.showInfoPopup(
                    requireContext(),
                    R.string.error_happened,
                    getString(R.string.server_error)
                )
            }
        }
    }

    private fun processRequestData(request: RequestDetailsResponse) {
        binding.fromUserName.text = request.sender.fullName
        binding.emailText.text = request.sender.email

        // The created-at input pattern includes milliseconds, while the mark date below is parsed
        // without them.
        binding.createdAtDate.text = timeService.reformatTimeString(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "dd.MM.yyyy",
            request.createdAt
        )

        setRequestStatus(request.status)
        // When mark is null, the TextView gets null text and shows empty.
        binding.classText.text = request.mark?.className
        setTypeText(request.mark)
        binding.subjectText.text = request.mark?.subjectName
        binding.studentText.text = request.child.getFullName()
        // An empty string is passed when the mark or its date is missing; what comes back is
        // decided by TimeService.
        binding.editingDateText.text = timeService.reformatTimeString(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "dd.MM.yyyy",
            request.mark?.date ?: ""
        )
        binding.reasonOfChangeText.text = request.mark?.reasonOfChange

        // Must run after setRequestStatus only by convention; it reads status independently and
        // touches only the rejection views.
        setRejectionReason(request)

        // With no mark, the old and new mark views keep their layout text.
        request.mark?.let {
            setOldMark(it)
            setNewMark(it)
        }

        // Visibility is only ever switched to visible here, so for requests that cannot be
        // confirmed the layout's initial visibility applies.
        if (request.canConfirm) {
            binding.acceptDeclineView.visibility = View.VISIBLE
        }
    }

    private fun setTypeText(mark: RequestMark?) {
        // ADDED and ADDED_RATING share the same label; a null mark, a null type or any unlisted
        // type shows "-".
        binding.type.text = when (mark?.substitutionType) {
            SubstitutionType.ADDED ->
                binding.root.context.resources.getString(R.string.adding_mark)
            SubstitutionType.ADDED_RATING ->
                binding.root.context.resources.getString(R.string.adding_mark)
            SubstitutionType.EDIT ->
                binding.root.context.resources.getString(R.string.editing_mark)
            SubstitutionType.DELETED_RATING ->
                binding.root.context.resources.getString(R.string.deleting_mark)
            SubstitutionType.ADDED_ABSENT ->
                binding.root.context.resources.getString(R.string.adding_absence)
            SubstitutionType.DELETED_ABSENT ->
                binding.root.context.resources.getString(R.string.deleting_absence)
            SubstitutionType.ADDED_COMMENT ->
                binding.root.context.resources.getString(R.string.adding_comment)
            SubstitutionType.DELETED_COMMENT ->
                binding.root.context.resources.getString(R.string.deleting_comment)
            else -> "-"
        }
    }

    private fun setRequestStatus(requestStatus: RequestStatus) {
        // Any other status leaves the status card at its layout defaults.
        when (requestStatus) {
            RequestStatus.NEW -> setStatusView(
                R.color.blue_EFF8FF,
                R.color.blue_3947D8,
                R.string.new_request
            )
            RequestStatus.ACCEPTED -> setStatusView(
                R.color.green_DFF4F6,
                R.color.blue_28B4C3,
                R.string.accepted_request
            )
            RequestStatus.DECLINED -> setStatusView(
                R.color.red_FEE7E7,
                R.color.red_EF8586,
                R.string.declined_request
            )
            else -> {}
        }
    }

    /**
     * All three parameters are resource ids, not resolved colors or text; they are resolved
     * through the root view's context resources.
     */
    private fun setStatusView(colorBg: Int, colorTxt: Int, text: Int) {
        binding.statusBg.setCardBackgroundColor(binding.root.context.resources.getColor(colorBg))
        binding.statusText.setTextColor(binding.root.context.resources.getColor(colorTxt))
        binding.statusText.text = binding.root.context.resources.getString(text)
    }

    private fun setOldMark(mark: RequestMark) {
        // Branches are checked in order and the first match wins: rating, custom, leveled, verbal,
        // absence. For example, a mark with both a rating of 4 and an absence shows "4".
        when {
            mark.oldMarkRating != null -> {
                binding.oldMarkText.text = mark.oldMarkRating.toString()
            }
            mark.oldCustomMark != null -> {
                binding.oldMarkText.text = mark.oldCustomMark.description
            }
            mark.oldLeveledMark != null -> {
                binding.oldMarkText.text = mark.oldLeveledMark.description
            }
            // Only true shows the check mark; false or null falls through to the absence check.
            mark.oldIsVerbalFormed == true -> {
                binding.oldMarkText.text = "\u2714"
            }
            mark.oldMarkAbsense != null -> {
                binding.oldMarkText.text = "H"
            }
            else -> {
                binding.oldMarkText.text = "-"
            }
        }
    }

    /**
     * Uses the same priority order as setOldMark, applied to the new-mark fields.
     */
    private fun setNewMark(mark: RequestMark) {
        when {
            mark.newMarkRating != null -> {
                binding.newMarkText.text = mark.newMarkRating.toString()
            }
            mark.newCustomMark != null -> {
                binding.newMarkText.text = mark.newCustomMark.description
            }
            mark.newLeveledMark != null -> {
                binding.newMarkText.text = mark.newLeveledMark.description
            }
            // As for the old mark, only true shows the check mark; false or null falls through to
            // the absence check.
            mark.newIsVerbalFormed == true -> {
                binding.newMarkText.text = "\u2714"
            }
            mark.newMarkAbsense != null -> {
                binding.newMarkText.text = "H"
            }
            else -> {
                binding.newMarkText.text = "-"
            }
        }
    }

    /**
     * The reason view is only made visible for DECLINED and is never hidden here, so other
     * statuses rely on the layout's initial visibility.
     */
    private fun setRejectionReason(request: RequestDetailsResponse) {
        if (request.status == RequestStatus.DECLINED) {
            binding.rejectionReasonText.text = request.rejectDecision
            binding.requestRejectionReasonView.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Argument key under which callers must put the request id as a String.
         */
        const val ID_KEY = "id"

        /**
         * Creates the fragment without an arguments bundle, so unless the caller sets arguments
         * with ID_KEY, no request is loaded.
         */
        fun newInstance() = JournalEditingDetailsFragment()
    }
}

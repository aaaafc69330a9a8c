/*
 * Screen that creates or edits a journal column described by its navigation argument. It fills the
 * date and both name fields from that argument, and the header's right action checks the fields,
 * writes them back into the same argument object, and calls editColumn or createColumn depending
 * on isEdit. Success from either call asks the shared journal view model to reload its current
 * page. The screen goes back only when that reload reports true; a false reload or a create
 * failure shows a toast.
 */
package com.gartalia.nit.app.modules.main_data.class_journal.colums

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.class_journal.ClassJournalViewModel
import com.gartalia.nit.databinding.FragmentCreateColumnBinding
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateColumnFragment : Fragment(R.layout.fragment_create_column) {
    private val viewModel: CreateColumnViewModel by viewModel()
    /**
     * Scoped to the main_data_nav graph, so this instance is shared with other screens in that
     * graph, and its reload result decides whether this screen closes.
     */
    private val journalViewModel: ClassJournalViewModel by koinNavGraphViewModel(R.id.main_data_nav)
    private val headerPresenter: HeaderPresenter by inject()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    private val timeService: TimeService by inject()
    private val binding by viewBinding(FragmentCreateColumnBinding::bind)
    private val args: CreateColumnFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // The title is set on each resume rather than once, so it is set again whenever this
        // screen comes back to the foreground.
        if (args.columnData.isEdit) {
            manualHeaderPresenter.setHeaderTitle(resources.getString(R.string.edit_column))
        } else {
            manualHeaderPresenter.setHeaderTitle(resources.getString(R.string.create_column))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
        setupView()
    }

    private fun setupView() {
        // Only day and month are shown; the year and time of day in the stored value are dropped.
        binding.columnDate.setText(
            timeService.reformatTimeString(
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "dd.MM",
                args.columnData.date
            )
        )
        binding.nameInput.setText(args.columnData.fullName)
        binding.shortNameInput.setText(args.columnData.name)
    }

    private fun setupListeners() {
        headerPresenter.registerRightActionCallback {
            // The full name is checked first, so when both fields are blank only the full-name
            // field shows the error.
            if (!binding.nameInput.text.isBlank()) {
                if (!binding.shortNameInput.text.toString().isBlank()) {
                    // The argument object is changed in place and then passed on, so the view
                    // model receives the edited names in the same object the screen was opened
                    // with.
                    args.columnData.name = binding.shortNameInput.text
                    args.columnData.fullName = binding.nameInput.text
                    if (args.columnData.isEdit) viewModel.editColumn(args.columnData, requireContext())
                    else viewModel.createColumn(args.columnData, requireContext())
                } else {
                    binding.shortNameInput.showError(
                        resources.getString(
                            R.string.please_fill_in_all_required_data
                        )
                    )
                }
            } else {
                binding.nameInput.showError(resources.getString(R.string.please_fill_in_all_required_data))
            }
        }
    }

    private fun setupObservers() {
        // The failure value is passed straight to the toast as its text.
        viewModel.createColumnFail.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }
        viewModel.createColumnSuccess.observe(viewLifecycleOwner) {
            journalViewModel.reloadCurrentPage()
        }
        journalViewModel.currentPageReloaded.observe(viewLifecycleOwner) {
            // True closes this screen through a back press; false keeps it open and shows a
            // generic error.
            if (it) activity?.onBackPressed()
            else Toast.makeText(
                requireContext(),
                R.string.some_error_occurred,
                Toast.LENGTH_LONG
            ).show()
        }
        // A successful edit follows the same reload-then-close path as a successful create.
        viewModel.editColumnSuccess.observe(viewLifecycleOwner) {
            journalViewModel.reloadCurrentPage()
        }
    }
}

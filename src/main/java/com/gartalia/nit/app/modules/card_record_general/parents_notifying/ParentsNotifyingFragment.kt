/*
 * Shows the children of the class chosen in the parent fragment's view model and lets the user
 * give parents access for one child or for a selected group. A change of the parent's selected
 * class asks this fragment's view model to load the list. Each loaded list rebuilds the adapter,
 * hides the give-access button and resets the header. Selection changes coming back from the
 * adapter switch the header between a count of selected items with a select-all action and the
 * default academic-year title.
 */
package com.gartalia.nit.app.modules.card_record_general.parents_notifying

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.card_record_general.GeneralCardRecordViewModel
import com.gartalia.nit.databinding.FragmentParentsNotifyingBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParentsNotifyingFragment : Fragment(R.layout.fragment_parents_notifying) {

    private val viewModel: ParentsNotifyingViewModel by viewModel()

    /**
     * Lazy because requireParentFragment only works once the fragment is attached; the view model
     * is resolved from the parent fragment, so the selected class and academic year come from that
     * fragment's view model.
     */
    private val parentViewModel: GeneralCardRecordViewModel by lazy {
        requireParentFragment().getViewModel()
    }

    private val binding: FragmentParentsNotifyingBinding by viewBinding(FragmentParentsNotifyingBinding::bind)

    private val manualHeaderPresenter: ManualHeaderPresenter by inject()

    /**
     * Assigned only when the first list arrives, so the give-access click checks isInitialized
     * before reading it.
     */
    private lateinit var adapter: ParentsAcquaintingAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
    }

    private fun setupObservers() {
        // Bound to the view lifecycle, so each class selection seen while the view exists triggers
        // a reload for that class id.
        parentViewModel.selectedClassLiveData.observe(viewLifecycleOwner) { classData ->
            viewModel.getParentsAcquainting(classData.id)
        }
        parentViewModel.academicYearLiveData.observe(viewLifecycleOwner) {
            setDefaultTopBarTitle()
        }
        viewModel.parentsAcquaintingLiveData.observe(viewLifecycleOwner) { children ->
            setDefaultTopBarTitle()
            manageEmptyState()
            binding.giveAccessButton.visibility = View.GONE
            // A fresh adapter per emission drops any earlier selection, which is why the
            // give-access button was hidden just before.
            adapter = ParentsAcquaintingAdapter(
                data = children,
                onGiveAccessClicked = { child ->
                    val studentsIds = arrayListOf(child.userId)
                    val classId = parentViewModel.selectedClassLiveData.value?.id ?: ""
                    viewModel.giveAccess(studentsIds, classId)
                },
                selectedListIsChanged = { selectedItems ->
                    if (selectedItems.isEmpty()) {
                        binding.giveAccessButton.visibility = View.GONE
                        setDefaultTopBarTitle()
                    } else {
                        binding.giveAccessButton.visibility = View.VISIBLE
                        // With three items selected, the count is passed as the string "3" into
                        // the selected_with_number format.
                        manualHeaderPresenter.setHeaderTitle(
                            resources.getString(R.string.selected_with_number, selectedItems.size.toString())
                        )
                        // "Select all" action in the header
                        manualHeaderPresenter.setRightButton(
                            R.string.select_all,
                            HeaderPresenter.RightActionType.TEXT
                        ) {
                            // Reads the adapter field at click time, so it acts on the adapter
                            // built for the latest list.
                            adapter.addAll()
                            // Visibility is recomputed from the adapter's selection after
                            // selecting all rather than assumed visible.
                            binding.giveAccessButton.visibility =
                                if (adapter.selectedItems.isEmpty()) View.GONE else View.VISIBLE
                            manualHeaderPresenter.setHeaderTitle(
                                resources.getString(
                                    R.string.selected_with_number,
                                    adapter.selectedItems.size.toString()
                                )
                            )
                        }
                    }
                }
            )
            binding.parentsAcquaintingRecyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            binding.parentsAcquaintingRecyclerView.adapter = adapter
        }
    }

    private fun setupListeners() {
        binding.giveAccessButton.setOnClickListener {
            // Nothing to send before the first list has loaded.
            if (!::adapter.isInitialized) return@setOnClickListener
            // Copies the selected user ids into an ArrayList, the same shape the single-child path
            // builds with arrayListOf.
            val studentIds = ArrayList(adapter.selectedItems.map { it.userId })
            val classId = parentViewModel.selectedClassLiveData.value?.id ?: ""
            viewModel.giveAccess(studentIds, classId)
        }
    }

    private fun manageEmptyState() {
        // Reads the list just emitted; while the value is null, neither view's visibility is
        // changed.
        viewModel.parentsAcquaintingLiveData.value?.let {
            if (it.isEmpty()) {
                binding.parentsAcquaintingRecyclerView.visibility = View.GONE
                binding.noDataView.visibility = View.VISIBLE
            } else {
                binding.parentsAcquaintingRecyclerView.visibility = View.VISIBLE
                binding.noDataView.visibility = View.GONE
            }
        }
    }

    private fun setDefaultTopBarTitle() {
        // Until the academic year is loaded, the generic report card title is shown; once it is
        // loaded, its start and end years are joined with a hyphen.
        val academicYear = parentViewModel.academicYearLiveData.value
        if (academicYear != null) {
            manualHeaderPresenter.setHeaderTitle(
                resources.getString(
                    R.string.card_record_for,
                    "${academicYear.yearStart}-${academicYear.yearEnd}"
                )
            )
        } else {
            manualHeaderPresenter.setHeaderTitle(
                resources.getString(R.string.report_card)
            )
        }
    }

}

/*
 * Lets the user pick a teacher as leader of the class selected in a view model shared across the
 * classes navigation graph, and save that choice. On creation it asks its own view model to load
 * teachers, passing the current leader. Typing in the search field asks that view model to filter.
 * Each list it emits rebuilds the recycler adapter. The header's right action sends an
 * EditClassRequest built from the shared class and the adapter's chosen teacher. On success the
 * shared class gets the new leader and the screen pops back; on failure an error popup is shown
 * and the screen stays.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_leader_flow.select_class_leader

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.ListOfClassesViewModel
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentSelectClassLeaderBinding
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.request.EditClassRequest
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectClassLeaderFragment: Fragment(R.layout.fragment_select_class_leader) {

    private val viewModel: SelectClassLeaderViewModel by viewModel()
    /**
     * Scoped to the classes_navigation graph, so other screens of that graph use the same
     * instance; it holds the class being edited.
     */
    private val generalClassSectionViewModel: ListOfClassesViewModel by koinNavGraphViewModel(R.id.classes_navigation)
    private val binding by viewBinding(FragmentSelectClassLeaderBinding::bind)
    private val headerPresenter: HeaderPresenter by inject()

    /**
     * Replaced on every teacher list emission and uninitialized until the first one, which the
     * check in the save callback guards against.
     */
    private lateinit var adapter: SelectClassLeaderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so loading starts once per fragment instance; null is
        // passed when no class is selected or it has no leader.
        val data = generalClassSectionViewModel.selectedClassLiveData.value
        viewModel.loadTeachers(
            data?.classTeacher?.toUserModel()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        // Every text change sends the query to the view model, and the filtered list comes back
        // through classTeachersLiveData below.
        binding.searchInput.setOnTextChangedListener { query ->
            viewModel.searchTeacher(query)
        }

        // Sends only when a class is selected and the teacher list has loaded. With no teacher
        // picked, the id and name go out as empty strings.
        headerPresenter.registerRightActionCallback {
            val data = generalClassSectionViewModel.selectedClassLiveData.value
            // adapter is assigned only after the first teacher list arrives, so a tap before then
            // skips the save instead of throwing on the lateinit.
            if (data != null && ::adapter.isInitialized) {
                viewModel.saveChanges(
                    EditClassRequest(
                        data.id,
                        data.number,
                        data.letter,
                        adapter.selectedTeacher?.id ?: "",
                        data.schoolRoom ?: "",
                        adapter.selectedTeacher?.fullName ?: ""
                    )
                )
            }
        }
    }

    private fun setupObservers() {
        viewModel.classTeachersLiveData.observe(viewLifecycleOwner) { teachers ->
            val data = generalClassSectionViewModel.selectedClassLiveData.value
            // A new adapter is built on every emission, including each search result. It gets the
            // current leader's id, or "" when there is none, and keeps the teacher picked before.
            val picked = if (::adapter.isInitialized) adapter.selectedTeacher else null
            adapter = SelectClassLeaderAdapter(teachers, data?.classTeacher?.id ?: "")
            adapter.selectedTeacher = picked
            // A fresh LinearLayoutManager is attached on each emission along with the new adapter.
            binding.teachersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            binding.teachersRecyclerView.adapter = adapter
        }

        viewModel.successfulEditionLiveEvent.observe(viewLifecycleOwner) {
            // In this file saveChanges is sent only once adapter exists, so this read follows an
            // initialized adapter.
            val selectedTeacher = adapter.selectedTeacher

            // With no teacher picked, the shared class keeps its old leader but the screen still
            // pops.
            if (selectedTeacher != null) {
                val data = generalClassSectionViewModel.selectedClassLiveData.value
                if (data != null) {
                    // Writes the new leader into the shared class so earlier screens show it after
                    // the pop. Code is set to "".
                    generalClassSectionViewModel.updateSelectedClass(
                        data.copy(
                            classTeacher = ClassDataModel.ClassTeacher(
                                code = "",
                                fullName = selectedTeacher.fullName ?: "",
                                id = selectedTeacher.id,
                                lastName = selectedTeacher.lastName ?: "",
                                firstName = selectedTeacher.firstName ?: "",
                                middleName = selectedTeacher.middleName ?: "",
                            )
                        )
                    )
                }
            }
            // Pops back in every success case, whether or not the shared class was updated.
            view?.findNavController()?.popBackStack()
        }
        // On failure only a popup is shown; the screen stays with the same selection so the save
        // can be tried again.
        viewModel.failedEditionLiveEvent.observe(viewLifecycleOwner) {
            DialogHelper.showInfoPopup(
                context = requireContext(),
                title = R.string.some_error_occurred,
                content = getString(R.string.something_went_wrong)
            )
        }
    }

}

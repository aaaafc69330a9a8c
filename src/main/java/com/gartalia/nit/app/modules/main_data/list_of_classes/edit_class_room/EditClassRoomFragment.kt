/*
 * Edits the room of the class held as selected by a list view model shared across a navigation
 * graph. On view creation it fills the input with the selected class's room and then wires the
 * listener and observers. The header's right action sends an edit request built from the selected
 * class and the typed room through this screen's own view model. A failure event shows an error
 * popup. A success event writes the new room back into the shared selected class and leaves the
 * screen.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_room

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.ListOfClassesViewModel
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentEditClassRoomBinding
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.framework.network.dto.request.EditClassRequest
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

class EditClassRoomFragment : Fragment(R.layout.fragment_edit_class_room) {

    /**
     * Scoped to the classes_navigation graph, so this instance is shared by that graph's
     * destinations instead of belonging to this fragment alone.
     */
    private val generalClassSectionViewModel by koinNavGraphViewModel<ListOfClassesViewModel>(
        R.id.classes_navigation
    )
    private val binding by viewBinding(FragmentEditClassRoomBinding::bind)
    private val viewModel: EditClassRoomViewModel by viewModel()
    private val headerPresenter: HeaderPresenter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no selected class or a null room, the input keeps its layout default.
        generalClassSectionViewModel.selectedClassLiveData.value?.schoolRoom?.let {
            binding.roomInput.setText(it)
        }
        setupListeners()
        setupObservers()
    }

    fun setupListeners() {
        // Copies every field but the room from the selected class, so only the room changes. Does
        // nothing when no class is selected.
        headerPresenter.registerRightActionCallback {
            generalClassSectionViewModel.selectedClassLiveData.value?.let {
                viewModel.saveRoom(
                    EditClassRequest(
                        id = it.id,
                        letter = it.letter,
                        number = it.number,
                        classTeacherId = it.classTeacher.id,
                        schoolroom = binding.roomInput.text,
                        teacherFullName = it.classTeacher.fullName
                    )
                )
            }
        }
    }

    fun setupObservers() {
        viewModel.failedEditionLiveEvent.observe(viewLifecycleOwner) {
            DialogHelper.showInfoPopup(
                requireContext(),
                R.string.some_error_occurred,
                resources.getString(R.string.something_went_wrong)
            )
        }
        viewModel.successfulEditionLiveEvent.observe(viewLifecycleOwner) {
            generalClassSectionViewModel.selectedClassLiveData.value?.let {
                // Uses the input text, not a server reply. Updating before popping lets the
                // previous screen see the new room.
                generalClassSectionViewModel.updateSelectedClass(
                    it.copy(
                        schoolRoom = binding.roomInput.text
                    )
                )
            }
            view?.findNavController()?.popBackStack()
        }
    }
}

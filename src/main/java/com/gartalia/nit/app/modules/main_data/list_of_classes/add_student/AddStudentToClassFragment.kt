/*
 * Lets the user look up students by ID or by name and add the chosen one to the class selected in
 * the shared classes ViewModel. Typing in one field starts a search in this screen's ViewModel and
 * clears the other field. Results from studentsLiveData fill the list, and the header's right
 * action sends the adapter's selected student to be added. When the add succeeds, the shared class
 * state is updated and the screen pops back.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.add_student

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.ListOfClassesViewModel
import com.gartalia.nit.databinding.FragmentAddStudentToClassBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddStudentToClassFragment :
    Fragment(R.layout.fragment_add_student_to_class) {

    /**
     * Stays null until the first non-empty result arrives, so pressing the right action before any
     * search shows the "select a student" toast.
     */
    private var adapter: AddStudentAdapter? = null

    private val viewModel: AddStudentToClassViewModel by viewModel()
    private val binding: FragmentAddStudentToClassBinding by viewBinding(
        FragmentAddStudentToClassBinding::bind
    )
    /**
     * Scoped to the classes_navigation graph, so this instance is shared with the other screens in
     * that graph, which is where the selected class comes from.
     */
    private val classesViewModel: ListOfClassesViewModel by koinNavGraphViewModel(R.id.classes_navigation)
    private val headerPresenter: HeaderPresenter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        with(binding) {
            idInput.setOnTextChangedListener {
                if (it.isNotEmpty()) {
                    viewModel.loadStudentsByCode(it)
                    nameInput.setText("")
                } else if (nameInput.text.isEmpty() && it.isEmpty()) {
                    hintView.isVisible = true
                    noDataText.text = resources.getString(R.string.enter_student_id_or_name)
                    usersRecyclerView.isVisible = false
                }
            }
            nameInput.setOnTextChangedListener {
                if (it.isNotEmpty()) {
                    viewModel.loadStudentsByName(it)
                    idInput.setText("")
                } else if (it.isEmpty() && idInput.text.isEmpty()) {
                    hintView.isVisible = true
                    noDataText.text = resources.getString(R.string.enter_student_id_or_name)
                    usersRecyclerView.isVisible = false
                }
            }

            headerPresenter.registerRightActionCallback {
                if (adapter?.selectedItem != null) {
                    adapter?.selectedItem?.let {
                        // If no class is selected, an empty string is sent as the class ID.
                        viewModel.addStudentToClass(classesViewModel.selectedClassLiveData.value?.id ?: "" ,
                            it
                        )
                    }
                } else {
                    Toast.makeText(requireContext(), R.string.please_select_student, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun setupObservers() {
        viewModel.studentsLiveData.observe(viewLifecycleOwner) {
            if (it.isEmpty()) {
                with(binding) {
                    hintView.isVisible = true
                    noDataText.text = resources.getString(R.string.user_not_found)
                    usersRecyclerView.isVisible = false
                }
            } else {
                with(binding) {
                    hintView.isVisible = false
                    usersRecyclerView.isVisible = true
                    usersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                    // Each non-empty result builds a new adapter, so any earlier selection is
                    // dropped.
                    adapter = AddStudentAdapter(it)
                    usersRecyclerView.adapter = adapter
                }
            }
        }

        viewModel.studentWasAddedLiveEvent.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), R.string.student_is_added, Toast.LENGTH_SHORT)
                .show()
            // The shared class is updated before popping, so the previous screen shows the new
            // student when it reappears.
            classesViewModel.addStudentToSelectedClass(it)
            view?.findNavController()
                ?.popBackStack()
        }
    }
}

/*
 * Shows the list of classes and lets the user open one, delete one or start creating one,
 * depending on permissions. Once the view exists, the header gets a create button if the user may
 * create classes. Three view model streams are then observed: deletion failures become info
 * popups, successful deletions become a toast, and each class list emission rebuilds the list.
 * Tapping a row stores the chosen class in the shared view model before moving to the single-class
 * screen. The delete action opens a confirmation dialog that calls back into the view model.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.HeaderPresenter
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.adapters.ClassRawAdapter
import com.gartalia.nit.app.ui.dialogs.DeleteClassDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.common.Failure
import com.gartalia.nit.databinding.FragmentListOfClassesBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.permissions.PermissionType
import org.koin.android.ext.android.inject
import org.koin.androidx.navigation.koinNavGraphViewModel

class ListOfClassesFragment : Fragment(R.layout.fragment_list_of_classes) {

    private val binding by viewBinding(FragmentListOfClassesBinding::bind)

    // Shared by all screens of the classes navigation graph
    val viewModel: ListOfClassesViewModel by koinNavGraphViewModel(R.id.classes_navigation)
    private val permissionsController: PermissionsController by inject()
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupObservers()
    }

    private fun setupListeners() {
        // Without CREATE_CLASS permission this method sets no header button at all.
        if (permissionsController.hasPermission(PermissionType.CREATE_CLASS)) {
            manualHeaderPresenter.setRightButton(
                R.string.create,
                HeaderPresenter.RightActionType.TEXT
            ) {
                // The safe calls mean a tap that arrives after the view is gone skips navigation
                // instead of throwing.
                view?.findNavController()?.navigate(ListOfClassesFragmentDirections.actionListOfClassesFragmentToCreateClassFragment())
            }
        }
    }

    private fun setupObservers() {
        // Validation errors from the server show the server's own message. Every other failure
        // type falls back to the generic server_error text.
        viewModel.deleteClassErrorLiveEvent.observe(viewLifecycleOwner) { failure ->
            when (failure) {
                is Failure.ValidationServerError -> {
                    DialogHelper.showInfoPopup(
                        requireContext(),
                        R.string.error_happened,
                        failure.message
                    )
                }
                else -> {
                    DialogHelper.showInfoPopup(
                        requireContext(),
                        R.string.error_happened,
                        getString(R.string.server_error)
                    )
                }
            }
        }

        viewModel.deletedClassLiveEvent.observe(viewLifecycleOwner) { isDeleted ->
            if (isDeleted) {
                Toast.makeText(requireContext(), R.string.class_deleted, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.classesLiveData.observe(viewLifecycleOwner) { classes ->
            if (classes.isEmpty()) {
                binding.emptyView.visibility = View.VISIBLE
                // Clearing the adapter keeps no old rows in the RecyclerView once the empty view
                // is showing.
                binding.allClassesRecyclerView.adapter = null
            } else {
                binding.emptyView.visibility = View.GONE
                binding.allClassesRecyclerView.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    // The delete permission is checked again on each emission and handed to the
                    // adapter. The first lambda handles delete taps and the trailing lambda
                    // handles row taps.
                    adapter = ClassRawAdapter(
                        classes,
                        permissionsController.hasPermission(PermissionType.DELETE_CLASS),
                        {
                            // The dialog gets the class name to display and forwards the confirmed
                            // deletion to viewModel.deleteClass. It is shown on the activity's
                            // fragment manager.
                            DeleteClassDialog(
                                { viewModel.deleteClass(it) },
                                it.name
                            ).show(requireActivity().supportFragmentManager, "DeleteClassDialog")
                        }
                    ) {
                        // The selection is stored in the graph-scoped view model before
                        // navigating, so it is already set when the single-class screen opens.
                        viewModel.setSelectedClass(it)
                        view?.findNavController()?.navigate(ListOfClassesFragmentDirections.actionListOfClassesFragmentToSingleClassFragment())
                    }
                }
            }
        }
    }
}

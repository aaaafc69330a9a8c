/*
 * Shows a class's students and whether their parents have access, and lets the user grant that
 * access to one student or to a selected group. onViewCreated requests the load for the navigation
 * argument classId, builds both adapters, then registers observers and the button listener. Each
 * newly delivered student list resets the screen to the regular adapter. The two adapters share
 * one RecyclerView and swap through their own callbacks, rebuilding rows from the view model's
 * latest list each time. Every grant goes through giveAccessToStudents, and each success event
 * raises a toast.
 */
package com.gartalia.nit.app.modules.nush.parents_acquaintance

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.ui.bottom_sheets.achievement_certificate.MoreInfoAboutStudentBottomSheet
import com.gartalia.nit.databinding.FragmentParentsAcquaintanceBinding
import com.gartalia.nit.framework.network.dto.response.ParentsAcquaintedResponse
import io.github.muddz.styleabletoast.StyleableToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class ParentsAcquaintanceFragment : Fragment(R.layout.fragment_parents_acquaintance) {
    private val viewModel: ParentsAcquaintanceViewModel by viewModel()
    private val args: ParentsAcquaintanceFragmentArgs by navArgs()
    private val binding: FragmentParentsAcquaintanceBinding by viewBinding(FragmentParentsAcquaintanceBinding::bind)

    /**
     * Both adapters are lateinit and are assigned in initializeAdapters, which onViewCreated calls
     * before setupObservers and setupListeners, because the observer and the button click both use
     * them.
     */
    private lateinit var adapterEditMode: ParentsAcquaintanceMultipleSelectionAdapter
    private lateinit var adapterRegularMode: ParentsAcquaintanceAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load is requested before any observer exists; if the list arrives early, LiveData
        // still hands its latest value to the observer registered later in setupObservers.
        viewModel.loadParentsAcquainting(args.classId)

        initializeAdapters()

        setupObservers()
        setupListeners()
    }

    private fun initializeAdapters() {
        // Entering edit mode reads the current list straight from the LiveData; if nothing has
        // loaded yet, the empty fallback leaves only the title row.
        adapterRegularMode = ParentsAcquaintanceAdapter(onGiveAccess = { studentId ->
            viewModel.giveAccessToStudents(arrayListOf(studentId), args.classId)
        }, onEditMode = {
            setEditModeAdapter(viewModel.parentsAcquaintedLiveData.value ?: arrayListOf() )
        }) { student ->
            MoreInfoAboutStudentBottomSheet(student).show(requireActivity().supportFragmentManager, "MoreInfoAboutStudentBottomSheet")
        }

        adapterEditMode = ParentsAcquaintanceMultipleSelectionAdapter(
            onGiveAccess = { studentId ->
                viewModel.giveAccessToStudents(arrayListOf(studentId), args.classId)
            },
            onCloseEditMode = {
                setRegularAdapter(viewModel.parentsAcquaintedLiveData.value ?: arrayListOf())
            },
            onSelectedItem = { amount ->
                if (amount >= 1) {
                    // amount is the selection count reported by the edit adapter; for example, 3
                    // shows the bar with "3" filled into selected_with_number, while zero hides
                    // the bar.
                    binding.multipleSelectionView.visibility = View.VISIBLE
                    binding.amountText.text = resources.getString(R.string.selected_with_number, amount.toString())
                } else {
                    binding.multipleSelectionView.visibility = View.GONE
                }
            },
            onDetailedInfo = { student ->
                MoreInfoAboutStudentBottomSheet(student).show(requireActivity().supportFragmentManager, "MoreInfoAboutStudentBottomSheet")
            }
        )

        // Registered on viewLifecycleOwner, so it lasts as long as the view; every emission shows
        // the toast, whatever its value.
        viewModel.accessSuccessfullyGivenLiveData.observe(viewLifecycleOwner) {
            showSuccessfulToast(resources.getString(R.string.access_given_successfully))
        }
    }

    private fun setupObservers() {
        viewModel.parentsAcquaintedLiveData.observe(viewLifecycleOwner) {
            // A new LinearLayoutManager is attached on every delivery of the list.
            binding.studentsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Any reload hides the selection bar and returns to regular mode, dropping the edit
            // view.
            binding.multipleSelectionView.visibility = View.GONE
            setRegularAdapter(it)
        }
    }

    private fun setupListeners() {
        binding.giveAccessButton.setOnClickListener {
            // Sends every id the edit adapter reports as selected in a single call.
            viewModel.giveAccessToStudents(adapterEditMode.getSelectedUserIds(), args.classId)
        }
    }

    private fun setRegularAdapter(items: ArrayList<ParentsAcquaintedResponse>) {
        val fullList: MutableList<Pair<AcquaintanceSelectorType, ParentsAcquaintedResponse>> =
            mutableListOf()

        // The first row is a placeholder response carrying the students string with empty or false
        // fields, tagged TITLE to set it apart from STUDENT rows.
        fullList.add(
            Pair(AcquaintanceSelectorType.TITLE, ParentsAcquaintedResponse(resources.getString(R.string.students), "", arrayListOf(), null, false, false))
        )

        fullList.addAll(
            items.map { Pair(AcquaintanceSelectorType.STUDENT, it) }
        )

        binding.studentsRecyclerView.adapter = adapterRegularMode
        // The list is copied into a new ArrayList before it is handed to the adapter.
        adapterRegularMode.setList(ArrayList(fullList))
    }

    private fun setEditModeAdapter(items: ArrayList<ParentsAcquaintedResponse>) {
        val fullList: MutableList<Pair<AcquaintanceSelectorType, ParentsAcquaintedResponse>> =
            mutableListOf()

        fullList.add(
            Pair(AcquaintanceSelectorType.TITLE, ParentsAcquaintedResponse(resources.getString(R.string.students), "", arrayListOf(), null, false, false))
        )

        // Only students whose parents have no access yet can be selected
        fullList.addAll(
            items.map { Pair(AcquaintanceSelectorType.STUDENT, it) }.filter { parentsAcquaintedResponse ->
                !parentsAcquaintedResponse.second.parentsHaveAccess
            }
        )

        // Swapping the RecyclerView's adapter is what switches modes; with the filter, 10 students
        // of whom 4 already have access give 1 title plus 6 selectable rows.
        binding.studentsRecyclerView.adapter = adapterEditMode
        adapterEditMode.setList(ArrayList(fullList))
    }

    private fun showSuccessfulToast(text: String) {
        // Uses requireContext, so it must run while the fragment is attached.
        StyleableToast.makeText(requireContext(), text, Toast.LENGTH_LONG, R.style.SuccessfulToastStyle).show()
    }
}

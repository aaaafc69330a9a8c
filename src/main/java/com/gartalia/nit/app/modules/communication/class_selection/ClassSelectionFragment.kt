/*
 * Shows the classes a user can open chats for, as a two-column grid where tapping a class opens
 * the chat list, with optional buttons for channels and a school-wide chat and a separate "my
 * classes" grid. The fragment observes LiveData on ClassSelectionViewModel and rebuilds views and
 * adapters on each emission, while a semester dropdown passes the chosen semester to
 * viewModel.loadClasses. When the navigation args carry a preDefinedClass, the main grid is fixed
 * to that one class, and updates to classes and teacher classes are ignored. Each route to the
 * chat list passes the school id from PermissionsController and the selected semester number, or 0
 * when none is selected.
 */
package com.gartalia.nit.app.modules.communication.class_selection

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.MainViewModel
import com.gartalia.nit.app.modules.communication.chat_list.ChatListStartingArgs
import com.gartalia.nit.app.modules.communication.class_selection.adapter.ChatClassesAdapter
import com.gartalia.nit.app.modules.communication.class_selection.adapter.MyClassesAdapter
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentClassSelectionBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.chat.ChatClassModel
import com.gartalia.nit.domain.model.school.SemestersInfoModel
import com.gartalia.nit.framework.time.TimeService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class ClassSelectionFragment : Fragment(R.layout.fragment_class_selection) {

    companion object {
        fun newInstance() = ClassSelectionFragment()
    }

    private val mainViewManager: MainViewModel by activityViewModel()

    internal val viewModel by viewModel<ClassSelectionViewModel>()

    private val binding by viewBinding(FragmentClassSelectionBinding::bind)

    /**
     * Replaced with a new adapter each time semestersData emits, so it always belongs to the
     * latest semester model.
     */
    private var semesterAdapter: ArrayAdapter<String>? = null

    private val userInfoRepository by inject<UserInfoRepository>()

    internal val permissionsController by inject<PermissionsController>()

    private val timeService by inject<TimeService>()

    private val args: ClassSelectionFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the preset class before the observers are registered lets the class observers
        // skip the grid whenever preDefinedClass is set.
        checkPreSelectedClass()
        setupObservers()
        setListeners()
    }

    /**
     * Shows only the class passed in the args, as a one-item grid. The semester in the click
     * handler is read when the item is tapped, not when it is bound, so it reflects any later
     * dropdown choice.
     */
    private fun checkPreSelectedClass() {
        if (args.preDefinedClass != null) {
            binding.classesList.apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                // The !! depends on the null check above, and the value is read again through the
                // navArgs delegate.
                adapter = ChatClassesAdapter(arrayListOf(args.preDefinedClass!!)) {
                    this@ClassSelectionFragment.view?.findNavController()?.navigate(ClassSelectionFragmentDirections.actionClassSelectionFragmentToChatListFragment(ChatListStartingArgs(
                        classId = it.id,
                        className = it.name,
                        schoolId = permissionsController.getSelectedSchoolId(),
                        semester = viewModel.selectedSemester.value?.semester?: 0,
                    )))
                }
            }
        }
    }


    private fun setupObservers() {
        // Each emission builds a new layout manager and adapter instead of updating the existing
        // ones.
        viewModel.classes.observe(viewLifecycleOwner) {
            if (args.preDefinedClass == null) {
                binding.classesList.apply {
                    layoutManager = GridLayoutManager(requireContext(), 2)
                    adapter = ChatClassesAdapter(it) {
                        this@ClassSelectionFragment.view?.findNavController()?.navigate(ClassSelectionFragmentDirections.actionClassSelectionFragmentToChatListFragment(ChatListStartingArgs(
                            classId = it.id,
                            className = it.name,
                            schoolId = permissionsController.getSelectedSchoolId(),
                            semester = viewModel.selectedSemester.value?.semester?: 0,
                        )))
                    }
                }
            }
        }

        // When true, the button is shown and its click listener is set again on every emission,
        // and when false it is hidden.
        viewModel.showChannelsBtnState.observe(viewLifecycleOwner) { state ->
            if (state) {
                binding.btnChannels.visibility = View.VISIBLE
                binding.btnChannels.setOnClickListener {
                    this@ClassSelectionFragment.view?.findNavController()?.navigate(ClassSelectionFragmentDirections.actionClassSelectionFragmentToChannelListFragment())
                }
            } else {
                binding.btnChannels.visibility = View.GONE
            }
        }

        viewModel.semestersData.observe(viewLifecycleOwner) {
            setupSemesterSelector(it)
        }

        // Only a true value changes the views, so a later false does not bring back the semester
        // selector or view10 and view11.
        viewModel.showEmptyState.observe(viewLifecycleOwner) {
            if (it) {
                binding.noClassView.visibility = View.VISIBLE
                binding.semesterInputLayout.visibility = View.GONE
                binding.view10.visibility = View.GONE
                binding.view11.visibility = View.GONE
            }
        }

        // A null class hides the school button, and a non-null one shows it and binds the click to
        // that class.
        viewModel.schoolGlobalClass.observe(viewLifecycleOwner) { schoolClass ->
            if (schoolClass != null) {
                binding.btnSchool.visibility = View.VISIBLE
                binding.btnSchool.setOnClickListener {
                    // The school-wide chat opens the same chat list with isGlobalSchoolClass set, using the
                    // global class's id and name.
                    this@ClassSelectionFragment.view?.findNavController()?.navigate(ClassSelectionFragmentDirections.actionClassSelectionFragmentToChatListFragment(ChatListStartingArgs(
                        classId = schoolClass.id,
                        className = schoolClass.name,
                        schoolId = permissionsController.getSelectedSchoolId(),
                        isGlobalSchoolClass = true,
                        semester = viewModel.selectedSemester.value?.semester?: 0,
                    )))
                }
            } else {
                binding.btnSchool.visibility = View.GONE
            }
        }

        // The "my classes" grid is built only when no class is preset in the args.
        viewModel.teacherClasses.observe(viewLifecycleOwner) { data ->
            if (args.preDefinedClass == null) {
                setupMyClassView(data)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupSemesterSelector(semestersInfoModel: SemestersInfoModel) {
        // The dropdown always has exactly two entries, and the click handler maps position 0 to
        // firstSemester and any other position to secondSemester.
        semesterAdapter = ArrayAdapter(
                requireContext(),
                R.layout.dropdown_item,
                arrayOf(resources.getString(R.string.semester_1), resources.getString(R.string.semester_2))
        )
        binding.semesterSelector.setAdapter(semesterAdapter)
        binding.semesterSelector.setOnItemClickListener { _, _, position, _ ->
            if(position == 0) viewModel.loadClasses(semestersInfoModel.firstSemester)
            else viewModel.loadClasses(semestersInfoModel.secondSemester)
        }

        // Use the selected semester, or the current one if none is selected
        val semester = if (viewModel.selectedSemester.value != null) {
            viewModel.selectedSemester.value!!
        } else {
            semestersInfoModel.current
        }
        // Only semester number 1 shows the first label, and any other number, such as 2 or 0,
        // shows the second label.
        if(semester.semester == 1) {
            binding.semesterSelector.setText(resources.getString(R.string.semester_1))
        } else {
            binding.semesterSelector.setText(resources.getString(R.string.semester_2))
        }

        // Filtering with a null constraint restores the full list, so both semesters stay in the
        // dropdown after setText.
        semesterAdapter!!.filter.filter(null)
    }

    /**
     * Hides the grid when the list is empty and otherwise binds it with MyClassesAdapter, which
     * opens the chat list in the same way as the main grid.
     */
    private fun setupMyClassView(classDataModel: ArrayList<ChatClassModel>) {
        Timber.d("setupMyClassView")
        if(classDataModel.isEmpty()) {
            binding.myClassesList.visibility = View.GONE
        } else {
            binding.myClassesList.visibility = View.VISIBLE
            binding.myClassesList.apply{
                val layoutManager = GridLayoutManager(requireContext(), 2)
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The last item spans both columns only when the count is odd. With 3
                        // classes, positions 0 and 1 span 1 and position 2 spans 2, while with 4
                        // classes every item spans 1.
                        return if (position == classDataModel.size - 1 && classDataModel.size % 2 != 0) 2 else 1
                    }
                }

                // The local layoutManager shadows the RecyclerView property, so this. is needed to
                // assign it to the view.
                this.layoutManager = layoutManager
                adapter = MyClassesAdapter(classDataModel) {
                    this@ClassSelectionFragment.view?.findNavController()?.navigate(ClassSelectionFragmentDirections.actionClassSelectionFragmentToChatListFragment(ChatListStartingArgs(
                        classId = it.id,
                        className = it.name,
                        schoolId = permissionsController.getSelectedSchoolId(),
                        semester = viewModel.selectedSemester.value?.semester?: 0,
                    )))
                }
            }
        }
    }

    private fun setListeners() {}
}

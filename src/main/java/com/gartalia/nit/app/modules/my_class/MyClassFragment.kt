/*
 * Shows one class's details screen. Class info comes from the Koin-provided view model and fills
 * the student count, class teacher, room and header title. The shared list is filled by whichever
 * of the classmates or teachers LiveData last emitted. Staff members and child users get
 * classmates first and two tabs; everyone else gets only teachers. Click listeners and observers
 * are attached in onViewCreated and tied to the view lifecycle. The header title is set both on
 * resume and each time class info arrives.
 */
package com.gartalia.nit.app.modules.my_class

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.main.header.ManualHeaderPresenter
import com.gartalia.nit.app.modules.main_data.list_of_classes.single_class.CustomTabSelectorAdapter
import com.gartalia.nit.app.modules.other.OtherFragmentDirections
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.databinding.FragmentMyClassBinding
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.framework.network.dto.response.kit.KitRole
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyClassFragment : Fragment(R.layout.fragment_my_class) {

    //Region General And LifeCycle
    private val viewModel: MyClassViewModel by viewModel()
    private val binding: FragmentMyClassBinding by viewBinding(FragmentMyClassBinding::bind)
    private val manualHeaderPresenter: ManualHeaderPresenter by inject()
    private val permissionsController: PermissionsController by inject()
    private val userInfoRepository: UserInfoRepository by inject()
    private val args: MyClassFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No list request is made here while the class info LiveData has no value yet, so in that
        // case the list stays unfilled until a tab is clicked.
        viewModel.classInfoLiveData.value?.id?.let { classId ->
            if (permissionsController.isSchoolStaffMember() || userInfoRepository.getUserModel().isChild) {
                viewModel.loadClassmates(classId)
            } else {
                viewModel.loadTeachers(classId)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListener()
        setupObserver()
    }

    private fun setupListener() {
        binding.classSchedule.setOnClickListener {
            // The click does nothing while class info is null; otherwise the whole class object is
            // passed as the navigation argument.
            viewModel.classInfoLiveData.value?.let { classInfo ->
                view?.findNavController()?.navigate(
                    MyClassFragmentDirections.actionMyClassFragmentToClassScheduleFragment(
                        classInfo
                    )
                )
            }
        }
        binding.studyMaterials.setOnClickListener {
            viewModel.classInfoLiveData.value?.let { classInfo ->
                view?.findNavController()?.navigate(
                    MyClassFragmentDirections.actionMyClassFragmentToStudyMaterialsFragment(
                        classInfo
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.classInfoLiveData.value?.let { classInfo ->
            manualHeaderPresenter.setHeaderTitle(
                resources.getString(
                    R.string.class_name_value, classInfo.name
                )
            )
        }
        // The subtitle is set only for non-child users whose navigation arguments carry a name, so
        // child users never get one from this screen.
        if (!userInfoRepository.getUserModel().isChild && args.userFullName != null) {
            args.userFullName?.let { fullName ->
                manualHeaderPresenter.setHeaderSubtitle(fullName)
            }
        }
    }
    //End Region

    //Region SetupObserver
    private fun setupObserver() {
        with(viewModel) {
            kitBannerInfoLiveData.observe(viewLifecycleOwner) { kitBannerInfo ->
                if (kitBannerInfo.olympiadForPopup != null && kitBannerInfo.role == KitRole.CHILD) {
                    binding.kitBanner.visibility = View.VISIBLE
                    binding.kitBanner.initBanner(
                        olympiadGeneralInfo = kitBannerInfo.olympiadForPopup,
                        role = kitBannerInfo.role,
                        isCloseButton = true,
                        className = this@MyClassFragment::class.simpleName.orEmpty(),
                        userId = userInfoRepository.getUserModel().id
                    ) { kitType ->
                        view?.findNavController()?.navigate(
                            OtherFragmentDirections.actionGlobalRedirectToKitFragment(
                                kitRole = kitType
                            )
                        )
                    }
                }
            }
            // Each emission rebuilds the tab selector through initRecyclerView. It also overwrites
            // the header title set in onResume.
            classInfoLiveData.observe(viewLifecycleOwner) { classInfo ->
                binding.mainContainer.visibility = View.VISIBLE
                binding.amountOfStudents.text = classInfo.students.size.toString()
                binding.classTeacher.text = classInfo.classTeacher.fullName
                // A null room is shown as "-".
                binding.room.text = classInfo.schoolRoom ?: "-"
                manualHeaderPresenter.setHeaderTitle(
                    resources.getString(
                        R.string.class_name_value, classInfo.name
                    )
                )
                initRecyclerView(classInfo.id)
            }
            classmatesLiveData.observe(viewLifecycleOwner) { classmates ->
                binding.usersRecyclerView.adapter = ClassmateAdapter(classmates)
                binding.usersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            }
            teachersLiveData.observe(viewLifecycleOwner) { teachers ->
                binding.usersRecyclerView.adapter = MyClassTeacherAdapter(teachers)
                binding.usersRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            }
            showEmptyViewLiveEvent.observe(viewLifecycleOwner) { showEmptyView ->
                if (showEmptyView) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.mainContainer.visibility = View.GONE
                }
            }
        }
    }
    //End Region

    //Region Initialization RecyclerView
    private fun initRecyclerView(classId: String) {
        // The tabs sit in a horizontal, non-reversed strip.
        binding.userTypeSelector.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.HORIZONTAL, false
        )
        binding.userTypeSelector.adapter = CustomTabSelectorAdapter(
            tabs = if (permissionsController.isSchoolStaffMember() || userInfoRepository.getUserModel().isChild) {
                arrayListOf(
                    resources.getString(R.string.students),
                    resources.getString(R.string.teachers)
                )
            } else {
                arrayListOf(resources.getString(R.string.teachers))
            },
            onTabSelectedClicked = { value ->
                when (value) {
                    resources.getString(R.string.students) -> viewModel.loadClassmates(classId)
                    resources.getString(R.string.teachers) -> viewModel.loadTeachers(classId)
                }
            }
        )
    }
    //End Region

}

/*
 * Gathers a class, region, city, school and documents for the child passed in the navigation
 * arguments, then sends a request to connect that child to a school. Buttons open selector screens
 * or a bottom sheet. The region, city and school choices come back through this back stack entry's
 * savedStateHandle and are forwarded to the view model. The view model's LiveData then redraws the
 * texts and unlocks the next button in the chain: region enables city, and city enables school.
 * The send button passes the class and child id to the view model, whose one-shot Boolean events
 * show field errors, error popups or the success dialog.
 */
package com.gartalia.nit.app.modules.connect_child_to_school

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.modules.send_teacher_request.SelectedDocumentsAdapter
import com.gartalia.nit.app.modules.send_teacher_request.SendTeacherRequestFragmentDirections
import com.gartalia.nit.app.ui.bottom_sheets.general_selector.GeneralSelectorBottomSheet
import com.gartalia.nit.app.ui.dialogs.GeneralRequestSentSuccessfullyDialog
import com.gartalia.nit.app.utils.DialogHelper
import com.gartalia.nit.databinding.FragmentConnectChildToSchoolBinding
import com.gartalia.nit.framework.network.dto.response.SchoolResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConnectChildToSchoolFragment : Fragment(R.layout.fragment_connect_child_to_school) {

  private val viewModel by viewModel<ConnectChildToSchoolViewModel>()
  private val binding by viewBinding(FragmentConnectChildToSchoolBinding::bind)
  private val args: ConnectChildToSchoolFragmentArgs by navArgs()
  /**
   * Lives only in this fragment, not in the view model, and stays empty until a class is picked in
   * the bottom sheet. It is sent exactly as it stands.
   */
  private var selectedClass = ""
  /**
   * Assigned in onCreate because an activity result launcher must be registered before the
   * fragment reaches STARTED. Registering it later in a click handler would throw.
   */
  private lateinit var getContent: ActivityResultLauncher<String>

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    getContent =
      registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { result ->
        viewModel.setSelectedDocuments(result)
      }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(binding) {
      profileImage.setImage(args.child.profileImage, args.child.initials)
      name.text = args.child.fullName
      // Colour the trailing character of the title red
      val attentionTitleText = passportTitle.text.toString()
      val word = "!"
      // Only the final character is coloured. For "Attention!" (length 10) the span is 9 to 10.
      // The title must not be empty, since that would make the start index -1.
      val charPosition = attentionTitleText.length - 1
      val spannable = SpannableString(attentionTitleText)
      spannable.setSpan(
        ForegroundColorSpan(Color.RED),
        charPosition, charPosition + word.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      )
      passportTitle.text = spannable
    }

    // Listeners and observers are bound to the view lifecycle. Running them on each onViewCreated
    // rewires a recreated view.
    setupListeners()
    setupObservers()
    setupBackStackObservers()
  }

  private fun setupListeners() {

    with(binding) {

      regionButton.setOnClickListener {
        // The current region, or "" if there is none, is passed so the selector can open with it.
        view?.findNavController()?.navigate(
          ConnectChildToSchoolFragmentDirections.actionGlobalSelectRegionFragment(
            viewModel.selectedRegionLiveData.value.orEmpty()
          )
        )
      }

      classButton.setOnClickListener {
        val classesList = arrayListOf<Pair<String, String>>()
        // The bottom sheet works on pairs. Only the second element, the class label, is used here,
        // so the first is left empty.
        classesList.addAll(Constants.LIST_OF_AVAILABLE_CLASSES.map { Pair("", it) })
        GeneralSelectorBottomSheet(
          classesList, R.string.select_class
        ) { selectedClassItem ->
          classErrorText.isVisible = false
          // Picking a class hides its error text and moves the label from placeholder grey to
          // black.
          selectedClass = selectedClassItem.second
          classText.text = selectedClassItem.second
          classText.setTextColor(resources.getColor(R.color.black))
        }.also { bottomSheet ->
          bottomSheet.show(
            requireActivity().supportFragmentManager, "GeneralSelectorBottomSheet"
          )
        }
      }

      selectDocumentBtn.setOnClickListener {
        documentsErrorText.isVisible = false
        // Any MIME type can be chosen. Format and size problems reach this fragment only through
        // displayFileFormatErrorLiveEvent and displayFileSizeErrorLiveEvent.
        getContent.launch("*/*")
      }

      sendRequestButton.setOnClickListener {
        // Missing documents, region, city or school are reported back through the
        // show*ErrorLiveEvent observers below.
        viewModel.connectUserToSchool(
          selectedClass,
          args.child.id
        )
      }
    }
  }


  private fun setupObservers() {

    with(binding) {
      with(viewModel) {

        // Each event carries a Boolean, and only true triggers the UI.
        displayFileFormatErrorLiveEvent.observe(viewLifecycleOwner) {
          if (it) {
            DialogHelper.showInfoPopup(
              requireContext(),
              R.string.some_error_occurred,
              resources.getString(R.string.file_format_is_not_correct)
            )
          }
        }

        displayRequestFailedErrorLiveEvent.observe(viewLifecycleOwner) {
          if (it) {
            DialogHelper.showInfoPopup(
              requireContext(),
              R.string.some_error_occurred,
              resources.getString(R.string.please_try_again_later)
            )
          }
        }

        displayRequestSucceedDialogLiveEvent.observe(viewLifecycleOwner) {
          if (it) {
            // This screen is popped first. The dialog goes on parentFragmentManager, so it stays
            // up after this fragment leaves the back stack.
            view?.findNavController()?.popBackStack()
            GeneralRequestSentSuccessfullyDialog(
              resources.getString(R.string.thank_you),
              resources.getString(R.string.your_request_to_connect_child_to_school_is_successfully_sent)
            ).show(parentFragmentManager, "TeacherRequestSentSuccessfullyDialog")
          }
        }

        showSelectDocumentErrorLiveEvent.observe(viewLifecycleOwner) {
          if (it) documentsErrorText.isVisible = true
        }

        showSelectRegionErrorLiveEvent.observe(viewLifecycleOwner) {
          if (it) regionErrorText.isVisible = true
        }

        showSelectCityErrorLiveEvent.observe(viewLifecycleOwner) {
          if (it) cityErrorText.isVisible = true
        }

        showSelectSchoolErrorLiveEvent.observe(viewLifecycleOwner) {
          if (it) schoolErrorText.isVisible = true
        }

        // A null or empty region resets the placeholder, greys the city button and gives it a
        // no-op listener. It stays clickable but goes nowhere until a region exists.
        selectedRegionLiveData.observe(viewLifecycleOwner) { region ->
          if (region.isNullOrEmpty()) {
            regionText.text = resources.getString(R.string.district)
            regionText.setTextColor(resources.getColor(R.color.grey_7F89A7))
            cityButton.setBackgroundResource(R.drawable.bg_with_grey_color_and_rounded_borders)
            cityButton.setOnClickListener {}
          } else {
            regionText.text = region
            regionText.setTextColor(resources.getColor(R.color.black))
            cityButton.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)
            cityButton.setOnClickListener {
              // Region and city are read from the view model when the button is clicked, not taken
              // from this emission, so later changes are included.
              view?.findNavController()?.navigate(
                SendTeacherRequestFragmentDirections.actionGlobalSelectCityFragment(
                  viewModel.selectedRegionLiveData.value.orEmpty(),
                  viewModel.selectedCityLiveData.value.orEmpty()
                )
              )
            }
          }
        }

        // City gates the school button the same way that region gates the city button.
        selectedCityLiveData.observe(viewLifecycleOwner) { city ->
          if (city.isNullOrEmpty()) {
            cityText.text = resources.getString(R.string.city)
            cityText.setTextColor(resources.getColor(R.color.grey_7F89A7))
            schoolButton.setBackgroundResource(R.drawable.bg_with_grey_color_and_rounded_borders)
            schoolButton.setOnClickListener {}
          } else {
            cityText.text = city
            cityText.setTextColor(resources.getColor(R.color.black))
            schoolButton.setBackgroundResource(R.drawable.bg_with_white_color_and_rounded_borders)
            schoolButton.setOnClickListener {
              view?.findNavController()?.navigate(
                SendTeacherRequestFragmentDirections.actionGlobalSelectSchoolFragment(
                  viewModel.selectedRegionLiveData.value.orEmpty(),
                  viewModel.selectedCityLiveData.value.orEmpty(),
                  viewModel.selectedSchoolLiveData.value ?: SchoolResponse("", "", -1)
                )
              )
            }
          }
        }

        // A null school shows the grey placeholder. Otherwise the school's name is shown in black.
        selectedSchoolLiveData.observe(viewLifecycleOwner) { school ->
          if (school == null) {
            schoolText.text = resources.getString(R.string.school)
            schoolText.setTextColor(resources.getColor(R.color.grey_7F89A7))
          } else {
            schoolText.text = school.name
            schoolText.setTextColor(resources.getColor(R.color.black))
          }
        }

        // Each emission builds a new layout manager and adapter from uriList. Removing an item
        // calls viewModel.removeDocument, and the list on screen changes only when this LiveData
        // emits again.
        selectedDocumentsLiveData.observe(viewLifecycleOwner) { uriList ->
          this@ConnectChildToSchoolFragment.binding.documentsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
          this@ConnectChildToSchoolFragment.binding.documentsRecyclerView.adapter =
            SelectedDocumentsAdapter(uriList) { uri ->
              viewModel.removeDocument(uri)
            }
        }

        displayFileSizeErrorLiveEvent.observe(viewLifecycleOwner) {
          if (it) {
            DialogHelper.showInfoPopup(
              requireContext(),
              R.string.some_error_occurred,
              resources.getString(R.string.file_size_should_not_be_more_than, "10")
            )
          }
        }
      }
    }

  }

  private fun setupBackStackObservers() {
    // Selector screens write their result into this entry's savedStateHandle under this key.
    // getLiveData delivers it once the view is active again.
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
      "SELECTED_REGION_LIVE_DATA_KEY"
    )?.observe(viewLifecycleOwner) { selectedRegion ->
      viewModel.addRegion(selectedRegion)
      // The key is removed after forwarding. Otherwise getLiveData would emit the stored value
      // again when the view is recreated, and addRegion would run a second time.
      findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(
        "SELECTED_REGION_LIVE_DATA_KEY"
      )
    }

    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>(
      "SELECTED_CITY_LIVE_DATA_KEY"
    )?.observe(viewLifecycleOwner) { selectedCity ->
      viewModel.addCity(selectedCity)
      // Same one-shot handling for the city result as for the region.
      findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>(
        "SELECTED_CITY_LIVE_DATA_KEY"
      )
    }

    // The school result comes back as a SchoolResponse under its own key and is removed after it
    // is forwarded.
    findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<SchoolResponse>(
      "SELECTED_SCHOOL_LIVE_DATA_KEY"
    )?.observe(viewLifecycleOwner) { selectedSchool ->
      viewModel.addSchool(selectedSchool)
      findNavController().currentBackStackEntry?.savedStateHandle?.remove<SchoolResponse>(
        "SELECTED_SCHOOL_LIVE_DATA_KEY"
      )
    }
  }

}

/*
 * Shows and edits the personal details of a CreateUserAsAdminRequest inside a flat, rounded card.
 * bindWithCreationRequest keeps a reference to the request and copies its text fields into the
 * inputs. Once setActive has attached the input listeners, each edit goes through setDataField and
 * is written back into that same request object. setClasses fills the class dropdown and writes
 * the chosen class id into the request. setError shows per-field validation messages, and
 * setActive switches editing on or off, dimming the card to half opacity when off.
 */
package com.gartalia.nit.app.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.cardview.widget.CardView
import com.gartalia.nit.R
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel
import com.gartalia.nit.app.utils.append
import com.gartalia.nit.app.utils.toDp
import com.gartalia.nit.databinding.WidgetPersonalInfoBinding
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.framework.network.dto.request.CreateUserAsAdminRequest
import com.gartalia.nit.framework.time.TimeService

class PersonalInfoWidget : CardView
{

    private val binding: WidgetPersonalInfoBinding
    // The request being edited; it is null until bindWithCreationRequest runs, and while it is
    // null the safe calls skip every write from the listeners and the class dropdown.
    private var personalData: CreateUserAsAdminRequest? = null

    constructor(context: Context) : super(context)
    {
        // Each constructor applies the same flat, rounded look (a radius of 15 passed through
        // toDp) before inflating the layout into this card.
        cardElevation = 0f
        radius = 15f.toDp(context)
        binding = WidgetPersonalInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    {
        cardElevation = 0f
        radius = 15f.toDp(context)
        binding = WidgetPersonalInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    {
        cardElevation = 0f
        radius = 15f.toDp(context)
        binding = WidgetPersonalInfoBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setClasses(classes: ArrayList<ClassDataModel>)
    {
        binding.classSelectorLayout.visibility = VISIBLE

        // The adapter lists names in the same order as classes, so the clicked position i indexes
        // straight back into classes to find the matching id.
        val itemsAdapter: ArrayAdapter<String> =
            ArrayAdapter(context, R.layout.dropdown_item, classes.map { it.name })

        binding.classSelector.setAdapter(itemsAdapter)
        binding.classSelector.setOnItemClickListener { _, _, i, _ ->
            personalData?.existedClassId = classes[i].id
            personalData?.classId = classes[i].id
        }
    }

    fun setActive(isActive: Boolean)
    {
        // Listeners are attached here rather than in the constructors, so edits reach personalData
        // only after setActive has been called at least once; they are attached again on every
        // call, whether active or not.
        setupListeners()

        if (isActive)
        {
            // The inputs are editable and the card is drawn at full opacity.
            binding.root.alpha = 1f
            binding.surnameInput.setEditable(true)
            binding.nameInput.setEditable(true)
            binding.fatherNameInput.setEditable(true)
            binding.phoneNumberInput.setEditable(true)
            binding.emailInput.setEditable(true)
            binding.datePicker.setEditable(true)
            binding.classSelectorLayout.isEnabled = true
            binding.sexSelectionView.setEditable(true)
        }
        else
        {
            // The inputs are read-only, the class dropdown is disabled and the whole card is
            // dimmed to half opacity.
            binding.root.alpha = 0.5f
            binding.surnameInput.setEditable(false)
            binding.nameInput.setEditable(false)
            binding.fatherNameInput.setEditable(false)
            binding.phoneNumberInput.setEditable(false)
            binding.emailInput.setEditable(false)
            binding.datePicker.setEditable(false)
            binding.classSelectorLayout.isEnabled = false
            binding.sexSelectionView.setEditable(false)
        }
    }

    fun bindWithCreationRequest(personalData: CreateUserAsAdminRequest, timeService: TimeService)
    {
        this.personalData = personalData

        // Each view is set explicitly, null included, so binding a new request clears values left
        // from the previous one; sex and class are not copied into the views here.
        if (personalData.lastName != null)
            binding.surnameInput.setText(personalData.lastName)
        else
            binding.surnameInput.setText(null)

        if (personalData.firstName != null)
            binding.nameInput.setText(personalData.firstName)
        else
            binding.nameInput.setText(null)

        if (personalData.middleName != null)
            binding.fatherNameInput.setText(personalData.middleName)
        else
            binding.fatherNameInput.setText(null)

        if (personalData.phoneNumber != null)
            binding.phoneNumberInput.setText(personalData.phoneNumber)
        else
            binding.phoneNumberInput.setText(null)

        if (personalData.email != null)
            binding.emailInput.setText(personalData.email)
        else
            binding.emailInput.setText(null)

        if (personalData.birthDay != null)
            binding.datePicker.setText(personalData.birthDay)
        else
            binding.datePicker.setText(null)
    }

    fun setPhoneNumberFieldObligatory()
    {
        binding.phoneNumberInput.setObligatory(true)
    }

    fun setSexFieldObligatory()
    {
        // Marks the sex title as required by appending a red asterisk through the append helper.
        binding.sexTitle.append("*", R.color.red_DE063A)
    }

    private fun setupListeners()
    {
        binding.nameInput.setOnTextChangedListener {
            setDataField(EditProfileViewModel.Field.NAME, it, null)
        }

        binding.surnameInput.setOnTextChangedListener {
            setDataField(EditProfileViewModel.Field.SURNAME, it, null)
        }

        binding.fatherNameInput.setOnTextChangedListener {
            // Only the middle name turns an empty string into null; the other text fields store
            // whatever text they hold, an empty string included.
            setDataField(EditProfileViewModel.Field.FATHER_NAME, if (it.isEmpty()) null else it, null)
        }

        binding.phoneNumberInput.setOnTextChangedListener {
            setDataField(EditProfileViewModel.Field.PHONE, it, null)
        }

        binding.emailInput.setOnTextChangedListener {
            setDataField(EditProfileViewModel.Field.EMAIL, it, null)
        }

        binding.datePicker.setOnDateSelectedListener {
            setDataField(EditProfileViewModel.Field.BIRTHDAY, it, null)
        }

        binding.sexSelectionView.setSelectionListener {
            // The request stores sex as the enum ordinal of the selection, passed through numData
            // instead of data.
            setDataField(EditProfileViewModel.Field.SEX, null, it.ordinal)
        }
    }

    // Routes one edited value to its request property: text fields read data, SEX reads numData,
    // and any other field, CLASS included, is ignored because the class is written by the dropdown
    // listener.
    fun setDataField(field: EditProfileViewModel.Field, data: String?, numData: Int?)
    {
        when (field)
        {
            EditProfileViewModel.Field.NAME           -> personalData?.firstName = data
            EditProfileViewModel.Field.SURNAME        -> personalData?.lastName = data
            EditProfileViewModel.Field.FATHER_NAME    -> personalData?.middleName = data
            EditProfileViewModel.Field.EMAIL          -> personalData?.email = data
            EditProfileViewModel.Field.PHONE          -> personalData?.phoneNumber = data
            EditProfileViewModel.Field.BIRTHDAY       -> personalData?.birthDay = data

            EditProfileViewModel.Field.SEX            -> personalData?.sex = numData

            else                                           -> {}
        }
    }

    fun setError(field: EditProfileViewModel.Field, errorRes: Int?)
    {
        when (field)
        {
            // For the text inputs a null errorRes does nothing, so an error shown earlier stays on
            // screen; only CLASS clears its error when errorRes is null.
            EditProfileViewModel.Field.NAME           -> if (errorRes != null)
                binding.nameInput.showError(resources.getString(errorRes))

            EditProfileViewModel.Field.SURNAME        -> if (errorRes != null)
                binding.surnameInput.showError(resources.getString(errorRes))

            EditProfileViewModel.Field.FATHER_NAME    -> if (errorRes != null)
                binding.fatherNameInput.showError(resources.getString(errorRes))

            EditProfileViewModel.Field.EMAIL          -> if (errorRes != null)
                binding.emailInput.showError(resources.getString(errorRes))

            EditProfileViewModel.Field.PHONE          -> if (errorRes != null)
                binding.phoneNumberInput.showError(resources.getString(errorRes))

            EditProfileViewModel.Field.BIRTHDAY       -> if (errorRes != null)
                binding.datePicker.showError(resources.getString(errorRes))

            EditProfileViewModel.Field.CLASS          -> if (errorRes != null)
                binding.classSelectorLayout.error = resources.getString(errorRes)
            else
                binding.classSelectorLayout.error = null
            else                                           -> {}
        }
    }

}

/*
 * Shows one editable form per pending user-creation request and writes each row's choice between
 * entering personal data and entering an existing user's code straight back into that request. Two
 * check boxes per row switch which of two widgets is active. validate stores one error map per
 * user and snapshots the current list, so later binds can still match each map to the request it
 * was made for.
 */
package com.gartalia.nit.app.modules.school_users.create_child_as_admin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.gartalia.nit.R
import com.gartalia.nit.app.config.Constants
import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel
import com.gartalia.nit.databinding.FragmentFillUserInfoBinding
import com.gartalia.nit.domain.model.school.ClassDataModel
import com.gartalia.nit.domain.model.user.UserType
import com.gartalia.nit.framework.network.dto.request.CreateUserAsAdminRequest
import com.gartalia.nit.framework.time.TimeService
import timber.log.Timber

class UserDataAdapter(
    private val users: ArrayList<CreateUserAsAdminRequest>,
    private val userType: UserType,
    private val classes: ArrayList<ClassDataModel>,
    private val timeService: TimeService
) :
    RecyclerView.Adapter<UserDataAdapter.ViewHolder>() {

    /**
     * Stays true once validate has run, so every later bind, including rows scrolled back into
     * view, reapplies the stored errors.
     */
    var performValidation: Boolean = false
    /**
     * One field-to-error map per validated user, kept in the same order as validatedUsers.
     */
    var validationResults: ArrayList<HashMap<EditProfileViewModel.Field, Int>> = arrayListOf()
    /**
     * Request objects as they stood at validation time; they are matched by identity, not
     * equality.
     */
    private val validatedUsers: ArrayList<CreateUserAsAdminRequest> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserDataAdapter.ViewHolder {
        val binding = FragmentFillUserInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserDataAdapter.ViewHolder, position: Int) {
        Timber.d("Bind user on position: $position")
        holder.bind(users[position], position)
        if (performValidation) {
            // Results are matched to the user they were produced for, so rows added or removed
            // since the last validation do not pick up another user's errors.
            val resultIndex = validatedUsers.indexOfFirst { it === users[position] }
            // Example: after validating [A, B, C] and deleting B, position 1 holds C, found at
            // snapshot index 2, so it gets C's errors; a user added later gives -1 and shows none.
            if (resultIndex in validationResults.indices) {
                holder.validate(resultIndex)
            }
        }
    }

    override fun getItemCount(): Int = users.size

    inner class ViewHolder(val binding: FragmentFillUserInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(user: CreateUserAsAdminRequest, position: Int) {
            // Listeners are cleared before the check states are set, so a recycled holder's old
            // listener, still tied to another request, cannot fire and overwrite that request's
            // formType.
            binding.newStudent.setOnCheckedChangeListener(null)
            binding.existingUser.setOnCheckedChangeListener(null)
            val isCodeForm = user.formType == Constants.CREATE_USER_FORM_TYPE_CODE
            binding.newStudent.isChecked = !isCodeForm
            binding.existingUser.isChecked = isCodeForm
            setListeners(user)
            setView()
            binding.personalInfoWidget.bindWithCreationRequest(user, timeService)
            binding.existingUserWidget.bindWithCreationRequest(user)
            binding.personalInfoWidget.setSexFieldObligatory()
            if (userType == UserType.CHILD) {
                binding.personalInfoWidget.setClasses(classes)
                binding.existingUserWidget.setClasses(classes)
            }
            if (userType == UserType.PARENT) {
                binding.personalInfoWidget.setPhoneNumberFieldObligatory()
            }
        }

        private fun setView() {
            binding.personalInfoWidget.setActive(!binding.existingUser.isChecked)
            binding.existingUserWidget.setActive(binding.existingUser.isChecked)
            if (userType == UserType.PARENT) {
                binding.newStudent.setText(R.string.new_parent)
                binding.existingUser.setText(R.string.existing_parent)
            }
        }

        private fun setListeners(user: CreateUserAsAdminRequest) {
            binding.newStudent.setOnCheckedChangeListener { compoundButton: CompoundButton?, checked: Boolean ->
                binding.personalInfoWidget.setActive(checked)
                binding.existingUserWidget.setActive(!checked)

                if (checked) {
                    user.formType = Constants.CREATE_USER_FORM_TYPE_FORM
                    user.code = null
                    // Unchecking existingUser fires its listener with false, which sets the same
                    // active states again and leaves the request alone.
                    binding.existingUser.isChecked = false
                }
            }
            binding.existingUser.setOnCheckedChangeListener { compoundButton: CompoundButton?, checked: Boolean ->
                binding.personalInfoWidget.setActive(!checked)
                binding.existingUserWidget.setActive(checked)
                if (checked) {
                    user.formType = Constants.CREATE_USER_FORM_TYPE_CODE
                    binding.newStudent.isChecked = false
                }
            }
        }

        fun validate(position: Int) {
            // The argument is an index into validationResults already resolved by
            // onBindViewHolder, not an adapter position.
            val validations = validationResults[position]

            validations.forEach {
                val (field, res) = it
                binding.personalInfoWidget.setError(field, res)
            }

            // A CODE entry is also shown on existingUserWidget; the key check means the lookup
            // below finds a value.
            if (validations.containsKey(EditProfileViewModel.Field.CODE)) {
                binding.existingUserWidget.setError(validations[EditProfileViewModel.Field.CODE]!!)
            }
        }
    }

    fun validate(validations: ArrayList<HashMap<EditProfileViewModel.Field, Int>>) {
        performValidation = true
        validationResults.clear()
        // Snapshot and results are replaced together so their indices stay paired with the users
        // in their current order.
        validatedUsers.clear()
        validatedUsers.addAll(users)
        Timber.d("validate:")

        validations.forEachIndexed { index, hashMap ->
            Timber.d("Validations for user on index: $index")
            hashMap.forEach {
                Timber.d("Error field: ${it.key}")
            }
        }

        validationResults.addAll(validations)
        // Each current row is redrawn so onBindViewHolder applies the new errors.
        users.forEachIndexed { index, createUserAsAdminRequest ->
            notifyItemChanged(index)
        }
    }
}

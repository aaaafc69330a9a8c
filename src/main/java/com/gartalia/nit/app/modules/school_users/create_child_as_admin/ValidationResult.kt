/*
 * Holds a validation outcome: overall validity, the index of the first invalid entry, and
 * per-entry field maps.
 */
package com.gartalia.nit.app.modules.school_users.create_child_as_admin

import com.gartalia.nit.app.modules.profile.edit.EditProfileViewModel

data class ValidationResult(
    val isValid: Boolean,
    val indexOfFirstNotValid: Int,
    val validations: ArrayList<HashMap<EditProfileViewModel.Field, Int>>
)

/*
 * Carries one user's names, class, leave details and rule, and formats their label for a selection
 * field.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

import android.content.Context
import com.gartalia.nit.R

data class UserNushDecisionResponse(
    val id: String,
    val classId: String,
    val userId: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val fullName: String,
    val leaveDate: String?,
    val leaveTransferId: String?,
    val rule: NushDecisionRules
) {
    fun getFullNameTextForSelectionField(context: Context): String {
        // Only a non-null leaveTransferId adds the localized dropped-out suffix in parentheses;
        // leaveDate plays no part.
        return if(leaveTransferId != null){
            "$fullName (${context.resources.getString(R.string.dropped_out)})"
        }
        else fullName
    }
}

/*
 * Holds the optional criteria for the journal of changes as one mutable value, with every field
 * starting as null; fromDate and toDate are plain strings whose format this class does not check.
 */
package com.gartalia.nit.app.modules.main_data.admin.journal_of_changes

import com.gartalia.nit.domain.model.school.JournalDayType
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.framework.network.dto.response.JournalChangeType
import com.gartalia.nit.framework.network.dto.response.SubjectAdminInfoResponse

data class ChangesFilter(
    var changeType: JournalChangeType? = null,
    var subject: SubjectAdminInfoResponse? = null,
    var teacher: UserModel? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var dayType: JournalDayType? = null,
    var student: UserModel? = null
){
    /**
     * Clears all seven fields in place rather than building a new instance, so every holder of
     * this same object sees the cleared values.
     */
    fun reset(){
        changeType = null
        subject = null
        teacher = null
        fromDate = null
        toDate = null
        dayType= null
        student = null
    }
}

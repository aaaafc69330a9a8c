/*
 * Groups what is known about one tapped attendance cell: the student, the day, the record for that
 * pair and that day's detailed visiting information.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record.record_of_passes

import com.gartalia.nit.domain.model.school.visiting_journal.DayVisitingUserInfoModel
import com.gartalia.nit.domain.model.school.visiting_journal.VisitingJournalModel

data class SelectedSellData(
    val student: VisitingJournalModel.VisitingJournalStudent,
    val day: VisitingJournalModel.VisitingJournalDay,
    val record: VisitingJournalModel.VisitingJournalRecord,
    val data: DayVisitingUserInfoModel,
)

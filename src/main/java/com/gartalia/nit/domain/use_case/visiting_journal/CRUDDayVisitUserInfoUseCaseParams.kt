/*
 * Groups the class, day, schedule and user identifiers with three lists of lesson presence
 * records, split by whether each record is to be created, edited or deleted.
 */
package com.gartalia.nit.domain.use_case.visiting_journal

import com.gartalia.nit.domain.model.school.visiting_journal.DayVisitingUserInfoModel

data class CRUDDayVisitUserInfoUseCaseParams(
    val classId: String,
    val dayDate: String,
    val scheduleId: String,
    val userId: String,
    val recordsToCreate: List<DayVisitingUserInfoModel.LessonsPresence>,
    val recordsToEdit: List<DayVisitingUserInfoModel.LessonsPresence>,
    val recordsToDelete: List<DayVisitingUserInfoModel.LessonsPresence>
)

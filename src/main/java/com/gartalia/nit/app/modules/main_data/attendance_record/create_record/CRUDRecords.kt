/*
 * Groups the lesson presence entries a save produces into three lists: entries to create, entries
 * to edit and entries to delete.
 */
package com.gartalia.nit.app.modules.main_data.attendance_record.create_record

import com.gartalia.nit.domain.model.school.visiting_journal.DayVisitingUserInfoModel

data class CRUDRecords(val recordsToCreate: List<DayVisitingUserInfoModel.LessonsPresence>,
                       val recordsToEdit: List<DayVisitingUserInfoModel.LessonsPresence>,
                       val recordsToDelete: List<DayVisitingUserInfoModel.LessonsPresence>)

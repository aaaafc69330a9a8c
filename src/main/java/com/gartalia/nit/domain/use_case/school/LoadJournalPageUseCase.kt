/*
 * Loads one journal page with its students and marks, and turns the responses into a
 * JournalPageModel. run picks the journal id and the page, then loads the page's users and,
 * optionally, the class's education forms. It hands all three to buildJournalPageModel, which
 * builds one mark row per student in date order. Any exception, except from the education-form
 * call, becomes Left(Failure.ServerError).
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.JournalPageModel
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.EducationFormResponse
import com.gartalia.nit.framework.network.dto.response.EducationFormType
import com.gartalia.nit.framework.network.dto.response.JournalPageResponse
import com.gartalia.nit.framework.network.dto.response.journal.JournalUserResponse
import com.gartalia.nit.framework.storage.LocalStorage
import com.gartalia.nit.framework.time.TimeService
import timber.log.Timber

class LoadJournalPageUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
    private val localStorage: LocalStorage,
    private val timeService: TimeService
    ): UseCase<JournalPageModel, LoadJournalPageUseCaseParams>() {

    override suspend fun run(params: LoadJournalPageUseCaseParams): Either<Failure, JournalPageModel> {
        try {
            // A non-null group takes priority, so its journal is used instead of the subject's.
            val journalId = if (params.group != null) params.group.journalId else params.subject.journalId
            // A pageNumber of -1 means "the relevant page", and loadRelevantJournalPage chooses
            // it. Any other value is passed on as an explicit page number.
            val journalPage = if(params.pageNumber == -1)
                schoolInfoRemoteDataSource.loadRelevantJournalPage(journalId)
            else
                schoolInfoRemoteDataSource.loadJournalPage(params.pageNumber, journalId)
            // Users are requested by the loaded page's id, not by journalId, so this call must
            // follow the page load.
            val journalUsers = schoolInfoRemoteDataSource.loadUsersForJournal(journalPage.id).data
            var educationForms: ArrayList<EducationFormResponse> = arrayListOf()
            try{
                // A failure here is swallowed and the list stays empty, so every student later
                // gets EducationFormType.NONE.
                educationForms = schoolInfoRemoteDataSource.loadEducationForms(params.classId).data
            } catch(e: Exception){
                // Education forms are optional; keep the empty list
            }
            return Either.Right(buildJournalPageModel(
                journalUsers,
                journalPage,
                educationForms
            ))
        } catch (e: Exception){
            e.printStackTrace()
            // This also catches exceptions thrown inside buildJournalPageModel, not only network
            // errors.
            return Either.Left(Failure.ServerError)
        }
    }

    private fun buildJournalPageModel(
        journalUsers: ArrayList<JournalUserResponse>,
        journalPage: JournalPageResponse,
        educationForms: ArrayList<EducationFormResponse>
    ): JournalPageModel {
        val students = arrayListOf<JournalPageModel.JournalStudent>()
        // This overwrites the response's day list with a copy sorted by the raw date string. Both
        // the per-student mark rows and journalDays then follow this one order, so mark index i
        // matches day i.
        journalPage.journalDay = journalPage.journalDay.sortedBy { it.date }
        for(journalUser in journalUsers){
            val marks = arrayListOf<Pair<String, JournalPageModel.JournalMark?>>()
            // Only the first blocked-days entry for a user is used.
            val userBlocked = journalPage.userBlockedJournalDays.find { it.userId == journalUser.userId }
            for (day in journalPage.journalDay) {
                // This is a linear search per student and day, so the cost grows as users × days ×
                // marks. If there are duplicates, the first matching mark wins.
                val mark = journalPage.marks.find { it?.journalDayId == day.id && journalUser.userId == it?.userId }
                val hasAbsenceReminder = journalPage.journalAbsenceReminders.any { it.journalDayId == day.id && it.userId == journalUser.userId }
                val markModel = mark?.let { JournalPageModel.JournalMark(
                    id = it.id,
                    userId = it.userId,
                    date = it.day,
                    isBlockedForChanging = it.isBlockedForChanging,
                    mark = it.rating,
                    customMark = it.customMark,
                    isVerbalAssesment = it.isVerbalAssessment,
                    leveledAssessmentType = it.leveledAssessmentType,
                    absenceType = it.absense,
                    description = it.description,
                    dayId = it.columnId,
                    hasAbsenceReminder
                ) }
                // Each day yields exactly one entry per student. With a reminder but no mark, a
                // placeholder with a null id and only the day's id is stored. Otherwise the real
                // mark or null is stored.
                marks.add(Pair(day.date,
                    if(hasAbsenceReminder && mark == null)
                        JournalPageModel.JournalMark(
                            null,
                            journalUser.userId,
                            day.date,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            day.id,
                            true
                        ) else markModel))
            }
            val studentModel = JournalPageModel.JournalStudent(
                journalUser.userId,
                "${journalUser.lastName} ${journalUser.firstName}",
                marks,
                JournalPageModel.JournalStudent.StudentGrading(
                    journalUser.journalGrading.isGradingForbidden,
                    journalUser.journalGrading.isLeveledJournalGradingActive,
                    journalUser.journalGrading.isVerbalJournalGradingActive,
                    journalUser.journalGrading.isDigitalJournalGradingActive
                ),
                ArrayList(userBlocked?.blockedJournalDays?.filterNotNull() ?: arrayListOf()),
                educationForms.find { it.userId == journalUser.userId }?.type ?: EducationFormType.NONE
            )
            students.add(studentModel)
        }
        val journalDays = arrayListOf<JournalPageModel.JournalDay>()
        var startDate: String? = null
        var endDate: String? = null
        // An empty page leaves startDate and endDate null and journalDays empty.
        if(journalPage.journalDay.isNotEmpty()) {
            startDate = journalPage.journalDay.first().date
            endDate = journalPage.journalDay.last().date
            for (journalDay in journalPage.journalDay) {
                // Both bounds start from the first and last sorted days. They are then adjusted
                // using the sign that TimeService.compare returns for the given pattern.
                if (timeService.compare(endDate!!, journalDay.date,"yyyy-MM-dd'T'HH:mm:ss'Z'") > 0) endDate = journalDay.date
                if (timeService.compare(startDate!!, journalDay.date,"yyyy-MM-dd'T'HH:mm:ss'Z'") < 0) startDate = journalDay.date
                journalDays.add(
                    JournalPageModel.JournalDay(
                        journalDay.id,
                        journalDay.date,
                        journalDay.type,
                        journalDay.isCustomLesson,
                        journalDay.name,
                        journalDay.fullName,
                        journalDay.teacherId,
                        journalDay.index,
                        journalDay.averageColumnId,
                        journalDay.averageMarkSettings
                    )
                )
            }
        }
        // journalPage.page is passed for two separate constructor parameters.
        val jp = JournalPageModel(
            journalPage.subject,
            journalDays,
            students,
            journalPage.page,
            startDate,
            endDate,
            journalPage.teacherName,
            journalPage.teacherId,
            journalPage.page,
            journalPage.countPages,
            ArrayList(journalPage.allJournalDates.filterNotNull()),
            journalPage.teachers
        )
        // This logs the whole model, including every student's marks.
        Timber.d("JournalPageModel: $jp")
        return jp
    }

}

/*
 * Loads one page of a class's attendance journal for a semester and turns it into a
 * VisitingJournalModel. `run` first fetches the class's schedule dates and writes the matching
 * semester's from/to bounds into the params object. It then requests the journal page, the user
 * list and the education forms, and passes all three to `buildVisitingJournalModel`. That method
 * groups presence entries by user, keeps only users who have entries as students (each with a row
 * of records), and finds the earliest and latest day through TimeService.
 */
package com.gartalia.nit.domain.use_case.visiting_journal

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Either.Left
import com.gartalia.nit.common.Either.Right
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.visiting_journal.VisitingJournalModel
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.EducationFormResponse
import com.gartalia.nit.framework.network.dto.response.EducationFormType
import com.gartalia.nit.framework.network.dto.response.visit_journal.VisitJournalPresenceResponse
import com.gartalia.nit.framework.network.dto.response.visit_journal.VisitJournalResponse
import com.gartalia.nit.framework.network.dto.response.visit_journal.VisitJournalUserResponse
import com.gartalia.nit.framework.time.TimeService

class LoadVisitingJournalUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
    private val timeService: TimeService,
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource
) : UseCase<VisitingJournalModel, LoadVisitingJournalUseCaseParams>() {

    /**
     * Returns Left(ServerError) when the schedule has no dates or when any request other than the
     * education-form load throws.
     */
    override suspend fun run(params: LoadVisitingJournalUseCaseParams): Either<Failure, VisitingJournalModel> {
        try {
            val scheduleDatesResponse = scheduleRemoteDataSource.getScheduleDates(params.classId)
            if (scheduleDatesResponse.data.isNotEmpty()) {
                val schedule = scheduleDatesResponse.data.first()

                // This mutates the caller's semester object. A matching id takes the first
                // semester's bounds, and any other id takes the second semester's bounds. The
                // journal and user requests below then use these dates.
                if (params.semester.id == schedule.firstSemester.id) {
                    params.semester.from = schedule.firstSemester.from
                    params.semester.to = schedule.firstSemester.to
                } else {
                    params.semester.from = schedule.secondSemester.from
                    params.semester.to = schedule.secondSemester.to
                }
            } else return Left(Failure.ServerError)
            val response = schoolInfoRemoteDataSource.loadVisitingJournal(
                params.classId,
                params.semester,
                params.page
            )
            val users = schoolInfoRemoteDataSource.loadUsersForVisitingJournal(
                params.classId,
                params.semester
            )
            // Education forms are optional. If the load fails, the list is empty and every student
            // gets EducationFormType.NONE.
            val educationalForms = try {
                schoolInfoRemoteDataSource.loadEducationForms(params.classId).data
            } catch (e: java.lang.Exception) {
                ArrayList<EducationFormResponse>()
            }
            return Right(
                buildVisitingJournalModel(
                    response,
                    users,
                    educationalForms,
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            return Left(Failure.ServerError)
        }
    }

    private fun buildVisitingJournalModel(
        response: VisitJournalResponse,
        users: ArrayList<VisitJournalUserResponse>,
        educationalForms: ArrayList<EducationFormResponse>
    ): VisitingJournalModel {
        val students = ArrayList<VisitingJournalModel.VisitingJournalStudent>()
        val days = ArrayList<String>()
        val records = ArrayList<ArrayList<VisitingJournalModel.VisitingJournalRecord>>()
        // Maps each userId to its (day, presence) pairs, kept in response order.
        val userToPresence = HashMap<String, ArrayList<Pair<String, VisitJournalPresenceResponse>>>()
        val itr = response.presence.iterator()
        while (itr.hasNext()) {
            val next = itr.next()
            if (userToPresence.containsKey(next.userId))
                userToPresence[next.userId]!!.add(Pair(next.day, next))
            else {
                userToPresence[next.userId] = ArrayList()
                userToPresence[next.userId]!!.add(Pair(next.day, next))
            }
            // Keeps each day only once, in first-seen order. The linear contains check makes this
            // quadratic in the number of distinct days.
            if (!days.contains(next.day))
                days.add(next.day)
        }
        val userItr = users.iterator()
        while (userItr.hasNext()) {
            val next = userItr.next()
            // Users without any presence entry are skipped. A student and its record row are
            // always added together, so records[i] belongs to students[i].
            if (userToPresence.containsKey(next.userId)) {
                students.add(
                    VisitingJournalModel.VisitingJournalStudent(
                        id = next.userId,
                        name = "${next.lastName} ${next.firstName}",
                        educationFormType = educationalForms.find { it.userId == next.userId }?.type
                            ?: EducationFormType.NONE
                    )
                )
                records.add(ArrayList())
                val presences = userToPresence[next.userId]!!.iterator()
                while (presences.hasNext()) {
                    val pres = presences.next()
                    records.last()
                        .add(
                            VisitingJournalModel.VisitingJournalRecord(
                                noPresenceCount = pres.second.countNotPresence,
                                sickCount = pres.second.countSick,
                                isInactive = pres.second.isInactive,
                                hasNotification = pres.second.hasNotification,
                                day = pres.second.day,
                                userId = pres.second.userId
                            )
                        )
                }
            }
        }
        // Both stay null when the response has no presence entries.
        var min: String? = null
        var max: String? = null
        if (days.isNotEmpty()) {
            // The extremes start from the list ends and are refined by a full scan. Example: for
            // days [d3, d1, d2] with d1 < d2 < d3, max starts at d3 and min at d2. The scan then
            // lowers min to d1, and max stays d3.
            max = days.first()
            min = days.last()
            days.forEach { time ->
                if (timeService.compare(
                        min!!,
                        time,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ) > 0
                )
                    min = time

                if (timeService.compare(
                        max!!,
                        time,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'"
                    ) < 0
                )
                    max = time
            }
        }
        // the latest day goes first, the earliest second
        return VisitingJournalModel(
            max,
            min,
            response.countPages,
            response.page,
            records,
            days,
            students
        )
    }
}

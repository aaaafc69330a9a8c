/*
 * Loads one discourse journal's details for a class and page, plus the journal's users and the
 * class's education forms, and combines them into one details model. run makes the remote calls
 * one after another and passes all three results to buildDiscourseJournalDetailsModel. That method
 * pairs each user with an education form and a row of per-day marks, lists the days and picks the
 * boundary dates. Any exception from the details load, the users load or the building step becomes
 * a ServerError result instead of being thrown.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.model.school.discouse_journal.DiscourseJournalDetailsModel
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.DiscourseJournalDetailsResponse
import com.gartalia.nit.framework.network.dto.response.DiscourseJournalUserInfoResponse
import com.gartalia.nit.framework.network.dto.response.EducationFormResponse
import com.gartalia.nit.framework.network.dto.response.EducationFormType
import com.gartalia.nit.framework.time.TimeService

class LoadDiscourseJournalDetailsUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
    private val userInfoRepository: UserInfoRepository,
    private val timeService: TimeService
) : UseCase<DiscourseJournalDetailsModel, LoadDiscourseJournalDetailsUseCaseParams>() {

    override suspend fun run(params: LoadDiscourseJournalDetailsUseCaseParams): Either<Failure, DiscourseJournalDetailsModel> {
        return try {
            val journalDetails = schoolInfoRemoteDataSource.loadDiscourseJournalDetails(
                params.classId, params.journalId, params.page
            )
            val users = schoolInfoRemoteDataSource.loadDiscourseJournalUsers(params.journalId)
            // Education forms are optional; a failed load falls back to an empty list
            val educationForms = try {
                schoolInfoRemoteDataSource.loadEducationForms(params.classId).data
            } catch (e: Exception) {
                arrayListOf()
            }

            val result = buildDiscourseJournalDetailsModel(journalDetails, users, educationForms)
            Either.Right(result)
        } catch (e: Exception) {
            // The stack trace is printed and the caller only sees Failure.ServerError, so the
            // cause is not passed back.
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

    private fun buildDiscourseJournalDetailsModel(
        journalDetailsResponse: DiscourseJournalDetailsResponse,
        users: ArrayList<DiscourseJournalUserInfoResponse>,
        educationalForms: ArrayList<EducationFormResponse>
    ): DiscourseJournalDetailsModel {
        // The mark grid has one row per user, in users order, and one entry per practice day, in
        // practiceJournalDays order, so row and column indexes line up with parsedUsers and
        // parsedDays.
        val journalMarks = ArrayList<ArrayList<DiscourseJournalDetailsModel.DiscourseJournalMarkModel?>>()
        val parsedUsers = ArrayList<DiscourseJournalDetailsModel.DiscourseJournalUserModel>()
        val parsedDays = ArrayList<DiscourseJournalDetailsModel.DiscourseJournalDayModel>()
        var minDay: String? = null
        var maxDay: String? = null

        for (user in users) {
            // The first form with a matching userId is used, and a user with no matching form gets
            // EducationFormType.NONE.
            val educationForm = educationalForms.firstOrNull { user.userId == it.userId }
            val parsedUser = DiscourseJournalDetailsModel.DiscourseJournalUserModel(
                user.userId, user.firstName, user.lastName, educationForm?.type ?: EducationFormType.NONE
            )
            parsedUsers.add(parsedUser)

            val userMarks = ArrayList<DiscourseJournalDetailsModel.DiscourseJournalMarkModel?>()
            val blockedDays = journalDetailsResponse.userBlockedJournalDays.firstOrNull {
                user.userId == it.userId
            }

            for (day in journalDetailsResponse.practiceJournalDays) {
                // If several marks share the same day id and user id, only the first one is used.
                val filledDay = journalDetailsResponse.marks.firstOrNull {
                    it.journalDayId == day.id && it.userId == user.userId
                }

                val isDisabled = blockedDays?.blockedJournalDays?.contains(day.id) ?: false

                // Example: a filled day that is also blocked gives (filledId, dayId, true, true);
                // a blocked day with no mark gives (null, dayId, false, true); a day that is
                // neither gives a null entry.
                val mark = if (filledDay != null) {
                    DiscourseJournalDetailsModel.DiscourseJournalMarkModel(
                        filledDay.id, day.id, true, isDisabled
                    )
                } else if (isDisabled) {
                    DiscourseJournalDetailsModel.DiscourseJournalMarkModel(
                        null, day.id, false, true
                    )
                } else null

                userMarks.add(mark)
            }
            journalMarks.add(userMarks)
        }

        // With no practice days, minDay and maxDay stay null, parsedDays stays empty and every
        // user row is empty.
        if (journalDetailsResponse.practiceJournalDays.isNotEmpty()) {
            minDay = journalDetailsResponse.practiceJournalDays.first().date
            maxDay = journalDetailsResponse.practiceJournalDays.last().date

            for (day in journalDetailsResponse.practiceJournalDays) {
                // maxDay and minDay start at the first and last entries and are non-null here.
                // Each is replaced by day.date whenever the sign of timeService.compare meets its
                // condition, so the final values depend on the sign convention of that comparison.
                if (timeService.compare(maxDay!!, day.date, "yyyy-MM-dd'T'HH:mm:ss'Z'") > 0) {
                    maxDay = day.date
                }
                if (timeService.compare(minDay!!, day.date, "yyyy-MM-dd'T'HH:mm:ss'Z'") < 0) {
                    minDay = day.date
                }
                parsedDays.add(
                    DiscourseJournalDetailsModel.DiscourseJournalDayModel(day.id, day.date)
                )
            }
        }

        // maxPage is passed through from the response unchanged.
        return DiscourseJournalDetailsModel(
            parsedUsers,
            parsedDays,
            journalMarks,
            minDay,
            maxDay,
            journalDetailsResponse.maxPage
        )
    }
}

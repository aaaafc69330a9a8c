/*
 * Asks the remote school data source to create a mark in a discourse journal for one user,
 * subject, day and class, and wraps the result in Either. On success, the server's id and column
 * id are combined with flags into the returned mark model; any exception is printed and becomes a
 * ServerError failure.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.model.school.discouse_journal.DiscourseJournalDetailsModel
import com.gartalia.nit.domain.use_case.base.UseCase

class CreateDiscourseJournalMarkUseCase(
  private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
  private val permissionsController: PermissionsController
): UseCase<DiscourseJournalDetailsModel.DiscourseJournalMarkModel, CreateDiscourseJournalMarkUseCaseParams>() {

    override suspend fun run(params: CreateDiscourseJournalMarkUseCaseParams): Either<Failure, DiscourseJournalDetailsModel.DiscourseJournalMarkModel> {
        try {
            val forUserId = params.forUserId
            val subject = params.subject
            val dayId = params.dayId
            val classId = params.classId

            // The arguments go in the order class, user, subject, day, which differs from the
            // field order of the params.
            val response = schoolInfoRemoteDataSource.createDiscourseJournalMark(
                classId,
                forUserId,
                subject,
                dayId,
            )

            // The third field is passed as true for every mark created here, and the blocked flag
            // comes from the caller's params rather than from the response.
            return Either.Right(
                DiscourseJournalDetailsModel.DiscourseJournalMarkModel(
                    response.id,
                    response.columnId,
                    true,
                    params.isBlocked
                )
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
            return Either.Left(Failure.ServerError)
        }
    }
}

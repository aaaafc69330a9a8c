/*
 * Creates a discourse journal with the given name under a class by calling the remote data source,
 * and returns Unit on success. Any exception is printed and mapped to a ServerError failure, so
 * callers get no detail about the cause.
 */
package com.gartalia.nit.domain.use_case.instruction_records.discourse_journals

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.data.user.repository.UserInfoRepository
import com.gartalia.nit.domain.contoller.PermissionsController
import com.gartalia.nit.domain.use_case.base.UseCase

class CreateDiscourseJournalUseCase(
  private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource,
  private val userInfoRepository: UserInfoRepository,
  private val permissionsController: PermissionsController
): UseCase<Unit, CreateDiscourseJournalParams>() {

    override suspend fun run(params: CreateDiscourseJournalParams): Either<Failure, Unit> {
        try {
            val classId = params.classId
            val journalName = params.journalName

            // Any return value is ignored; the call counts as a success as soon as it returns
            // without throwing.
            schoolInfoRemoteDataSource.createDiscourseJournal(classId, journalName)

            return Either.Right(Unit)
        } catch (exception: Exception) {
            exception.printStackTrace()
            return Either.Left(Failure.ServerError)
        }
    }
}

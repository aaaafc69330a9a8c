/*
 * Forwards a journal day edit (day id, type, name and full name) to the remote school data source
 * and turns the outcome into an Either value.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class EditJournalDayUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
    UseCase<Unit, EditJournalDayParams>() {
    override suspend fun run(params: EditJournalDayParams): Either<Failure, Unit> {
        return try {
            schoolInfoRemoteDataSource.editJournalDay(params.dayId, params.dayType, params.name, params.fullName)
            Either.Right(Unit)
        } catch (t: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}

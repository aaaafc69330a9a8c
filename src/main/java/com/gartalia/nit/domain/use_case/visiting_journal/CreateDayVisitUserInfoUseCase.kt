/*
 * Sends a batch of day-visit create requests to the school remote data source and returns the
 * outcome as an Either instead of letting exceptions escape to the caller.
 */
package com.gartalia.nit.domain.use_case.visiting_journal

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.request.visit_journal.CreateDayVisitUserInfoRequest

class CreateDayVisitUserInfoUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<Unit, List<CreateDayVisitUserInfoRequest>>() {

    override suspend fun run(params: List<CreateDayVisitUserInfoRequest>): Either<Failure, Unit> {
        return try {
            schoolInfoRemoteDataSource.createDayVisitUserInfo(params)
            Either.Right(Unit)
        } catch (_: Exception) {
            // Any Exception from the data source becomes ServerError whatever its cause, so
            // callers get no detail about what failed.
            Either.Left(Failure.ServerError)
        }
    }
}

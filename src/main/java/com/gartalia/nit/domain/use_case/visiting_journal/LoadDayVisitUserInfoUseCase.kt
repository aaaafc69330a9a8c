/*
 * Fetches one user's visit information for a given class, date and schedule from the school remote
 * data source, converts the response into a domain model, and wraps either outcome in an Either.
 */
package com.gartalia.nit.domain.use_case.visiting_journal

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.visiting_journal.DayVisitingUserInfoModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadDayVisitUserInfoUseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<DayVisitingUserInfoModel, LoadDayVisitUserInfoUseCaseParams>() {

    override suspend fun run(params: LoadDayVisitUserInfoUseCaseParams): Either<Failure, DayVisitingUserInfoModel> {
        return try {
            // All four arguments are Strings, so a swapped order would still compile; the order
            // here must match the data source's parameter order.
            val response = schoolInfoRemoteDataSource.getDayVisitUserInfo(
                params.classId,
                params.date,
                params.scheduleId,
                params.userId
            )
            Either.Right(DayVisitingUserInfoModel.fromResponse(response))
        } catch (_: Exception) {
            // Exceptions from the fetch and from the fromResponse conversion both end up here and
            // become ServerError.
            Either.Left(Failure.ServerError)
        }
    }
}

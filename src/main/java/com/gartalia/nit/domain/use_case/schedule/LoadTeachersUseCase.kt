/*
 * Fetches teachers from ScheduleRemoteDataSource, converts each entry to a UserModel and returns
 * them in a new ArrayList.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.schedule.ScheduleRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadTeachersUseCase(
    private val scheduleRemoteDataSource: ScheduleRemoteDataSource
): UseCase<ArrayList<UserModel>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, ArrayList<UserModel>> {
        try {
            return Either.Right(ArrayList(scheduleRemoteDataSource.getTeachers()
                .data.map {
                    UserModel.fromResponse(it)
                }))
        } catch (e: Exception) {
            // Exceptions from fetching or mapping become Failure.ServerError without logging,
            // unlike the V2 loaders, which print the stack trace.
            return Either.Left(Failure.ServerError)
        }
    }
}

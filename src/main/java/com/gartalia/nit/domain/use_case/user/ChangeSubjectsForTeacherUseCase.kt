/*
 * Passes a teacher's user id and subject list to the users-info remote source, turning a normal
 * return into Right(Unit) and any thrown exception into Left(ServerError).
 */
package com.gartalia.nit.domain.use_case.user

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.user.UsersInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class ChangeSubjectsForTeacherUseCase(
    private val usersInfoRemoteDataSource: UsersInfoRemoteDataSource
) : UseCase<Unit, ChangeSubjectsForTeacherUseCaseParams>() {

    override suspend fun run(params: ChangeSubjectsForTeacherUseCaseParams): Either<Failure, Unit> {
        return try {
            // The wrapper is unpacked here, so the data source receives the two fields directly,
            // and its return value is ignored.
            usersInfoRemoteDataSource
                .changeSubjectsForTeacher(
                    params.userId,
                    params.subjects
                )

            Either.Right(Unit)
        } catch (exception: Exception) {
            exception.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }

}

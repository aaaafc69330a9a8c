/*
 * Loads the journal teachers from SchoolInfoRemoteDataSource and maps each response entry to a
 * UserModel, keeping the response order.
 */
package com.gartalia.nit.domain.use_case.schedule

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.user.UserModel
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadTeachersForScheduleV2UseCase(
    private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource
) : UseCase<List<UserModel>, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, List<UserModel>> {
        try {
            val teachers = schoolInfoRemoteDataSource.loadJournalTeachers()
            return Either.Right(teachers.data.map {
                UserModel.fromResponse(it)
            })
        } catch (e: Exception) {
            // Any exception, from the request or from mapping an entry, prints its stack trace and
            // becomes Failure.ServerError. No partial list is returned.
            e.printStackTrace()
            return Either.Left(Failure.ServerError)
        }
    }
}

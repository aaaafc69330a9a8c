/*
 * Loads subjects for the given integer parameter from the remote data source and copies each
 * response item field by field into a domain Subject, returning them as a mutable list.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.user.Subject
import com.gartalia.nit.domain.use_case.base.UseCase

class LoadSubjectsUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
    UseCase<MutableList<Subject>, Int>() {

    override suspend fun run(params: Int): Either<Failure, MutableList<Subject>> {
        return try {
            val response = schoolInfoRemoteDataSource.loadSubjects(params)

            // The mapping keeps the order and count of the response items, so an empty data list
            // yields an empty list rather than a failure.
            val result: MutableList<Subject> =
                response.data.map {
                    // The arguments are positional, so their order must match the order of
                    // Subject's constructor parameters.
                    Subject(
                        it.id,
                        it.isFds,
                        it.name,
                        it.shortName,
                        it.isActive,
                        it.canBeEdited,
                        it.academicHours
                    )
                }
                    .toMutableList()

            Either.Right(result)
        } catch (exception: Exception) {
            exception.printStackTrace()

            Either.Left(Failure.ServerError)
        }
    }
}

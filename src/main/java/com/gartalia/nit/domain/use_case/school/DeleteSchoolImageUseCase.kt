/*
 * Removes the school image through the remote data source and needs no input, so the parameter
 * type is Unit; the response status and thrown exceptions both feed the result.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.common.toLeft
import com.gartalia.nit.common.toRight
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase

class DeleteSchoolImageUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
    UseCase<Unit, Unit>() {

    override suspend fun run(params: Unit): Either<Failure, Unit> {
        // A non-success response status or a failed request maps to ServerError.
        return try {
            // Unlike the other delete use cases, this one also checks the response's isSuccessful
            // flag instead of relying on exceptions alone.
            if (schoolInfoRemoteDataSource.deleteSchoolImage().isSuccessful) Unit.toRight()
            else Failure.ServerError.toLeft()
        } catch (ex: Exception) {
            Failure.ServerError.toLeft()
        }
    }

}

/*
 * Marks one homework item as checked on the remote data source and returns an Either: Unit if the
 * call completes, Failure.ServerError if it throws any exception.
 */
package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.model.school.HomeWorkImplementationModel
import com.gartalia.nit.domain.use_case.base.UseCase

class MarkHomeworkAsCheckedUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource) :
    UseCase<Unit, HomeWorkImplementationModel.HomeWork>() {


    override suspend fun run(params: HomeWorkImplementationModel.HomeWork): Either<Failure, Unit> {
        return try {
            // Success is judged only by this call returning without throwing; any value it returns
            // is ignored.
            schoolInfoRemoteDataSource.markHomeWorkAsChecked(params)
            Either.Right(Unit)
        } catch (e: Exception) {
            e.printStackTrace()
            Either.Left(Failure.ServerError)
        }
    }
}

package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.EducationFormResponse
import java.util.ArrayList

class LoadEducationFormsUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource): UseCase<ArrayList<EducationFormResponse>, String>() {
    override suspend fun run(params: String): Either<Failure, ArrayList<EducationFormResponse>> {
        return try {
            val educationFormList = schoolInfoRemoteDataSource.loadEducationForms(params)
            // Only the data list of the wrapper is returned.
            Either.Right(educationFormList.data)

        }
        catch (e: Exception) {
            // Network errors and any other exception end up here as ServerError.
            Either.Left(Failure.ServerError)
        }
    }

}

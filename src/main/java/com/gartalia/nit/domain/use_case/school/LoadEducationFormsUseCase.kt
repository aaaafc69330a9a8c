package com.gartalia.nit.domain.use_case.school

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.school.SchoolInfoRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.EducationFormResponse
import com.gartalia.nit.framework.network.dto.response.GeneralListResponse
import java.util.ArrayList

class LoadEducationFormsUseCase(private val schoolInfoRemoteDataSource: SchoolInfoRemoteDataSource): UseCase<ArrayList<EducationFormResponse>, String>() {
    override suspend fun run(params: String): Either<Failure, ArrayList<EducationFormResponse>> {
        return try {
            val educationFormList = schoolInfoRemoteDataSource.loadEducationForms(params)
            // Only the data list of the wrapper is returned. If the response is not a
            // GeneralListResponse, the cast throws and the catch below reports ServerError.
            Either.Right((educationFormList as GeneralListResponse<EducationFormResponse>).data)

        }
        catch (e: Exception) {
            // Cast failures and network errors both end up here as ServerError.
            Either.Left(Failure.ServerError)
        }
    }

}

/*
 * Loads DiagnosticWorkSubjects entries for the given string parameter from the remote data source.
 * It returns the response's data list on success and Failure.ServerError when the call throws.
 */
package com.gartalia.nit.domain.use_case.certificate_of_achievement

import com.gartalia.nit.common.Either
import com.gartalia.nit.common.Failure
import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.base.UseCase
import com.gartalia.nit.framework.network.dto.response.certificate_of_achievement.DiagnosticWorkSubjects

class LoadNushSubjectsUseCase(
    private val certificateOfAchievementRemoteDataSource: CertificateOfAchievementRemoteDataSource
) : UseCase<ArrayList<DiagnosticWorkSubjects>, String>() {

    override suspend fun run(params: String): Either<Failure, ArrayList<DiagnosticWorkSubjects>> {
        return try {
            val subjects = certificateOfAchievementRemoteDataSource.loadSubjects(params)
            Either.Right(subjects.data)
        } catch (exception: Exception) {
            Either.Left(Failure.ServerError)
        }
    }
}

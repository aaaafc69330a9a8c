/*
 * Produces a LoadAchievementsByStudentAndClassUseCase for Koin from the
 * CertificateOfAchievementRemoteDataSource in the resolving scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementsByStudentAndClassUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadAchievementsByStudentAndClassUseCaseFactory
    :
    Function2<Scope, ParametersHolder, LoadAchievementsByStudentAndClassUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadAchievementsByStudentAndClassUseCase {
        // Each call builds a fresh use case. Whether the data source is shared depends on how that
        // type is defined in Koin, and the ParametersHolder is left unread.
        return LoadAchievementsByStudentAndClassUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }

}

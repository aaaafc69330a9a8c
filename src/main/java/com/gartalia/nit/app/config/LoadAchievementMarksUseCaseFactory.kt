/*
 * Creates a LoadAchievementMarksUseCase for Koin, wired to the scope's
 * CertificateOfAchievementRemoteDataSource. The object takes the function shape of a Koin
 * definition.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementMarksUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadAchievementMarksUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadAchievementMarksUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadAchievementMarksUseCase {
        // A new instance is returned on each call. Koin's get throws if the data source is not
        // registered in scope.
        return LoadAchievementMarksUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }
}

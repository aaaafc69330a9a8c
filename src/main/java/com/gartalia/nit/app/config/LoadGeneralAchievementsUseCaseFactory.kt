/*
 * Produces a LoadGeneralAchievementsUseCase for Koin, wired to the scope's
 * CertificateOfAchievementRemoteDataSource. It implements the Function2 form used for Koin
 * definitions.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadGeneralAchievementsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadGeneralAchievementsUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadGeneralAchievementsUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LoadGeneralAchievementsUseCase {
        // A new use case is created on every call. Resolution throws if the data source is missing
        // from the scope.
        return LoadGeneralAchievementsUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }
}

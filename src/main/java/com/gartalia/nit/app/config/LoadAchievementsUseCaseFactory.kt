/*
 * Builds a LoadAchievementsUseCase for Koin around the CertificateOfAchievementRemoteDataSource
 * resolved from the scope. It uses the Scope-receiver function shape of Koin definitions.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadAchievementsUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadAchievementsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadAchievementsUseCase {
        // Every invocation yields a new instance. Koin throws if the data source cannot be found.
        return LoadAchievementsUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }
}

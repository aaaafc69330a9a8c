/*
 * Builds a LoadNushDecisionsUseCase for Koin around the CertificateOfAchievementRemoteDataSource
 * resolved from the scope. Its Function2 shape matches a Koin definition lambda.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadNushDecisionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadNushDecisionsUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadNushDecisionsUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadNushDecisionsUseCase {
        // Each call returns a fresh instance. Koin throws if no definition for the data source
        // exists.
        return LoadNushDecisionsUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }
}

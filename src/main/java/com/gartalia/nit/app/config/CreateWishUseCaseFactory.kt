/*
 * Creates a CreateWishUseCase for Koin from the scope's CertificateOfAchievementRemoteDataSource.
 * Its Function2 form lets it serve as a Koin definition body.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.CreateWishUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateWishUseCaseFactory : Function2<Scope, ParametersHolder, CreateWishUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreateWishUseCase {
        // Each call creates a new use case. If the data source is missing from the scope, Koin
        // throws here.
        return CreateWishUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }
}

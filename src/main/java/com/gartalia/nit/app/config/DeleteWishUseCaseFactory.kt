/*
 * Produces a DeleteWishUseCase for Koin from the scope's CertificateOfAchievementRemoteDataSource.
 * It uses the Scope-plus-ParametersHolder function shape of a Koin definition.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.DeleteWishUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteWishUseCaseFactory : Function2<Scope, ParametersHolder, DeleteWishUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DeleteWishUseCase {
        // Each call builds a new instance. Koin throws if the data source has no definition in
        // scope.
        return DeleteWishUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }
}

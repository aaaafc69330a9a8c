/*
 * Creates a LoadAchievementWishesUseCase for Koin from the scope's
 * CertificateOfAchievementRemoteDataSource. It implements Function2 so it can act as a Koin
 * definition body.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementWishesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadAchievementWishesUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadAchievementWishesUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadAchievementWishesUseCase {
        // Each call constructs a fresh use case. A missing data source definition makes this
        // lookup throw.
        return LoadAchievementWishesUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }
}

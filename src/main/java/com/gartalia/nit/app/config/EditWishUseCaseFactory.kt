/*
 * Produces an EditWishUseCase for Koin from the CertificateOfAchievementRemoteDataSource resolved
 * in the scope. It is shaped as a Koin definition function.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.EditWishUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditWishUseCaseFactory : Function2<Scope, ParametersHolder, EditWishUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): EditWishUseCase {
        // A new use case is built per invocation. A missing data source definition makes Koin's
        // get throw.
        return EditWishUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }
}

/*
 * Supplies LoadNushClassesUseCase instances to Koin, each wired to the
 * CertificateOfAchievementRemoteDataSource resolved from the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadNushClassesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadNushClassesUseCaseFactory : Function2<Scope, ParametersHolder, LoadNushClassesUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadNushClassesUseCase {
        // A new use case is built on every call. ParametersHolder is not read, and an unregistered
        // data source makes Koin throw.
        return LoadNushClassesUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }

}

/*
 * Supplies LoadUserNushDecisionsUseCase instances to Koin, backed by the
 * CertificateOfAchievementRemoteDataSource resolved from the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadUserNushDecisionsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadUserNushDecisionsUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadUserNushDecisionsUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadUserNushDecisionsUseCase {
        // ParametersHolder is never read. Koin throws when the certificate data source has no
        // reachable definition.
        return LoadUserNushDecisionsUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }

}

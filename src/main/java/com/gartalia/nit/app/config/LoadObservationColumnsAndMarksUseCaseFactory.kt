/*
 * Builds a LoadObservationColumnsAndMarksUseCase for Koin, passing in the
 * CertificateOfAchievementRemoteDataSource resolved from the calling scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadObservationColumnsAndMarksUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadObservationColumnsAndMarksUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadObservationColumnsAndMarksUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadObservationColumnsAndMarksUseCase {
        // The injection parameters are unused. Resolution fails with a Koin exception when the
        // certificate data source is not defined.
        return LoadObservationColumnsAndMarksUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }

}

/*
 * Produces a LoadGeneralAchievementMarksUseCase for Koin from the
 * CertificateOfAchievementRemoteDataSource in the resolving scope. It is shaped as a Koin
 * definition function taking a Scope and parameters.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadGeneralAchievementMarksUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadGeneralAchievementMarksUseCaseFactory :
    Function2<Scope, ParametersHolder, LoadGeneralAchievementMarksUseCase> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LoadGeneralAchievementMarksUseCase {
        // Each invocation constructs a new instance. Koin's get throws if the data source has no
        // definition.
        return LoadGeneralAchievementMarksUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }
}

/*
 * Supplies SetEducationalActivityCharacteristicMarkUseCase instances to Koin, wiring in the
 * CertificateOfAchievementRemoteDataSource resolved from the scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.SetEducationalActivityCharacteristicMarkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetEducationalActivityCharacteristicMarkUseCaseFactory
    :
    Function2<Scope, ParametersHolder, SetEducationalActivityCharacteristicMarkUseCase> {
    // The Scope and ParametersHolder signature matches Koin's definition function. Each call
    // yields a new use case, and the parameters are left unused.
    override fun invoke(scope: Scope, params: ParametersHolder): SetEducationalActivityCharacteristicMarkUseCase {
        return SetEducationalActivityCharacteristicMarkUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }

}

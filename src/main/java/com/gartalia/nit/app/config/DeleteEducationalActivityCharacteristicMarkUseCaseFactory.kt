/*
 * Supplies DeleteEducationalActivityCharacteristicMarkUseCase instances to Koin, wiring in the
 * CertificateOfAchievementRemoteDataSource found in the calling scope.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.data.certificate_of_achievemet.CertificateOfAchievementRemoteDataSource
import com.gartalia.nit.domain.use_case.certificate_of_achievement.DeleteEducationalActivityCharacteristicMarkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteEducationalActivityCharacteristicMarkUseCaseFactory
    :
    Function2<Scope, ParametersHolder, DeleteEducationalActivityCharacteristicMarkUseCase> {
    // The Scope and ParametersHolder signature matches Koin's definition function, so each call
    // returns a new use case. The passed parameters are ignored.
    override fun invoke(scope: Scope, params: ParametersHolder): DeleteEducationalActivityCharacteristicMarkUseCase {
        return DeleteEducationalActivityCharacteristicMarkUseCase(scope.get<CertificateOfAchievementRemoteDataSource>())
    }

}

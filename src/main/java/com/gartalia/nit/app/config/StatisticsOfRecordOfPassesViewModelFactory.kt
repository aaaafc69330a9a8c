/*
 * Creates StatisticsOfRecordOfPassesViewModel from three use cases taken from the Koin scope: one
 * from the user package, one from card_record and one from school.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.attendance_record.statistics_of_record_of_passes.StatisticsOfRecordOfPassesViewModel
import com.gartalia.nit.domain.use_case.card_record.LoadTotalVisitingStatisticsUseCase
import com.gartalia.nit.domain.use_case.school.LoadEducationFormsUseCase
import com.gartalia.nit.domain.use_case.user.LoadUsersByVisitingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike most class-data factories here, it resolves no ViewLoadingService, so the view model
 * receives only these three use cases.
 */
object StatisticsOfRecordOfPassesViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ViewModel {
        val loadUsersByVisitingUseCase = scope.get<LoadUsersByVisitingUseCase>()
        val loadTotalVisitingStatisticsUseCase = scope.get<LoadTotalVisitingStatisticsUseCase>()
        val loadEducationFormsUseCase = scope.get<LoadEducationFormsUseCase>()

        return StatisticsOfRecordOfPassesViewModel(
            loadUsersByVisitingUseCase,
            loadTotalVisitingStatisticsUseCase,
            loadEducationFormsUseCase,
        )
    }
}

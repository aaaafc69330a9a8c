/*
 * Builds a CardRecordViewModel for Koin: the class has the same Function2<Scope, ParametersHolder,
 * ViewModel> shape as a Koin definition, so the container can call it to get an instance.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.card_record_general.card_record.CardRecordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CardRecordViewModelDefinition :
    Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Each call constructs a new view model; parametersHolder is not read, so values passed at
     * injection time do not reach it.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ViewModel {
        return CardRecordViewModel(
            viewLoadingService = scope.get(),
            loadMyStudentsUseCase = scope.get(),
            loadCardRecordForParticularUseCase = scope.get(),
            loadTotalVisitingForStudentUseCase = scope.get(),
            checkIfParentHaveAccessUseCase = scope.get(),
            loadCardRecordForSelectedChildUseCase = scope.get(),
            loadTotalVisitingForSelectedChildUseCase = scope.get(),
            loadAcademicYearUseCase = scope.get(),
            acceptCardRecordForSelectedChildUseCase = scope.get(),
            app = scope.get()
        )
    }
}

/*
 * Koin factory lambda producing a GeneralCardRecordViewModel, where the scope's get() supplies the
 * loading service plus the school-info and academic-year use cases, each resolved by the
 * constructor parameter's type.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.app.modules.card_record_general.GeneralCardRecordViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val generalCardRecordViewModelFactory: Scope.(
    parametersHolder: ParametersHolder
) -> GeneralCardRecordViewModel = {
    GeneralCardRecordViewModel(
        viewLoadingService = get(),
        loadSchoolInfoUseCase = get(),
        loadAcademicYearUseCase = get()
    )
}

/*
 * Creates an EducationalActivityViewModel from Koin-managed dependencies. The invoke method
 * matches Koin's definition signature and resolves six collaborators plus the Application from the
 * scope. Those collaborators are a loading service, three achievement and decision loaders and two
 * card-record use cases. It then passes them to the constructor in the order it declares and
 * returns a fresh ViewModel per call.
 */
package com.gartalia.nit.app.config

import android.app.Application

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.nush.educational_activity.parent.EducationalActivityViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.card_record.AcceptCardRecordForSelectedChildUseCase
import com.gartalia.nit.domain.use_case.card_record.CheckIfParentHaveAccessUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadGeneralAchievementMarksUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadGeneralAchievementsUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadNushDecisionsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EducationalActivityViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val viewLoadingService = scope.get<ViewLoadingService>()
        val loadNushDecisionsUseCase = scope.get<LoadNushDecisionsUseCase>()
        val loadGeneralAchievementMarksUseCase = scope.get<LoadGeneralAchievementMarksUseCase>()
        val loadGeneralAchievementsUseCase = scope.get<LoadGeneralAchievementsUseCase>()
        // The same two card-record use cases also go to the study-results and recommendations
        // ViewModels built in this package.
        val checkIfParentHaveAccessUseCase = scope.get<CheckIfParentHaveAccessUseCase>()
        val acceptCardRecordForSelectedChildUseCase = scope.get<AcceptCardRecordForSelectedChildUseCase>()
        // Resolving Application through Koin only works if the Application is registered in the
        // graph, for example by androidContext at startup.
        val application = scope.get<Application>()

        // Parameter types are all distinct, so passing arguments in the wrong order would fail to
        // compile rather than bind wrongly.
        return EducationalActivityViewModel(
            viewLoadingService,
            loadNushDecisionsUseCase,
            loadGeneralAchievementMarksUseCase,
            loadGeneralAchievementsUseCase,
            checkIfParentHaveAccessUseCase,
            acceptCardRecordForSelectedChildUseCase,
            application
        )
    }
}

/*
 * Builds a StudyResultsViewModel for Koin. It resolves the loading service, the achievement and
 * achievement-mark loaders, the two card-record use cases and the Application from the scope. It
 * passes them in the constructor's order and returns a new instance per call. The same card-record
 * pair is shared with the educational-activity and recommendations factories.
 */
package com.gartalia.nit.app.config

import android.app.Application

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.nush.study_results.parent.StudyResultsViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.card_record.AcceptCardRecordForSelectedChildUseCase
import com.gartalia.nit.domain.use_case.card_record.CheckIfParentHaveAccessUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementMarksUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StudyResultsViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val viewLoadingService = scope.get<ViewLoadingService>()
        val loadAchievementsUseCase = scope.get<LoadAchievementsUseCase>()
        val loadAchievementMarksUseCase = scope.get<LoadAchievementMarksUseCase>()
        val checkIfParentHaveAccessUseCase = scope.get<CheckIfParentHaveAccessUseCase>()
        val acceptCardRecordForSelectedChildUseCase = scope.get<AcceptCardRecordForSelectedChildUseCase>()
        // Needs the Application to be registered in the Koin graph; otherwise get throws when this
        // ViewModel is requested.
        val application = scope.get<Application>()

        // Positional arguments; any change to the constructor's parameter list must be mirrored
        // here.
        return StudyResultsViewModel(
            viewLoadingService,
            loadAchievementsUseCase,
            loadAchievementMarksUseCase,
            checkIfParentHaveAccessUseCase,
            acceptCardRecordForSelectedChildUseCase,
            application
        )
    }
}

/*
 * Creates a RecommendationsViewModel through a Koin-compatible function object. It fetches the
 * loading service, the wish loading and deleting use cases and the two card-record use cases from
 * the scope. It then passes all five to the constructor and returns the new ViewModel.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel

import com.gartalia.nit.app.modules.nush.wishes_and_recommendations.parent.recommendations.RecommendationsViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.card_record.AcceptCardRecordForSelectedChildUseCase
import com.gartalia.nit.domain.use_case.card_record.CheckIfParentHaveAccessUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.DeleteWishUseCase
import com.gartalia.nit.domain.use_case.certificate_of_achievement.LoadAchievementWishesUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RecommendationsViewModelFactory : Function2<Scope, ParametersHolder, ViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ViewModel {
        val viewLoadingService = scope.get<ViewLoadingService>()
        val loadAchievementWishesUseCase = scope.get<LoadAchievementWishesUseCase>()
        val deleteWishUseCase = scope.get<DeleteWishUseCase>()
        // The parent-access check and card-record acceptance are resolved the same way in the
        // educational-activity and study-results factories, so a change to either definition
        // affects all three screens.
        val checkIfParentHaveAccessUseCase = scope.get<CheckIfParentHaveAccessUseCase>()
        val acceptCardRecordForSelectedChildUseCase = scope.get<AcceptCardRecordForSelectedChildUseCase>()

        // Arguments follow the constructor's positional order; the types differ, so a mismatch
        // fails at compile time.
        return RecommendationsViewModel(
            viewLoadingService,
            loadAchievementWishesUseCase,
            deleteWishUseCase,
            checkIfParentHaveAccessUseCase,
            acceptCardRecordForSelectedChildUseCase
        )
    }
}

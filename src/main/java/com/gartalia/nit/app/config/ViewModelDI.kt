/*
 * Declares one Koin module that registers the app's screen view models so Koin-backed Android view
 * model lookups can build them. Each entry is a constructor reference, and none of it takes effect
 * until the module is loaded into Koin.
 */
package com.gartalia.nit.app.config

import com.gartalia.nit.app.main.MainViewModel
import com.gartalia.nit.app.modules.add_child.AddChildViewModel
import com.gartalia.nit.app.modules.nush.diagnostic_works.parent.DiagnosticWorksViewModel
import com.gartalia.nit.app.modules.nush.educational_activity.class_leader.ClassLeaderEducationalActivityViewModel
import com.gartalia.nit.app.modules.nush.student_observation.StudentObservationViewModel
import com.gartalia.nit.app.modules.nush.study_results.class_leader.ClassLeaderStudyResultsViewModel
import com.gartalia.nit.app.modules.nush.wishes_and_recommendations.class_leader.wishes_and_recommendations_main.ClassLeaderWishesAndRecommendationsMainViewModel
import com.gartalia.nit.app.modules.nush.wishes_and_recommendations.class_leader.write_recomendation.WriteRecommendationViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * A view model missing from this list fails when it is looked up, not at compile time, because
 * Koin resolves definitions at runtime.
 */
object ViewModelDI {
    // Each view model gets its constructor dependencies resolved from the Koin scope
    val module: Module = module {
        viewModelOf(::MainViewModel)
        viewModelOf(::AddChildViewModel)
        viewModelOf(::DiagnosticWorksViewModel)
        viewModelOf(::StudentObservationViewModel)
        viewModelOf(::ClassLeaderEducationalActivityViewModel)
        viewModelOf(::ClassLeaderWishesAndRecommendationsMainViewModel)
        viewModelOf(::WriteRecommendationViewModel)
        // Every constructor parameter of these view models must itself be defined in a loaded
        // module, or creation fails when the screen first requests it.
        viewModelOf(::ClassLeaderStudyResultsViewModel)
    }
}

/*
 * Creates a MyMarksViewModel as a Koin definition lambda, resolving the loading service, the child
 * marks use case and the school info use case from the scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.my_marks.MyMarksViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.child.LoadChildMarksUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyMarksViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel>
{
    /**
     * p2 is ignored, and each call produces a separate instance.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
         return MyMarksViewModel(
            p1.get<ViewLoadingService>(),
            p1.get<LoadChildMarksUseCase>(),
            p1.get<LoadSchoolInfoUseCase>(),
        )
    }
}

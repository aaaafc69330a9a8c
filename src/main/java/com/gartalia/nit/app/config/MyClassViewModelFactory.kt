/*
 * Builds a MyClassViewModel for Koin by resolving six dependencies from the scope: school info,
 * the loading service, the class, classmates, class teachers and kit banner info loaders. Unlike
 * the other factories here that use LoadSchoolInfoUseCase, this one passes it first, before the
 * loading service.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.my_class.MyClassViewModel
import com.gartalia.nit.app.ui.loading.ViewLoadingService
import com.gartalia.nit.domain.use_case.classes.LoadClassTeachersForMyClass
import com.gartalia.nit.domain.use_case.classes.LoadClassUseCase
import com.gartalia.nit.domain.use_case.classes.LoadClassmatesUseCase
import com.gartalia.nit.domain.use_case.kit.LoadKitBannerInfoUseCase
import com.gartalia.nit.domain.use_case.school.LoadSchoolInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MyClassViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel>
{
    /**
     * The parameters holder is unused, and a new view model is returned on every call.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
         return MyClassViewModel(
            p1.get<LoadSchoolInfoUseCase>(),
            p1.get<ViewLoadingService>(),
            p1.get<LoadClassUseCase>(),
            p1.get<LoadClassmatesUseCase>(),
            p1.get<LoadClassTeachersForMyClass>(),
            p1.get<LoadKitBannerInfoUseCase>(),
        )
    }
}

/*
 * Supplies an NITJitsiMeetViewModel to Koin; it is built with no dependencies.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.communication.live_call.NITJitsiMeetViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NITJitsiMeetViewModelFactory :
    Function2<Scope, ParametersHolder, ViewModel>
{
    /**
     * Neither the scope nor the parameters are used.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
         return NITJitsiMeetViewModel()
    }
}

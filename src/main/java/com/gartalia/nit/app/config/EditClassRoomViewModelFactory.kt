/*
 * Builds an EditClassRoomViewModel for Koin from two dependencies looked up in the given scope.
 */
package com.gartalia.nit.app.config

import androidx.lifecycle.ViewModel
import com.gartalia.nit.app.modules.main_data.list_of_classes.edit_class_room.EditClassRoomViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EditClassRoomViewModelFactory(
): Function2<Scope, ParametersHolder, ViewModel> {
    /**
     * Only p1 is read, so injection parameters in p2 are dropped.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ViewModel {
        return EditClassRoomViewModel(
            p1.get(),
            p1.get()
        )
    }
}

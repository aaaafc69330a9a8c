/*
 * Fetches a PermissionsController from the Koin scope belonging to the given component callbacks
 * whenever invoked. The qualifier selects among definitions, and parameters, when supplied, are
 * handed to that definition.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import android.content.ComponentCallbacks

import com.gartalia.nit.domain.contoller.PermissionsController

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GroupsFragmentPermissionsControllerProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> PermissionsController {
  override fun invoke(): PermissionsController = callbacks.getKoinScope().get(PermissionsController::class,
      qualifier, parameters)
}

/*
 * Fetches a ManualHeaderPresenter from the Koin scope tied to the given component callbacks each
 * time it is invoked, passing the optional qualifier and parameters straight to Koin's lookup.
 */
package com.gartalia.nit.app.modules.main_data.list_of_classes.class_group.groups

import android.content.ComponentCallbacks

import com.gartalia.nit.app.main.header.ManualHeaderPresenter

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GroupsFragmentManualHeaderPresenterProvider(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : () -> ManualHeaderPresenter {
  override fun invoke(): ManualHeaderPresenter = callbacks.getKoinScope().get(ManualHeaderPresenter::class,
      qualifier, parameters)
}

/*
 * Launches the post-change user reload on the IO dispatcher within the given scope and returns its
 * Job, so the caller can track or cancel it.
 */
package com.gartalia.nit.app.modules.school_users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ChangeSubjectsLaunchHandler(
        private val scope: CoroutineScope,
        private val viewModel: SchoolUsersViewModel
) : (Unit) -> Job {
    override fun invoke(it: Unit): Job {
        return scope.launch(Dispatchers.IO) {
            viewModel.reloadUsersAfterChange()
        }
    }
}

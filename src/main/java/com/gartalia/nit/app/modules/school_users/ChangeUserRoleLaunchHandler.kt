/*
 * Ignores its input of any type and launches the same post-change user reload on the IO dispatcher
 * within the given scope, returning the Job.
 */
package com.gartalia.nit.app.modules.school_users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class ChangeUserRoleLaunchHandler(
        private val scope: CoroutineScope,
        private val viewModel: SchoolUsersViewModel
) : (Any) -> Job {
    override fun invoke(it: Any): Job {
        return scope.launch(Dispatchers.IO) {
            viewModel.reloadUsersAfterChange()
        }
    }
}

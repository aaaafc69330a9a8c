/*
 * Reloads teachers and admins with their last loaded portion sizes, reselects the current user
 * type, signals a change and clears loading.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.domain.model.user.UserType

internal suspend fun SchoolUsersViewModel.reloadUsersAfterChange() {
    // A portion size of zero falls back to loading 50 users
    val teacherPortionSize = if (lastLoadedPortions[UserType.TEACHER] == 0) {
        SchoolUsersViewModel.PORTION_TAKE_COUNTS
    } else {
        lastLoadedPortions[UserType.TEACHER]!!
    }
    loadTeachers(teacherPortionSize)

    val adminPortionSize = if (lastLoadedPortions[UserType.ADMIN] == 0) {
        SchoolUsersViewModel.PORTION_TAKE_COUNTS
    } else {
        lastLoadedPortions[UserType.ADMIN]!!
    }
    loadAdmins(adminPortionSize)
    selectCurrentUsers(_selectedUserType.value!!, null)
    _notifyChange.postValue(true)
    viewLoadingService.setLoadingState(false)
}

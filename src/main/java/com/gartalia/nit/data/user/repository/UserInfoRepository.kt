/*
 * Contract for saving a UserModel and reading it back; saving is declared as possibly throwing
 * InterruptedException.
 */
package com.gartalia.nit.data.user.repository

import com.gartalia.nit.domain.model.user.UserModel

interface UserInfoRepository {
    @Throws(InterruptedException::class)
    fun saveUserModel(userModel: UserModel)
    fun getUserModel(): UserModel
}

/*
 * Supplies the target user and school ids from LocalStorage by default, or from values fixed by
 * setCustomHeaderValues until setUseDefaultValues switches back. Auth data reads and writes go
 * straight through to LocalStorage.
 */
package com.gartalia.nit.domain.contoller.impl

import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.domain.model.auth.AuthDataModel
import com.gartalia.nit.framework.storage.LocalStorage

class HeaderControllerImpl(private val localStorage: LocalStorage): HeaderController {

    private var usesDefaultHeaders = true
    private var customSchoolId = -1
    private var customUserId = ""

    /**
     * This only flips the flag, so the custom ids stay stored but are ignored until new custom
     * values are set.
     */
    override fun setUseDefaultValues() {
        usesDefaultHeaders =true
    }

    override fun setCustomHeaderValues(schoolId: Int,userId:String) {
        usesDefaultHeaders =false
        customSchoolId = schoolId
        customUserId  = userId
    }

    override val targetUserId: String
        get() = if (usesDefaultHeaders) localStorage.getUserId() ?: "" else customUserId

    override val targetSchoolId: Int
        get() = if (usesDefaultHeaders) localStorage.getCurrentSelectedSchoolId() else customSchoolId

    override fun isAuthenticated() = localStorage.getAuthData()!=null

    override fun setAuthData(data: AuthDataModel?) {
        localStorage.setAuthData(data)
    }

    override val authData: AuthDataModel?
        get() = localStorage.getAuthData()
}

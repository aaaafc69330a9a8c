/*
 * Declares the user and school ids to target, switchable between default and custom values, plus
 * access to stored auth data.
 */
package com.gartalia.nit.domain.contoller

import com.gartalia.nit.domain.model.auth.AuthDataModel

interface HeaderController {

    val authData:AuthDataModel?
    val targetUserId:String
    val targetSchoolId:Int


    fun setUseDefaultValues()
    fun setCustomHeaderValues(schoolId:Int,userId:String)
    fun isAuthenticated():Boolean
    fun setAuthData(data: AuthDataModel?)

}

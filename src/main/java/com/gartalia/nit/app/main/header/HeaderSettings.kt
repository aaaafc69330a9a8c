/*
 * Holds a header's right action type, icon resource ids, subtitle id (0 by default), a role list
 * and an optional first-icon color.
 */
package com.gartalia.nit.app.main.header

import com.gartalia.nit.domain.contoller.PermissionsController

data class HeaderSettings(
    val rightActionType : HeaderPresenter.RightActionType,
    val firstActionSourceId : Int,
    val secondActionSourceId : Int? = null,
    val subtitle : Int = 0,
    val listOfRoles: ArrayList<PermissionsController.GenericRole>,
    val colorOfTheFirstIcon: Int? = null,
)

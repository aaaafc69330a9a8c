/*
 * Declares the permission queries the app relies on: checks against PermissionType values, school
 * and staff membership, class-leader lookups, menu items per GenericRole, and a selected school id
 * that can be set locally or also globally.
 */
package com.gartalia.nit.domain.contoller

import androidx.lifecycle.LiveData
import com.gartalia.nit.app.ui.bottom_nav.MenuItemDataHolder
import com.gartalia.nit.domain.model.permissions.PermissionType
import com.gartalia.nit.domain.model.permissions.PermissionsModel

interface PermissionsController {
    fun checkTeacher():Boolean
    fun permissionSetNotification():LiveData<Boolean>
    fun reloadPermissionsSignal():LiveData<Boolean>
    fun hasPermission(
        type: PermissionType
    ):Boolean

    fun hasExactPermissions(
        vararg types: PermissionType
    ):Boolean

    fun hasAnyPermissions(
        vararg types: PermissionType
    ):Boolean

    fun hasSchool():Boolean

    fun isSchoolStaffMember():Boolean

    fun checkIfUserIsClassLeaderForSelectedClass(classId:String?):Boolean

    /**
     * updateGlobally is true whenever a caller omits it.
     */
    fun setSelectedSchoolId(schoolId:Int, updateGlobally:Boolean = true)
    fun useGlobalSchoolId()
    /**
     * The declared InterruptedException must be handled by Java callers, while Kotlin callers are
     * not forced to handle it.
     */
    @Throws(InterruptedException::class)
    fun setPermissionModel(permissions: PermissionsModel,schoolId:Int?)

    fun getSchoolIdByChildId(childId:String):Int?

    fun getMenuItemsForGenericRole(role:GenericRole): ArrayList<MenuItemDataHolder>

    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    fun getClassIdsWhereTheUserIsClassLeader():ArrayList<String>?

    fun getSelectedSchoolId(): Int
    fun getGlobalSelectedSchoolId(): Int
    fun getUserGenericRole():GenericRole

    /**
     * These are the role categories returned by getUserGenericRole and passed to
     * getMenuItemsForGenericRole.
     */
    enum class GenericRole{
        NO_ROLE,
        CHILD,
        PARENT,
        TEACHER,
        TEACHER_CLASS_LEADER
    }
}

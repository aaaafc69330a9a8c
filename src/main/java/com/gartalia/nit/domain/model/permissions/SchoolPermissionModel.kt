/*
 * Holds one permission entry (one school or personal scope for a user) in a parcelable form.
 * fromResponse copies the entry's fields across unchanged except the permission strings, which
 * parsePermissions turns into PermissionType values. Strings that PermissionType does not
 * recognise are dropped, so allowedPermissions can be shorter than the server's list.
 */
package com.gartalia.nit.domain.model.permissions

import android.os.Parcelable
import com.gartalia.nit.framework.network.dto.PermissionsResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class SchoolPermissionModel(
    val schoolId: Int,
    val forUserId: String,
    val isActive: Boolean,
    val isChild: Boolean,
    val classIds: ArrayList<String>?,
    val startDate: String?,
    val endDate: String?,
    val allowedPermissions: ArrayList<PermissionType>
) : Parcelable {

    data class SchoolClass(
        val id: String,
        val name: String,
        val isNush: Boolean
    )

    companion object {

        /**
         * The nullable classIds, startDate and endDate pass through as they are, so a null in the
         * response stays null here.
         */
        fun fromResponse(permission: PermissionsResponse.Permission): SchoolPermissionModel {
            return SchoolPermissionModel(
                permission.schoolId,
                permission.forUserId,
                permission.active,
                permission.isChild,
                permission.classIds,
                permission.startDate,
                permission.endDate,
                parsePermissions(permission.permissions)
            )
        }

        /**
         * Keeps list order and duplicates, and skips any string byName cannot match. For example,
         * ["get:me", "foo", "get:me"] becomes [GET_ME, GET_ME], and an empty list gives an empty
         * list.
         */
        private fun parsePermissions(permissionsList: ArrayList<String>): ArrayList<PermissionType> {
            val permissions = ArrayList<PermissionType>()
            permissionsList.forEach {
                val permissionType = PermissionType.byName(it)
                if (permissionType != null) {
                    permissions.add(permissionType)
                }
            }
            return permissions
        }
    }
}

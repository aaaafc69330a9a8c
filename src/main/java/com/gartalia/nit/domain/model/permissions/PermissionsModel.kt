/*
 * Builds the parcelable permission set for one user from the network response. The first response
 * entry becomes the personal permissions and each later entry becomes one school permission. Each
 * entry is converted by SchoolPermissionModel.fromResponse, which also filters out unknown
 * permission strings.
 */
package com.gartalia.nit.domain.model.permissions

import android.os.Parcelable
import com.gartalia.nit.framework.network.dto.PermissionsResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class PermissionsModel(
    val userId: String,
    val personalPermissions: SchoolPermissionModel,
    val schoolPermissions: ArrayList<SchoolPermissionModel>
) : Parcelable {

    companion object {

        // The first entry holds the personal permissions, the rest are per school.
        fun fromResponse(permissionsResponse: PermissionsResponse): PermissionsModel {
            val userId = permissionsResponse.userId
            val permissions = permissionsResponse.permissions
            // Reading index 0 directly means the response must hold at least one entry. An empty
            // list throws IndexOutOfBoundsException.
            val personalPermissions = SchoolPermissionModel.fromResponse(permissions[0])
            val schoolPermissions = ArrayList<SchoolPermissionModel>()
            // Index 0 is skipped so the personal entry is not counted twice. With three entries,
            // index 0 goes to personalPermissions and indexes 1 and 2 go to schoolPermissions in
            // their original order.
            permissionsResponse.permissions.forEachIndexed { index, permission ->
                if (index > 0) {
                    schoolPermissions.add(SchoolPermissionModel.fromResponse(permission))
                }
            }
            return PermissionsModel(
                userId,
                personalPermissions,
                schoolPermissions
            )
        }
    }
}

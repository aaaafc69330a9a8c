/*
 * Groups Android manifest permission strings into named sets that can be requested together, and
 * maps one permission string back to its set.
 */
package com.gartalia.nit.app.utils.permissions

import android.Manifest

sealed class Permission(vararg val permissions: String) {
    object Camera: Permission(Manifest.permission.CAMERA)
    object Location: Permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    object Storage: Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * from() never returns this set, because its strings already map to Storage or Location.
     */
    object MandatoryForFeatureOne: Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)

    companion object {
        /**
         * Both location strings give Location and both storage strings give Storage, while any
         * unlisted string throws IllegalArgumentException.
         */
        fun from(permission: String): Permission = when (permission) {
            Manifest.permission.CAMERA -> Permission.Camera
            Manifest.permission.ACCESS_FINE_LOCATION -> Permission.Location
            Manifest.permission.ACCESS_COARSE_LOCATION -> Permission.Location
            Manifest.permission.WRITE_EXTERNAL_STORAGE -> Permission.Storage
            Manifest.permission.READ_EXTERNAL_STORAGE -> Permission.Storage
            else -> throw IllegalArgumentException("Unknown permission: $permission")
        }
    }
}

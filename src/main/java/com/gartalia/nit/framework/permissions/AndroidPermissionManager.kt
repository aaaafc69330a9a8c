/*
 * Abstracts checking and requesting a single runtime permission, scoped to the fragment that asks
 * for it.
 */
package com.gartalia.nit.framework.permissions

import androidx.fragment.app.Fragment

import io.reactivex.rxjava3.core.Observable

interface AndroidPermissionManager {
    fun hasPermission(permission: String, fragment: Fragment): Boolean

    fun requestPermission(permission: String, fragment: Fragment): Observable<Boolean>
}

/*
 * Implements the permission contract with RxPermissions. Each call builds a new RxPermissions for
 * the given fragment, and requestPermission returns its Observable of whether the permission was
 * granted.
 */
package com.gartalia.nit.framework.permissions

import androidx.fragment.app.Fragment

import com.tbruyelle.rxpermissions3.RxPermissions

import io.reactivex.rxjava3.core.Observable

class AndroidPermissionManagerImpl : AndroidPermissionManager {

    override fun hasPermission(permission: String, fragment: Fragment): Boolean =
        RxPermissions(fragment).isGranted(permission)

    override fun requestPermission(permission: String, fragment: Fragment): Observable<Boolean> =
        RxPermissions(fragment).request(permission)

}

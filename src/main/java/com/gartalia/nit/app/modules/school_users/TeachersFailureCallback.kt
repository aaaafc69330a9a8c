/*
 * Only logs a failed teacher download and leaves the loading state unchanged.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure
import timber.log.Timber

internal object TeachersFailureCallback : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        Timber.d("Download Fail")

    }
}

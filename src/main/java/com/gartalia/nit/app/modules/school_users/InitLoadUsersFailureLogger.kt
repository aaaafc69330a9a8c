/*
 * Logs a fixed debug message for any Failure and otherwise drops it.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure
import timber.log.Timber

internal object InitLoadUsersFailureLogger : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        Timber.d("Download Fail")
    }
}

/*
 * Writes one constant debug line per Failure; nothing else is updated.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure
import timber.log.Timber

internal object LoadAdminsFailureLogger : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        Timber.d("Download Fail")
    }
}

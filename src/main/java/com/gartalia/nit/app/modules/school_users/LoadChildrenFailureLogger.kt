/*
 * Records a constant debug message on any Failure and discards the failure itself.
 */
package com.gartalia.nit.app.modules.school_users

import com.gartalia.nit.common.Failure
import timber.log.Timber

internal object LoadChildrenFailureLogger : (Failure) -> Unit {
    override fun invoke(it: Failure) {
        Timber.d("Download Fail")
    }
}

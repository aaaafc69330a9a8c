/*
 * A failure callback that accepts any Failure and deliberately does nothing with it.
 */
package com.gartalia.nit.app.modules.main_data.class_journal

import com.gartalia.nit.common.Failure

internal object IgnoredTransferFailure : (Failure) -> Unit {
    override fun invoke(it: Failure) {
    }
}

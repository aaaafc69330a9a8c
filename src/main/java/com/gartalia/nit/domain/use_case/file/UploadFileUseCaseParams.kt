/*
 * Bundles the Uri and Context that both upload use cases pass on.
 */
package com.gartalia.nit.domain.use_case.file

import android.content.Context
import android.net.Uri

data class UploadFileUseCaseParams (
    val fileUri: Uri,
    val context: Context
)

/*
 * Pairs a FileInfo with a kid id string; neither field is nullable.
 */
package com.gartalia.nit.framework.network.dto.request

import com.gartalia.nit.domain.model.user.FileInfo

data class ChangeKidPhotoRequest(
    val file: FileInfo,
    val kidId: String
)

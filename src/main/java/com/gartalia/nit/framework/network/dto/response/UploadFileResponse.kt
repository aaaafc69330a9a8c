/*
 * Carries the id string returned for a single uploaded file.
 */
package com.gartalia.nit.framework.network.dto.response

data class UploadFileResponse(
    val fileId: String
)

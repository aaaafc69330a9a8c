/*
 * Wraps the id of uploaded study materials as a FileId value.
 */
package com.gartalia.nit.framework.network.dto.response

data class UploadStudyMaterialsResponse(
    val id: FileId
)

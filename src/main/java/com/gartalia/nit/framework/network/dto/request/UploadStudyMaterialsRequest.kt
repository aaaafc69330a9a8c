/*
 * Holds a study-material file part with the subject and class identifiers it is uploaded under.
 */
package com.gartalia.nit.framework.network.dto.request

import okhttp3.MultipartBody

data class UploadStudyMaterialsRequest(
    val studyMaterialId: String,
    val subject: String,
    val classId: String,
    val attachment: MultipartBody.Part
)

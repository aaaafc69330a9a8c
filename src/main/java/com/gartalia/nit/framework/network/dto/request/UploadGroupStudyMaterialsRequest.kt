/*
 * Holds a study-material file part together with the group, subject and class identifiers it is
 * uploaded under.
 */
package com.gartalia.nit.framework.network.dto.request

import okhttp3.MultipartBody

data class UploadGroupStudyMaterialsRequest(
    val studyMaterialId: String,
    val groupId: String,
    val subject: String,
    val classId: String,
    val attachment: MultipartBody.Part
)

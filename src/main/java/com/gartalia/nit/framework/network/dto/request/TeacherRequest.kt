package com.gartalia.nit.framework.network.dto.request

import com.gartalia.nit.common.RequestType
import com.gartalia.nit.domain.model.user.Subject

import okhttp3.MultipartBody

/**
 * Uses com.gartalia.nit.common.RequestType, not the response RequestType, and type defaults to
 * TEACHER.
 */
data class TeacherRequest(
    val type: RequestType = RequestType.TEACHER,
    val subjects: ArrayList<Subject>,
    val schoolId: Int,
    val attachments: ArrayList<MultipartBody.Part>,
)

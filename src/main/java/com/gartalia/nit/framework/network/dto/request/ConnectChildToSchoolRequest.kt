/*
 * Bundles the region, city, school, class and child to link, with files already wrapped as OkHttp
 * multipart parts; type is 1 unless given.
 */
package com.gartalia.nit.framework.network.dto.request

import okhttp3.MultipartBody

data class ConnectChildToSchoolRequest(
    val region: String,
    val city: String,
    val schoolId: Int,
    val className: String,
    val childId: String,
    val type: Int = 1,
    val attachments: ArrayList<MultipartBody.Part>
)

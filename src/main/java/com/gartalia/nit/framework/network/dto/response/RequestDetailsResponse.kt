/*
 * Models one request's details as Gson reads them from JSON, nesting sender, school, child,
 * status, type, attachments and an optional mark, with the JSON key "class" read into className.
 */
package com.gartalia.nit.framework.network.dto.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RequestDetailsResponse(
    val id: String,
    val createdAt: String,
    val sender: Sender,
    val school: SchoolRequestResponse,
    val child: Child,
    val status: RequestStatus,
    @SerializedName("class") val className: String?,
    val type: RequestType,
    val rejectDecision: String?,
    val canConfirm: Boolean,
    val mark: RequestMark?,
    val attachments: ArrayList<RequestAttachment>,
    val workerClaimsValues: ArrayList<String>?,
    val changedByUserId: String?,
)

/*
 * Gson-mapped result of one user's safeguard test, with an overall success flag.
 */
package com.gartalia.nit.framework.network.dto.response.courses

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * testResult is read into a java.util.HashMap with one boolean per string key.
 */
data class SafeguardTestResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("isSuccess")
    val isSuccess: Boolean,
    @SerializedName("testResult")
    val testResult: HashMap<String, Boolean>,
    @SerializedName("userId")
    val userId: String
)

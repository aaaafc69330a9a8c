/*
 * Holds one homework file's id, name and path; implements java.io.Serializable.
 */
package com.gartalia.nit.framework.network.dto.response

import java.io.Serializable

data class HomeworkAttachments(
    val id: String,
    val fileName: String,
    val filePath: String
) : Serializable

/*
 * Reply to saving a homework file, carrying only the file's id.
 */
package com.gartalia.nit.framework.network.dto.response

data class SavedHomeworkFileResponse(
    val fileId: String
)

/*
 * Holds one file's string id as a response object.
 */
package com.gartalia.nit.framework.network.dto.response

data class FileId(
        val fileId: String,
)

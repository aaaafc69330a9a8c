/*
 * Immutable value holder for an id, a file name and a file path, with equality derived from all
 * three.
 */
package com.gartalia.nit.framework.network.dto.response

data class Attachment(
    val id: String,
    val fileName: String,
    val filePath: String
)

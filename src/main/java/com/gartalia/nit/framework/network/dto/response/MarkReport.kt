/*
 * Response holding a mark report's description, file name, user id and a from/to range kept as
 * strings.
 */
package com.gartalia.nit.framework.network.dto.response

data class MarkReport(
    val description: String,
    val fileName: String,
    val userId: String,
    val from: String,
    val to: String
)

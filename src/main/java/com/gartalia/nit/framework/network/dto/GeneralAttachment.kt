/*
 * Pairs an attachment's file path and name with an optional id that defaults to null.
 */
package com.gartalia.nit.framework.network.dto

data class GeneralAttachment(
    val id: String? = null,

    val filePath: String,
    val fileName: String
)

/*
 * Response model for one lesson slot, with from and to as strings.
 */
package com.gartalia.nit.framework.network.dto.response

data class AcademicYearsLesson(

    val index: Int,

    val number: Int,

    val name: String,

    val type: Int,

    val from: String,

    val to: String
)

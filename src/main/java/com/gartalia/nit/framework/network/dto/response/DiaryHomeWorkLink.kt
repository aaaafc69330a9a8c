/*
 * Holds a homework link's name and url, with mutable fields and Java Serializable.
 */
package com.gartalia.nit.framework.network.dto.response

import java.io.Serializable

data class DiaryHomeWorkLink(
    var name: String,
    var url: String
) : Serializable

/*
 * Holds a child's individuality and interests text plus a list of social groups.
 */
package com.gartalia.nit.framework.network.dto.request

data class AdditionalChildInfo(
    val individuality: String,
    val interests: String,
    val socialGroup: ArrayList<String>
)

/*
 * Names one domain and the subjects grouped under it.
 */
package com.gartalia.nit.framework.network.dto.response.certificate_of_achievement

import java.util.ArrayList

data class NushDomain (
    val id: String,
    val name: String,
    val subjects : ArrayList<NushSubject>
)

/*
 * Pairs an optional rating string with an optional custom mark type.
 */
package com.gartalia.nit.framework.network.dto.response

import com.gartalia.nit.domain.model.school.CustomMarkType

data class DetailedMark(
    val rating: String?,
    val customMark: CustomMarkType?
)

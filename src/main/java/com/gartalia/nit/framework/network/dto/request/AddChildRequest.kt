/*
 * Request body holding a code, with its type defaulting to RequestType.CHILD.
 */
package com.gartalia.nit.framework.network.dto.request

import com.gartalia.nit.common.RequestType

data class AddChildRequest(
    val type: RequestType = RequestType.CHILD,
    val code: String
)

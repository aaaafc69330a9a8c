/*
 * Pairs each category option of the request filter with a RequestType, and ALL with null.
 */
package com.gartalia.nit.app.modules.requests.request_filter

import com.gartalia.nit.framework.network.dto.response.RequestType

enum class RequestFilterCategory(val status: RequestType?) {
    ALL(null),
    CHILD_PARENT(RequestType.CHILD),
    CHILD_SCHOOL(RequestType.SCHOOL),
    TEACHER_SCHOOL(RequestType.TEACHER)
}

/*
 * Pairs each status option of the request filter with a RequestStatus, and ALL with null.
 */
package com.gartalia.nit.app.modules.requests.request_filter

import com.gartalia.nit.framework.network.dto.response.RequestStatus

enum class RequestFilterStatus(val status: RequestStatus?) {
    ALL(null),
    NEW(RequestStatus.NEW),
    ACCEPTED(RequestStatus.ACCEPTED),
    DECLINED(RequestStatus.DECLINED)
}

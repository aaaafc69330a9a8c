/*
 * Holds the criteria for loading requests: optional status, date range and type, plus a required
 * send type and journal-edit flag.
 */
package com.gartalia.nit.framework.network.dto.request

import com.gartalia.nit.framework.network.dto.response.RequestSendType
import com.gartalia.nit.framework.network.dto.response.RequestStatus
import com.gartalia.nit.framework.network.dto.response.RequestType

import java.io.Serializable

/**
 * Serializable, so instances can go through Java serialization; every field except
 * isJournalEditType is a var and can change after construction.
 */
data class LoadRequestsFilter(
    var status: RequestStatus? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var sendType: RequestSendType,
    val isJournalEditType: Boolean,
    var type: RequestType? = null
) : Serializable

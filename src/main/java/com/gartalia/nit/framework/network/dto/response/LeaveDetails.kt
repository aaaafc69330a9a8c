/*
 * Pairs an order number and free-text info with a nested LeaveAddress and an unknown-address flag.
 */
package com.gartalia.nit.framework.network.dto.response

data class LeaveDetails(
    val orderNumber: String,
    val leaveAddress: LeaveAddress,
    val isLeaveAddressUnknown: Boolean,
    val arbitraryLeaveInfo: String
)

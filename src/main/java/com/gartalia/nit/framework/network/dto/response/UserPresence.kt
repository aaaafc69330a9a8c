/*
 * Carries one user's attendance counters from a network response, all as non-null integers.
 */
package com.gartalia.nit.framework.network.dto.response

data class UserPresence(
    val userId: String,
    val countDayNotPresence: Int,
    val countNotPresence: Int,
    val countSick: Int,
    val countDaySick: Int,
)

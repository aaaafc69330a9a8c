/*
 * Holds the room id and school id needed to look up a room.
 */
package com.gartalia.nit.domain.use_case.chat

data class LoadRoomByIdParams(
    val roomId: String,
    val schoolId: Int,
)

/*
 * Type token naming Unit as the Jackson target type for this reply.
 */
package com.gartalia.nit.domain.chat

import com.fasterxml.jackson.core.type.TypeReference

internal class LeaveRoomSocketRequest : TypeReference<Unit>() {}

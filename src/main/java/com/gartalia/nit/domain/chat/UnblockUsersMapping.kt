/*
 * Maps a rooms reply with the engine's roomMapper, stores the result as the chat model's room when
 * a chat model exists, and returns it.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.domain.model.chat.RoomModel
import com.gartalia.nit.framework.network.dto.response.chat.RoomsResponse

private class UnblockUsersMapping constructor(private val engine: ChatEngineImpl) : (RoomsResponse) -> RoomModel {
 override fun invoke(it: RoomsResponse): RoomModel {
  val model = engine.roomMapper.map(it)
  (engine.chatModel)?.roomModel = model
  return model
 }
}

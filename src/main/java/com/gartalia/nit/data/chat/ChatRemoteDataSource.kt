/*
 * Declares the suspend calls that fetch chat channels as lists, either all of them or by id.
 */
package com.gartalia.nit.data.chat

import com.gartalia.nit.framework.network.dto.response.chat.ChannelResponse

interface ChatRemoteDataSource {
    suspend fun loadChannels(): ArrayList<ChannelResponse>
    suspend fun loadChannelById(id: String): ArrayList<ChannelResponse>
}

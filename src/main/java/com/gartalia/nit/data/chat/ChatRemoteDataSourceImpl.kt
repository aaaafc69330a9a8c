/*
 * Fulfils ChatRemoteDataSource by forwarding each call unchanged to the ChatsAPI client that
 * BaseApiConnector builds from the interface class and the HeaderController passed in.
 */
package com.gartalia.nit.data.chat

import com.gartalia.nit.domain.contoller.HeaderController
import com.gartalia.nit.framework.network.api.ChatsAPI
import com.gartalia.nit.framework.network.base.BaseApiConnector
import com.gartalia.nit.framework.network.dto.response.chat.ChannelResponse

class ChatRemoteDataSourceImpl (
    headerController: HeaderController
) : BaseApiConnector<ChatsAPI>(ChatsAPI::class.java, headerController), ChatRemoteDataSource {

    override suspend fun loadChannels(): ArrayList<ChannelResponse> =
        apiClient.loadChannels()

    /**
     * Even a single id yields a list, because the API returns one.
     */
    override suspend fun loadChannelById(id: String): ArrayList<ChannelResponse> =
        apiClient.loadChannelById(id=id)

}

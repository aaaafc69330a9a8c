/*
 * Lists chat channels from a separate chat host. It can also look one up by sending its id as the
 * _id query on the same endpoint; both calls return a list.
 */
package com.gartalia.nit.framework.network.api

import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.framework.network.dto.response.chat.ChannelResponse

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

private val CHAT_ENDPOINT get() = Hosts.url("https://chat-api.example/channels")

interface ChatsAPI {

    @GET
    suspend fun loadChannels(
            @Url url: String = CHAT_ENDPOINT,
    ): ArrayList<ChannelResponse>

    @GET
    suspend fun loadChannelById(
        @Url url: String = CHAT_ENDPOINT,
        @Query("_id") id: String
    ): ArrayList<ChannelResponse>
}

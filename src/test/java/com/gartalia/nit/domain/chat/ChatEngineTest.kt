/*
 * Posts a chat message through the engine from Koin and waits for it to come back to the room
 * model it subscribed to. The seed gains one class and one default room that holds the teacher and
 * a child. The test signs in as the teacher, starts the engine, loads and subscribes to the room,
 * posts the message, then polls the model.
 */
package com.gartalia.nit.domain.chat

import com.gartalia.nit.data.auth.AuthRemoteDataSource
import com.gartalia.nit.domain.contoller.AuthController
import com.gartalia.nit.domain.model.auth.AuthDataModel
import com.gartalia.nit.domain.model.chat.ChatInputModel
import com.gartalia.nit.framework.network.Hosts
import com.gartalia.nit.framework.storage.LocalStorage
import com.gartalia.nit.stubs.StubServers
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The chat engine as Koin builds it (NITSocketClientImpl inside) against the chat stand-in. */
@RunWith(RobolectricTestRunner::class)
class ChatEngineTest {

    /**
     * The chat section is added before the servers start. The chat server therefore knows room r1
     * of class k1 in school 7, with users t1 and c1.
     */
    private val seed = schoolSeed().apply {
        add("chat", JsonParser.parseString("""{
            "classes": [{"_id": "k1", "name": "7-А", "school": 7, "semester": 1, "isSchool": false}],
            "rooms": [{"_id": "r1", "name": "7-А", "class": "k1", "school": 7, "semester": 1, "type": "default",
                       "default": true, "users": ["t1", "c1"], "owner": "t1", "admins": ["t1"]}]}"""))
    }
    private val stubs = StubServers.start(seed).also { System.setProperty(Hosts.PROPERTY, it.hostsSetting()) }
    private val koin get() = GlobalContext.get()

    @After
    fun tearDown() {
        // The engine is stopped first; otherwise its socket would keep reconnecting to the stopped
        // server.
        koin.get<ChatEngine>().stop()
        koin.get<LocalStorage>().clear()
        stubs.stop()
        System.clearProperty(Hosts.PROPERTY)
        stopKoin()
    }

    @Test
    fun aMessageSentToARoomComesBackToItsListener() {
        val login = runBlocking { koin.get<AuthRemoteDataSource>().attemptLogin("teacher@school.test", "Teacher#2024") }
        koin.get<AuthController>().setAuthData(AuthDataModel.fromResponse(login))
        val chat = koin.get<ChatEngine>()
        chat.start()

        // blockingFirst waits for the room's first emission. School 7 matches the seeded room.
        val room = chat.loadRoomById("r1", 7).blockingFirst()
        val model = runBlocking { chat.subscribeOnRoomUpdates(room, 7) }
        runBlocking { chat.postMessage(ChatInputModel("Контрольна в п'ятницю", null, null, false), emptyList()) }

        // The message returns asynchronously. The loop checks every 20 ms until it shows up or 10
        // 000 ms have passed, and the assert then lists what arrived.
        val end = System.currentTimeMillis() + 10_000
        while (model.messages.none { it.message?.content == "Контрольна в п'ятницю" } && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        // The message must also carry t1, the signed-in teacher, as its author.
        assertTrue("the message came back: ${model.messages}",
            model.messages.any { it.message?.content == "Контрольна в п'ятницю" && it.message?.userId == "t1" })
    }
}

private fun schoolSeed() = com.google.gson.JsonParser.parseString(
    StubServers::class.java.getResource("/seed/school.json")!!.readText()
).asJsonObject

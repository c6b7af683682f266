/*
 * Turns raw socket events into typed ChatMessage values. This singleton owns one ChatSocketClient
 * built over the chat cache. connect opens it once, observeMessages maps each event by its action
 * string, and disconnect disposes it.
 */
package ru.brarivex.android.data.repository.message

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import javax.inject.Singleton
import ru.brarivex.android.data.cache.ChatCache
import ru.brarivex.android.data.entity.chat.MessageEntity
import ru.brarivex.android.data.mapper.MessagesMapper
import ru.brarivex.android.data.net.socket.ChatSocketClient
import ru.brarivex.android.domain.model.chat.Chat

@Singleton
class SocketMessageDataStoreImpl(
		private val messagesMapper: MessagesMapper,
		private val chatCache: ChatCache
) : SocketMessageDataStore {

	/**
	 * Set when a connected event arrives and cleared by disconnect, so writes may come from the
	 * event stream's thread.
	 */
	@Volatile
	private var connected: Boolean = false

	private val chatSocketClient = ChatSocketClient(chatCache)

	private val gson: Gson = GsonBuilder()
			.setDateFormat("yyyy-MM-dd'T'HH:mm:ssz")
			.create()

	override fun connect(url: String, chatInfo: Chat.Info) {
		// Calls made while the client is connected are ignored, so the chatInfo from a later call
		// is not applied.
		if (chatSocketClient.isConnected) return

		chatSocketClient.connect(url, messagesMapper.toChatInfoEntity(chatInfo))
	}

	override fun observeMessages(): Observable<ChatMessage> {
		return chatSocketClient.observeMessages()
				.map {
					// Unknown actions map to Empty instead of failing, which keeps the stream
					// alive.
					when (it.action) {
						"message" -> {
							// A payload that cannot be parsed yields an empty message list.
							val messages = try {
								val extractedMessages = gson.fromJson(it.message, Array<MessageEntity>::class.java).toList()
								extractedMessages
							} catch (parseThrowable: Throwable) {
								emptyList<MessageEntity>()
							}
							ChatMessage.NewMessage(messagesMapper.mapMessages(messages))
						}
						"connected" -> {
							connected = true
							ChatMessage.Connected
						}
						"finish" -> ChatMessage.Finish
						"vote" -> ChatMessage.VoteFinish
						else -> ChatMessage.Empty
					}
				}
	}

	override fun disconnect() {
		connected = false
		chatSocketClient.disposeConnection()
	}
}

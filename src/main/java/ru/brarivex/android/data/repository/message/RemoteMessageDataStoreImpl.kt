/*
 * Bridges the REST API and the remote message store. Each call converts the domain chat info to
 * its entity form with the mapper, sends the request, and maps the reply back into domain objects.
 * Both send calls unwrap the server's success flag into either a message id or an error. The calls
 * are independent and share nothing but the injected API and mapper.
 */
package ru.brarivex.android.data.repository.message

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import javax.inject.Singleton
import ru.brarivex.android.data.mapper.MessagesMapper
import ru.brarivex.android.data.net.RestApi
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.ChatSendMessageResponse
import ru.brarivex.android.domain.model.chat.Chat
import ru.brarivex.android.domain.model.chat.Message

@Singleton
class RemoteMessageDataStoreImpl(
		private val restApi: RestApi,
		private val messagesMapper: MessagesMapper
) : RemoteMessageDataStore {

	override fun fetchHistory(): Single<Chat> {
		return restApi.getChat()
				.map { messagesMapper.toChat(it) }
	}

	override fun sendMessage(message: String, chatInfo: Chat.Info, creationTime: Date): Single<String> {
		return restApi.sendChatMessage(message, messagesMapper.toChatInfoEntity(chatInfo), creationTime)
				.map { mapSendMessageResponse(it) }
	}

	override fun setFinished(chatInfo: Chat.Info, isFinished: Boolean): Completable {
		return restApi.setChatFinished(isFinished, messagesMapper.toChatInfoEntity(chatInfo))
	}

	override fun sendVote(chatInfo: Chat.Info, vote: Int): Completable {
		return restApi.sendChatVote(vote, messagesMapper.toChatInfoEntity(chatInfo))
	}

	override fun chatStart(): Single<Chat> {
		return restApi.chatStart()
				.map { messagesMapper.toChat(it) }
	}

	/**
	 * Every byte array goes out in one request and yields a single message id, as for text.
	 */
	override fun sendBatch(data: List<ByteArray>, chatInfo: Chat.Info, creationTime: Date): Single<String> {
		return restApi.sendChatAttachments(data, messagesMapper.toChatInfoEntity(chatInfo), creationTime)
				.map { mapSendMessageResponse(it) }
	}

	/**
	 * Count and offset go to the server unchanged, and only the response's messages list is
	 * mapped.
	 */
	override fun fetchMessagesPage(count: Int, offset: Int): Single<List<Message>> {
		return restApi.getMessages(count, offset)
				.map { messagesMapper.mapMessages(it.messages) }
	}

	// Returns the id of the sent message or throws the error reported by the server.
	private fun mapSendMessageResponse(response: ChatSendMessageResponse): String {
		// If a successful response has no messageId, or a failed one has no errorMessage, the !!
		// throws a NullPointerException inside map, and the Single also fails.
		return if (response.success) response.messageId!!
		else throw RetrofitException.unexpectedMessage(response.errorMessage!!)
	}
}

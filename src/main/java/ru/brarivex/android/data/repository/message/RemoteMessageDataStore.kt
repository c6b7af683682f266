/*
 * Declares the server-side chat contract: starting a chat and fetching its history as a Chat,
 * sending text or byte batches stamped with a creation time, paging messages by count and offset,
 * and finish and vote calls tied to a Chat.Info.
 */
package ru.brarivex.android.data.repository.message

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import ru.brarivex.android.domain.model.chat.Chat
import ru.brarivex.android.domain.model.chat.Message

/**
 * Chat requests to the server; vote and finish calls signal only completion.
 */
interface RemoteMessageDataStore {

    fun fetchHistory(): Single<Chat>

    fun sendMessage(message: String, chatInfo: Chat.Info, creationTime: Date): Single<String>

    fun setFinished(chatInfo: Chat.Info, isFinished: Boolean): Completable

    fun sendVote(chatInfo: Chat.Info, vote: Int): Completable

    fun chatStart(): Single<Chat>

    fun sendBatch(data: List<ByteArray>, chatInfo: Chat.Info, creationTime: Date): Single<String>

    fun fetchMessagesPage(count: Int, offset: Int): Single<List<Message>>
}

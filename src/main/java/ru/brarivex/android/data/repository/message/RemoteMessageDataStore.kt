package ru.brarivex.android.data.repository.message

import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import ru.brarivex.android.domain.model.chat.Chat
import ru.brarivex.android.domain.model.chat.Message

/**
 * Most calls return untyped Single<*>; vote and finish calls signal only completion.
 */
interface RemoteMessageDataStore {

    fun fetchHistory(): Single<*>
    fun chatStart(): Single<*>
    fun sendMessage(message: String, chatInfo: Chat.Info, creationTime: Date): Single<*>
    fun sendBatch(data: List<Message>, chatInfo: Chat.Info, creationTime: Date): Single<*>
    fun sendVote(chatInfo: Chat.Info, vote: Int): Completable
    fun setFinished(chatInfo: Chat.Info, isFinished: Boolean): Completable
    fun fetchMessagesPage(count: Int, offset: Int): Single<List<Message>>
}

/*
 * Declares local chat persistence: the current Chat, held in memory with change notifications, and
 * a database-backed message list observed as a Flowable. It also covers per-message updates,
 * failure flags, clearing, and reading a content Uri into bytes.
 */
package ru.brarivex.android.data.repository.message

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observer
import io.reactivex.Single
import ru.brarivex.android.domain.model.chat.Chat
import ru.brarivex.android.domain.model.chat.Message

interface LocalMessageDataStore {

    fun getChat(): Chat?
    fun syncMessages(): Completable
    fun getMessages(): Flowable<List<Message>>
    fun clearMessages(): Completable
    fun updateMessage(message: Message, id: String): Single<Boolean>
    fun saveMessage(message: Message, isLocal: Boolean): Single<Message>
    fun setMessageFailed(messageId: String, isFailed: Boolean): Single<Boolean>
    fun setChat(chatInfo: Chat)
    fun subscribeToChatChanges(observer: Observer<in Chat>)
    fun readFileBytes(data: Uri): ByteArray
}

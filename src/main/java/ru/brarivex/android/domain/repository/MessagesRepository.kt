package ru.brarivex.android.domain.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.chat.Chat
import ru.brarivex.android.domain.model.chat.Message

/**
 * Chat transport; connect and disconnect are Completables with no payload.
 */
interface MessagesRepository {

    fun getMessagesInfo(): Single<Chat>

    fun connect() : Completable

    /**
     * Stores the message locally without sending it.
     */
    fun sendMessage(message: Message): Completable

    /**
     * Takes an Observer directly; it receives the lists of messages that arrive over the socket.
     */
    fun subscribeMessages(observer: Observer<in List<Message>>)

    fun chatStart(): Single<Chat>

    fun clearHistory(): Completable

    fun disconnect(): Completable

    /**
     * Emits the unread message count.
     */
    fun getMessageUpdates(): Subject<Int>

    fun setFinished(isFinished: Boolean): Completable

    fun sendVote(vote: Int): Completable

    fun markRead(): Completable

    /**
     * Sends a failed message again.
     */
    fun editMessage(message: Message): Single<Boolean>

    /**
     * data holds the URIs of the files to attach.
     */
    fun uploadAttachments(data: List<String>): Single<Boolean>

    fun sendText(message: String): Single<Boolean>

    fun observeMessages(): Flowable<List<Message>>

    /**
     * count may be null.
     */
    fun setUnreadCount(count: Int?): Completable

    /**
     * Emits the errors of message sends.
     */
    fun getIncomingMessages(): PublishSubject<Throwable>

    /**
     * The observer receives every change of the stored chat.
     */
    fun unsubscribeMessages(observer : Observer<in Chat>)

    /**
     * Paged by count and offset.
     */
    fun loadMessagesPage(count: Int, offset: Int): Single<List<Message>>
}

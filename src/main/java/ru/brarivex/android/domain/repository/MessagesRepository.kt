package ru.brarivex.android.domain.repository

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.brarivex.android.domain.model.chat.Message

/**
 * Chat transport; connect and disconnect are Completables with no payload.
 */
interface MessagesRepository {

    fun getMessagesInfo(): Single<*>

    fun connect() : Completable

    fun sendMessage(message: Message): Single<Message>

    /**
     * Takes an Observer directly; the matching call is unsubscribeMessages.
     */
    fun subscribeMessages(observer: Observer<Message>)

    fun chatStart(): Single<List<Message>>

    fun clearHistory(): Completable

    fun disconnect(): Completable

    /**
     * Emits a message list together with a map of messages keyed by String.
     */
    fun getMessageUpdates(): Subject<Pair<List<Message>, Map<String, Message>>>

    fun setFinished(isFinished: Boolean): Completable

    fun sendVote(vote: Int): Completable

    fun markRead(): Completable

    fun editMessage(message: Message): Completable

    fun uploadAttachments(data: List<*>): Single<List<Message>>

    fun sendText(message: String): Single<Message>

    fun observeMessages(): Flowable<List<Message>>

    /**
     * count may be null.
     */
    fun setUnreadCount(count: Int?): Completable

    fun getIncomingMessages(): PublishSubject<Message>

    fun unsubscribeMessages(observer : Observer<Message>)

    /**
     * Paged by count and offset.
     */
    fun loadMessagesPage(count: Int, offset: Int): Single<List<Message>>
}

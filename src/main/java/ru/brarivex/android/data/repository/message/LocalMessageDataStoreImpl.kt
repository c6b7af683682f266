/*
 * Keeps the current Chat in memory and in ChatCache, and pushes each new value to subscribers
 * through a subject. Messages and their attachments live in the Room-style MessageDao, and every
 * write is returned as a lazy Completable or Single chain. On construction the store restores the
 * chat from the cache. It then subscribes to all stored messages and marks each one as failed to
 * send.
 */
package ru.brarivex.android.data.repository.message

import android.content.Context
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import java.io.InputStream
import javax.inject.Singleton
import ru.brarivex.android.data.cache.ChatCache
import ru.brarivex.android.data.db.AppDatabase
import ru.brarivex.android.data.db.message.MessageDao
import ru.brarivex.android.data.db.message.MessageDbModel
import ru.brarivex.android.data.mapper.MessagesMapper
import ru.brarivex.android.domain.model.chat.Chat
import ru.brarivex.android.domain.model.chat.Message

@Singleton
class LocalMessageDataStoreImpl(
    db: AppDatabase,
    private val mapper: MessagesMapper,
    private val cache: ChatCache,
    private val context: Context
) : LocalMessageDataStore {
    private val messageDao: MessageDao = db.getMessageDao()

    /**
     * Set by saveDbMessage to the id of the most recently inserted message row.
     */
    private var messageId: String = ""

    /**
     * A PublishSubject replays nothing, so observers get only Chat values set after they
     * subscribe, not the one restored at construction.
     */
    private val chatSubject = PublishSubject.create<Chat>()

    private var chat: Chat? = null

    init {
        // The chat stays null when the cache holds no entity.
        chat = cache.loadChatEntity()?.let(mapper::toChat)
    }

    override fun subscribeToChatChanges(observer: Observer<in Chat>) {
        // Chat updates are delivered to the observer on the Android main thread.
        chatSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun getChat(): Chat? {
        return chat
    }

    override fun updateMessage(message: Message, id: String): Single<Boolean> {
        // The time update runs first, and only then is the local id set to the message's dt as a
        // string. The Single emits true once both complete.
        return messageDao.updateMessageTime(id, message.dt)
            .andThen(messageDao.updateLocalId(id, message.dt.toString()))
            .toSingle { true }
    }

    override fun getMessages(): Flowable<List<Message>> {
        return messageDao.observeMessages().map(mapper::mapFullMessages)
    }

    override fun clearMessages(): Completable {
        return messageDao.deleteAll()
    }

    override fun saveMessage(message: Message, isLocal: Boolean): Single<Message> {
        // isLocal is passed only to the mapper and shapes the database row.
        val messageEntity = mapper.toDbModel(message, isLocal)

        val saveMessage = saveDbMessage(messageEntity)

        // Runs when attachments are non-null and non-empty; null or empty lists skip straight to
        // completion.
        val saveAttachments = if (message.attachments?.isEmpty() == false) {
            val attaches = message.attachments!!
            // filterIsInstance keeps only Message.Attachment elements, and they are linked to the
            // mapped row's id.
            val attachmentsEntity = mapper.toDbAttachments(attaches.filterIsInstance<Message.Attachment>(), messageEntity.id)
            messageDao.deleteMessage(message.id)
                .andThen(messageDao.insertAttachments(*attachmentsEntity.toTypedArray()))
        } else {
            Completable.complete()
        }

        // The attachment steps start only after the message insert completes, and the Single emits
        // the same message object that was passed in.
        return saveMessage.andThen(saveAttachments).toSingle {
            message
        }
    }

    private fun saveDbMessage(message: MessageDbModel): Completable {
        messageId = message.id
        return messageDao.insertMessages(message)
    }

    override fun setMessageFailed(messageId: String, isFailed: Boolean): Single<Boolean> {
        return messageDao.updateSendingFailed(messageId, isFailed).toSingle { true }
    }

    override fun setChat(chatInfo: Chat) {
        // Order: memory first, then the persistent cache, then the notification, so a subscriber
        // that calls getChat sees the new value.
        this.chat = chatInfo
        cache.saveChatEntity(mapper.toChatEntity(chatInfo))
        chatSubject.onNext(chatInfo)
    }

    override fun syncMessages(): Completable {
        // mergeWith subscribes to both deletions and completes when both finish; an error in
        // either fails the whole Completable.
        return messageDao.deleteAllAttachments().mergeWith(messageDao.deleteAll())
    }

    override fun readFileBytes(data: Uri): ByteArray {
        val inputStream: InputStream? = context.contentResolver.openInputStream(data)
        val byteBuffer = ByteArrayOutputStream()

        // Reads in 16384-byte chunks until read returns -1, so the whole content ends up in
        // memory.
        val bufferSize = 1024 * 16
        val buffer = ByteArray(bufferSize)

        var len = 0
        // also stores the count in len before the comparison, so each write copies only the bytes
        // just read.
        while (inputStream!!.read(buffer, 0, buffer.size).also { len = it } != -1) {
            byteBuffer.write(buffer, 0, len)
        }
        inputStream.close()
        return byteBuffer.toByteArray()
    }

    // Marks every message loaded from the database as failed to send
    private var subscription: Disposable = messageDao.getAllMessages()
        .toObservable()
        .flatMap { observableList -> Observable.fromIterable(observableList) }
        .flatMapSingle { it ->
            setMessageFailed(it.message.id, true)
        }
        .subscribeOn(Schedulers.io())
        .let {
            // This chain is subscribed when the instance is constructed, because this initializer
            // runs after the fields and init block above. Results from setMessageFailed are
            // ignored, and any error is only printed to standard output.
            it.subscribe({}, { System.out.println(it) })
        }
}

/*
 * Coordinates chat state and messages between a local store, a remote API store and a socket
 * store, and exposes them as RxJava streams. The locally stored Chat is the shared state: many
 * methods read it, and its closed and closeRequest flags decide whether a send reuses the current
 * chat or goes through chatStart, which saves the new chat and opens the socket. Outgoing messages
 * are saved locally first, then sent by sendMessageWithPhotos in a delayed background
 * subscription. That subscription marks failed messages and pushes the error to the subject
 * returned by getIncomingMessages. Socket events update the stored chat flags and forward new
 * message lists to the main thread.
 */
package ru.brarivex.android.data.repository

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import ru.brarivex.android.data.error.ChatNotFoundException
import ru.brarivex.android.data.mapper.MessagesMapper
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.repository.message.ChatMessage
import ru.brarivex.android.data.repository.message.LocalMessageDataStore
import ru.brarivex.android.data.repository.message.MessageDataStoreFactory
import ru.brarivex.android.data.repository.message.RemoteMessageDataStore
import ru.brarivex.android.data.repository.message.SocketMessageDataStore
import ru.brarivex.android.data.resource.AppMessageProvider
import ru.brarivex.android.data.resource.ExceptionType
import ru.brarivex.android.domain.model.chat.Chat
import ru.brarivex.android.domain.model.chat.Message
import ru.brarivex.android.domain.repository.MessagesRepository

class MessagesRepositoryImpl(
    factory: MessageDataStoreFactory,
    private val messageProvider: AppMessageProvider
) : MessagesRepository {

    /**
     * The three stores are taken from the factory once, at construction, and shared by every call
     * on this instance.
     */
    private val localStore = factory.getLocalStore()
    private val remoteStore = factory.getRemoteStore()
    private val socketStore = factory.getSocketStore()

    private val unreadCount = AtomicInteger(0)
    /**
     * Starts at 0, and as a BehaviorSubject it replays the latest unread count to each new
     * subscriber of getMessageUpdates.
     */
    private val chatSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)
    /**
     * Carries errors from background sends, which callers cannot see because sendMessageWithPhotos
     * has already returned true.
     */
    private val messageSubject: PublishSubject<Throwable> = PublishSubject.create()

    /**
     * Holds only the most recent delayed send, so markRead can cancel that one while any earlier
     * pending sends keep running.
     */
    private var disposable: Disposable? = null


    /**
     * Resolves the current chat by comparing fresh history with the local copy. When the room ids
     * match but the socket URL changed, the local chat is saved with the new config and the socket
     * reconnects. When the URLs are equal, the local chat is returned. A different room, or no
     * local chat, starts a new chat. Errors from chatStart also reach the handler below.
     */
    override fun getMessagesInfo(): Single<Chat> {
        return remoteStore.fetchHistory().flatMap {
            localStore.getChat()?.let { localChat ->
                if(it.info.roomId == localChat.info.roomId) {
                    if(it.config.url != localChat.config.url){
                        localChat.copy(config = it.config).run{
                            localStore.setChat(this)
                            socketStore.connect(this.config.url, localChat.info)
                            Single.just(it)
                        }
                    }else{
                        Single.just(localChat)
                    }
                }else{
                    chatStart() //Если roomId не совпадает, то начать новый чат
                }
            } ?: chatStart()
        }.onErrorResumeNext {
            val noChatMsg = messageProvider.formatMessage(
                ExceptionType.NO_CHAT
            )
            localStore.getChat()?.let { chatLoc ->
                if(it is ChatNotFoundException){
                    localStore.setChat(chatLoc.copy(closed = true))
                    Single.error<Chat> {
                        RetrofitException.unexpectedError(
                            Exception(noChatMsg)
                        )
                    }
                }else{
                    if(!chatLoc.closed) {
                        localStore.setChat(chatLoc.copy(closed = true))
                        Single.error<Chat> {
                            RetrofitException.unexpectedError(
                                Exception(noChatMsg)
                            )
                        }
                    }else{
                        Single.just(chatLoc).doOnSuccess {
                            localStore.setChat(chatLoc) //синхронизация с локальным кешом
                        }
                    }
                }
            }?: Single.error<Chat> { RetrofitException.unexpectedError(Exception(noChatMsg)) }
        }
    }

    override fun connect(): Completable {
        // fromCallable defers the work until subscription, and the socket is connected only when a
        // stored chat exists and is not closed.
        return Completable.fromCallable {
            localStore.getChat()?.let {
                if(!it.closed)
                socketStore.connect(it.config.url, it.info)
            }
        }
    }

    override fun sendMessage(message: Message): Completable {
        return localStore.saveMessage(message, false).ignoreElement()
    }

    /**
     * Handles socket events as a side step. Finish closes the stored chat and disconnects.
     * VoteFinish sets closeRequest. Connected writes the stored chat back unchanged. Only
     * NewMessage events with a non-empty list reach the observer, on the main thread.
     */
    override fun subscribeMessages(observer: Observer<in List<Message>>) {
        socketStore.observeMessages()
            .doOnNext { message ->
                when {
                    message is ChatMessage.Finish -> {
                        localStore.getChat()?.let {
                            localStore.setChat(it.copy(closed = true, closeRequest = false))
                            disconnect().subscribe()
                        }
                    }
                    message is ChatMessage.VoteFinish -> {
                        localStore.getChat()?.let {
                            localStore.setChat(it.copy(closeRequest = true))
                        }
                    }
                    message is ChatMessage.Connected -> {
                        localStore.getChat()?.let {
                            localStore.setChat(it)
                        }
                    }
                }
            }
            .map { if (it is ChatMessage.NewMessage) it.messages else emptyList() }
            .filter { mList -> mList.isNotEmpty() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun unsubscribeMessages(observer: Observer<in Chat>) {
        // Despite the name, this subscribes the observer to changes of the locally stored chat.
        localStore.subscribeToChatChanges(observer)
    }

    /**
     * On success the new chat is stored before the socket connects, so later calls to getChat see
     * it.
     */
    override fun chatStart(): Single<Chat> {
        return remoteStore.chatStart().doOnSuccess {
            localStore.setChat(it)
            socketStore.connect(it.config.url, it.info)
        }
    }

    override fun clearHistory(): Completable {
        // The disconnect runs as soon as clearHistory is called, not when the returned Completable
        // is subscribed.
        disconnect().subscribe()
        return localStore.clearMessages()
    }

    override fun disconnect(): Completable {
        return Completable.fromCallable {
            socketStore.disconnect()
        }
    }

    override fun getMessageUpdates(): Subject<Int> = chatSubject

    override fun setFinished(isFinished: Boolean): Completable {
        // Without a stored chat this fails with "Chat not found". With isFinished true, the chat
        // is closed and the socket disconnected. With false, only the pending close request is
        // cleared.
        return localStore.getChat()?.let {
            remoteStore.setFinished(it.info, isFinished).doOnComplete {
                if(isFinished){
                    localStore.setChat(it.copy(closed = true, closeRequest = false))
                    socketStore.disconnect()
                }else{
                    localStore.setChat(it.copy(closeRequest = false))
                }
            }
        } ?: Completable.error(RetrofitException.unexpectedMessage("Chat not found"))
    }

    override fun sendVote(vote: Int): Completable {
        // With no stored chat, the vote is skipped and the Completable completes normally.
        return localStore.getChat()?.let {
            remoteStore.sendVote(it.info, vote).doOnComplete {
                localStore.setChat(it.copy(vote = vote))
            }
        }?: Completable.complete()
    }

    override fun markRead(): Completable {
        // Cancels the last delayed send, if it has not finished, before syncing local messages.
        disposable?.dispose()
        return localStore.syncMessages()
    }

    override fun editMessage(message: Message): Single<Boolean> {
        // Clears the failed flag and then resends. Attachment URLs are parsed back into Uris. When
        // attachments is null, photos is null and the message goes out as text.
        return localStore.setMessageFailed(message.id, false)
            .flatMap {
                val uploadData = message.attachments?.filterIsInstance<Message.Attachment>()?.map { photo ->
                    Uri.parse(photo.url)
                }
                sendMessage(message, uploadData)
            }
    }

    override fun uploadAttachments(data: List<String>): Single<Boolean> {
        val message = buildMessage("", data)
        return localStore.saveMessage(message, true)
            .flatMap {
                val uploadData = it.attachments?.filterIsInstance<Message.Attachment>()?.map { photo ->
                    Uri.parse(photo.url)
                }
                sendMessage(it, uploadData)
            }
    }

    override fun sendText(message: String): Single<Boolean> {
        return buildMessage(message, emptyList()).run{
            localStore.saveMessage(this, true).flatMap { sendMessage(it, null) }
        }
    }

    override fun loadMessagesPage(count: Int, offset: Int): Single<List<Message>> {
        return remoteStore.fetchMessagesPage(count, offset)
    }

    override fun observeMessages(): Flowable<List<Message>> {
        return localStore.getMessages()
    }

    override fun setUnreadCount(unreadMessages: Int?): Completable {
        return Completable.fromCallable {
            this.unreadCount.set(unreadMessages ?: 0)
            this.chatSubject.onNext(this.unreadCount.get())
        }
    }

    override fun getIncomingMessages(): PublishSubject<Throwable> = messageSubject

    /**
     * For example, a call with an empty string and two paths gives a message with empty text and
     * two image attachments titled "Photo".
     */
    private fun buildMessage(message: String, data: List<String>): Message {
        // The id is the millisecond timestamp, so two messages built in the same millisecond share
        // an id. Each attachment is a photo.
        val date = Date()
        return Message(
            id = date.time.toString(),
            dt = date.time,
            date = MessagesMapper.getDayMonthFormat().let { synchronized(it) { it.format(date) } },
            time = MessagesMapper.getTimeFormat().let { synchronized(it) { it.format(date) } },
            message = message,
            attachments = data.mapIndexed { _, s ->
                Message.Attachment(
                    title = "Photo",
                    description = "",
                    url = s,
                    isImage = true
                )
            },
            isOutgoing = true
        )
    }

    /**
     * A closed chat, or no stored chat, starts a new chat before sending. If either of those sends
     * fails, the message is marked failed and the original error is rethrown by the map.
     */
    private fun sendMessage(message: Message, photos: List<Uri>?): Single<Boolean> {

        return localStore.getChat()?.let {
            if (it.closed) {
                chatStart().flatMap { chat ->
                    sendMessageWithPhotos(
                        message,
                        chat.info,
                        photos ?: emptyList()
                    )
                }.onErrorResumeNext { throwable ->
                    localStore.setMessageFailed(message.id, true).map {
                        throw throwable
                    }
                }
            } else {
                // For an open chat, closeRequest is reset on the chat object before sending.
                it.closeRequest = false
                sendMessageWithPhotos(message, it.info, photos ?: emptyList())
            }
        } ?: chatStart().flatMap { chat ->
            sendMessageWithPhotos(message, chat.info, photos ?: emptyList())
        }.onErrorResumeNext { throwable ->
            localStore.setMessageFailed(message.id, true).map {
                throw throwable
            }
        }
    }

    private fun sendMessageWithPhotos(
        message: Message,
        chatInfo: Chat.Info,
        photoData: List<Uri>
    ): Single<Boolean> {
        // Text goes through sendMessage, and attachments go as a batch of file bytes. The bytes
        // are read now, on the calling thread, before the delay starts.
        val res = if (photoData.isEmpty()) {
            remoteStore.sendMessage(message.message, chatInfo, Date(message.dt))
        } else {
            val fileData = photoData.map {
                localStore.readFileBytes(it)
            }
            remoteStore.sendBatch(fileData, chatInfo, Date(message.dt))
        }
        // Sending runs in the background after a delay; failures go to messageSubject
        disposable = Single.just(true).delay(5, TimeUnit.SECONDS, Schedulers.computation()).flatMap {
            res
        }.flatMap {
            localStore.updateMessage(message, it)
        }.onErrorResumeNext { error ->
            localStore.setMessageFailed(message.id, true).map {
                throw error
            }
        }.subscribe({ }, { error ->
            messageSubject.onNext(error)
        })
        // Always reports true at once, because the real outcome arrives later through the local
        // store or messageSubject.
        return Single.just(true)
    }
}

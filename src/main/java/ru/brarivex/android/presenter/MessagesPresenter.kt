/*
 * Drives the chat message screen through a Moxy view state: it loads history page by page, sends
 * text, files, votes and a finish request, and cancels push notifications for the messages it
 * shows. Fetched pages and incoming repository messages are only handed to the caching use case,
 * and the view receives messages solely when localMessageSubject emits a list. The fields page,
 * allLoaded, loading and reloading are shared by the first-page load, pagination and the send
 * paths, and reloading decides whether a rendered list scrolls to the end. Subscriptions made on
 * first attach are added to compositeDisposable, while connect and disconnect keep no handle to
 * their calls.
 */
package ru.brarivex.android.presenter

import android.app.NotificationManager
import android.content.Context

import io.reactivex.observers.DisposableSingleObserver

import moxy.InjectViewState

import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.message.CacheMessageUseCase
import ru.brarivex.android.domain.interactor.message.ChatFinishUseCase
import ru.brarivex.android.domain.interactor.message.ChatResendMessageUseCase
import ru.brarivex.android.domain.interactor.message.ChatSendFileUseCase
import ru.brarivex.android.domain.interactor.message.ChatSendMessageUseCase
import ru.brarivex.android.domain.interactor.message.ChatVoteUseCase
import ru.brarivex.android.domain.interactor.message.DeleteMessageUseCase
import ru.brarivex.android.domain.interactor.message.GetChatUseCase
import ru.brarivex.android.domain.interactor.message.GetMessagePageUseCase
import ru.brarivex.android.domain.interactor.message.LocalMessageSubject
import ru.brarivex.android.domain.interactor.message.MessageIssueSubject
import ru.brarivex.android.domain.interactor.message.SetUnreadMessageCountUseCase
import ru.brarivex.android.domain.model.chat.Chat
import ru.brarivex.android.domain.model.chat.Message
import ru.brarivex.android.domain.repository.MessagesRepository
import ru.brarivex.android.util.ObserverLite
import ru.brarivex.android.view.MessagesView

import timber.log.Timber

@InjectViewState
class MessagesPresenter(context: Context,
                        private val localMessageSubject: LocalMessageSubject,
                        private val messageIssueSubject: MessageIssueSubject,
                        private val cache: AppCache,
                        private val repository: MessagesRepository,
                        private val loadMessagePageUseCase: GetMessagePageUseCase,
                        private val sendFileUseCase: ChatSendFileUseCase,
                        private val sendMessageUseCase: ChatSendMessageUseCase,
                        private val resendMessageUseCase: ChatResendMessageUseCase,
                        private val voteUseCase: ChatVoteUseCase,
                        private val finishUseCase: ChatFinishUseCase,
                        private val getChatUseCase: GetChatUseCase,
                        private val setUnreadMessageCountUseCase: SetUnreadMessageCountUseCase,
                        private val deleteMessageUseCase: DeleteMessageUseCase,
                        private val cacheMessageUseCase: CacheMessageUseCase
) : BasePresenter<MessagesView>() {
    /**
     * Index of the next page to request. It stays 0 until the first page succeeds, and
     * showMessages relies on that to tell an empty history apart.
     */
    private var page: Int = 0
    /**
     * Set when a fetched page holds fewer than 20 messages, after which loadNextPage refuses to
     * fetch.
     */
    private var allLoaded: Boolean = false
    /**
     * Passed as isScrollEnd whenever localMessageSubject emits. It is true after the first-page
     * load and own sends, and false after pagination or a resend, so older messages do not jump
     * the list to its end.
     */
    private var reloading: Boolean = false
    private var selectedMessage: Message? = null
    private val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Starts true, so loadMore does nothing until the first page request finishes, whether it
     * succeeds or fails. After that it blocks overlapping page requests.
     */
    private var loading: Boolean = true

    fun connect() {
        repository.connect().subscribe()
    }

    override fun onDestroy() {
        disconnect()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState?.showLoading(true)
        loadFirstPage()

        // Only incoming messages are cached from this stream, and outgoing ones are skipped.
        repository.subscribeMessages(object : ObserverLite<List<Message>>(compositeDisposable) {
            override fun onNext(list: List<Message>) = list.forEach {
                if (!it.isOutgoing) {
                    cacheMessage(it)
                }
            }
        })

        repository.unsubscribeMessages(object : ObserverLite<Chat>(compositeDisposable) {
            override fun onNext(any: Chat) {
                viewState?.showChatInfo(any)
            }
        })

        // The only path by which messages reach the view. Scrolling follows whatever value
        // reloading was last set to.
        localMessageSubject.subscribe(object : ObserverLite<List<Message>>(compositeDisposable) {
            override fun onNext(list: List<Message>) = showMessages(list, reloading)
        })

        messageIssueSubject.subscribe(object : ObserverLite<Throwable>(compositeDisposable) {
            override fun onNext(any: Throwable) {
                viewState?.showException(any)
            }
        })

        viewState.showChat()
    }

    /**
     * Runs on every attach, not only the first, so the unread counter is reset to 0 each time the
     * screen is shown. Failures are ignored.
     */
    override fun attachView(view: MessagesView) {
        super.attachView(view)
        setNullUnreadMessageCount()
    }

    fun disconnect() {
        repository.disconnect().subscribe()
    }

    /**
     * The repository is connected only after the chat is fetched. A failure is just logged and no
     * connection is made.
     */
    fun loadChat() {
        getChatUseCase.execute(object : DisposableSingleObserver<Chat>() {
            override fun onSuccess(chat: Chat) {
                connect()
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
            }
        }, null)
    }

    fun onDeleteMessageClick() {
        selectedMessage = null
        deleteMessageUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {

            }

            override fun onError(e: Throwable) {
                Timber.d(e)
            }

        }, Unit)
    }

    /**
     * Unlike the send paths, this clears reloading so the next emitted list is not scrolled to the
     * end, and it leaves the timer alone.
     */
    fun resendMessage(message: Message) {
        reloading = false
        viewState.clear()
        resendMessageUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(chat: Boolean) {
                viewState.showLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.showError(e)
            }
        }, message)
    }

    fun loadMore() {
        loadNextPage()
    }

    fun sendFiles(data: List<*>, filename: String?) {
        reloading = true
        viewState.clear()
        viewState.clearTimer()
        sendFile(data, filename)
    }

    fun sendMessage(message: String) {
        reloading = true
        viewState.clear()
        viewState.clearTimer()
        sendTextMessage(message)
    }

    private fun showMessages(list: List<Message>, isScrollEnd: Boolean) {
        // page is 0 only until the first page succeeds, so the empty state is shown only for an
        // empty list emitted before that. Later empty lists go to renderMessages.
        if (page == 0 && list.isEmpty()) {
            viewState.renderEmpty()
            return
        }

        cancelNotifications(list)
        viewState.renderMessages(list, isScrollEnd)
    }

    private fun cancelNotifications(list: List<Message>) = list.forEach {
        cancelMessageNotification(it.id)
    }

    private fun cancelMessageNotification(id: String) {
        // The cache maps a message id to the id its notification was posted with, and a missing
        // entry means there is nothing to cancel. The entry is removed after cancelling, so later
        // renders of the same message skip it.
        val notificationTag = cache.getNotificationInt(id)
        notificationTag?.let {
            notificationManager.cancel("ru.brarivex.android.push.TAG", notificationTag)
            cache.removeNotificationValue(id)
        }
    }

    private fun cacheMessage(message: Message) {
        cacheMessageUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {

            }

            override fun onError(e: Throwable) {
                viewState?.showException(e)
            }
        }, message)
    }

    /**
     * Restarts history from page 0 with reloading set, so the list emitted afterwards scrolls to
     * the end.
     */
    fun loadFirstPage() {
        reloading = true
        page = 0
        viewState?.showLoading(true)
        loadMessagePageUseCase.execute(object : DisposableSingleObserver<List<Message>>() {
            override fun onSuccess(list: List<Message>) {
                // a page shorter than the page size, including an empty one, is the last one
                allLoaded = list.size < 20

                // Messages go to the cache, not to the view, and appear only once
                // localMessageSubject emits them.
                for (message in list) {
                    cacheMessage(message)
                }

                // The pagination spinner stays visible while more pages may exist.
                viewState?.showPaginationProgress(!allLoaded)
                viewState?.showLoading(false)
                // Example: a full page of 20 leaves allLoaded false and moves page from 0 to 1, so
                // the next loadMore asks for page 1.
                page++
                loading = false
            }

            // Clearing loading unblocks loadMore. page is not advanced, so the same page is
            // requested next time.
            override fun onError(e: Throwable) {
                loading = false
                Timber.e(e)
                viewState?.showLoading(false)
                viewState?.renderErrorConnection()
            }
        }, page)
    }

    private fun setNullUnreadMessageCount() {
        setUnreadMessageCountUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {

            }

            override fun onError(e: Throwable) {
            }
        }, 0)
    }

    private fun loadNextPage() {
        // Drops the call while a request is in flight or after a short page. For example, after
        // pages of 20 and then 7 messages, allLoaded is true and further scrolling fetches
        // nothing.
        if (loading || allLoaded) {
            return
        }

        reloading = false
        loading = true
        viewState?.showPaginationProgress(true)
        loadMessagePageUseCase.execute(object : DisposableSingleObserver<List<Message>>() {
            override fun onSuccess(list: List<Message>) {
                allLoaded = list.size < 20

                list.forEach(::cacheMessage)

                viewState?.showPaginationProgress(false)
                viewState?.showChat()
                viewState?.showLoading(false)

                // page only advances on success, so a failed page is requested again on the next
                // loadMore.
                page++
                loading = false
            }

            override fun onError(e: Throwable) {
                loading = false
                Timber.e(e)
                viewState?.showLoading(false)
            }
        }, page)
    }

    private fun sendTextMessage(message: String) {
        sendMessageUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(chat: Boolean) {
                viewState.showLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.showError(e)
            }
        }, message)
    }

    private fun sendFile(data: List<*>, filename: String?) {
        sendFileUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(res: Boolean) {
                viewState.showLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
                viewState.showLoading(false)
            }
        }, data)
    }

    /**
     * The loading indicator is shown before the request and hidden on both success and error.
     */
    fun vote(vote: Int) {
        viewState.showLoading(true)
        voteUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(chat: Boolean) {
                viewState.showLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.showException(e)
            }
        }, vote)
    }


    /**
     * The flag goes straight to the finish use case, and the loading indicator brackets the
     * request in the same way as vote.
     */
    fun finishChat(isFinished: Boolean) {
        viewState.showLoading(true)
        finishUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(res: Boolean) {
                viewState.showLoading(false)
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
                viewState.showLoading(false)
            }
        }, isFinished)
    }
}

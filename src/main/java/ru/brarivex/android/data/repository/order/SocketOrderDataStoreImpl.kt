/*
 * Turns messages from the orders socket client into a reactive stream of domain orders. On
 * construction it subscribes to the client's message stream, maps each non-empty batch through
 * OrderMapper, and republishes it on a shared PublishSubject. It also installs an Android logging
 * handler and sets the socket.io client loggers to FINEST. subscribe configures the client with a
 * url and hash. getUpdates hands out the subject, and disconnect passes straight to the client.
 */
package ru.brarivex.android.data.repository.order

import android.util.Log
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.logging.Level
import java.util.logging.Logger
import ru.brarivex.android.data.mapper.OrderMapper
import ru.brarivex.android.data.net.socket.OrdersIoSocketClient
import ru.brarivex.android.data.utility.AndroidLoggingHandler
import ru.brarivex.android.domain.model.Order

class SocketOrderDataStoreImpl(private val socketClient: OrdersIoSocketClient,
                               private val orderMapper: OrderMapper) : SocketOrderDataStore {

    /**
     * A PublishSubject replays nothing, so a caller of getUpdates only receives batches that
     * arrive after it subscribes.
     */
    private val ordersSubject = PublishSubject.create<List<Order>>()
    private val subscription: Disposable
    init {
        subscription = socketClient.messageSubject
                .subscribe { list ->
                    if (list.isNotEmpty())
                        ordersSubject.onNext(list.map { orderMapper.toOrder(it, true) })
                }

        AndroidLoggingHandler.install(AndroidLoggingHandler())
        Logger.getLogger("io.socket.client.Socket").level = Level.FINEST
        Logger.getLogger("io.socket.engineio.client.Socket").level = Level.FINEST
        Logger.getLogger("io.socket.client.Manager").level = Level.FINEST
    }

    override fun subscribe(url: String, hash: String): Single<Boolean> {
        Log.d("open", "<---------------------open socket connection")
        // fromCallable delays configure until the Single is subscribed. It then emits true, or
        // passes on as onError anything that configure throws.
        return Single.fromCallable{ connectSocket(url, hash) }
    }

    private fun connectSocket(url: String, hash: String): Boolean {
        socketClient.configure(url, hash)
        return true
    }

    override fun disconnect() {
        socketClient.disconnect()
    }

    /**
     * The subject itself is returned, so holders can also push lists into it.
     */
    override fun getUpdates(): Subject<List<Order>> {
        return ordersSubject
    }
}

/*
 * Keeps one Socket.IO connection to the orders feed and republishes the order status lists it
 * receives through messageSubject. configure stores the url and user hash and rebuilds the
 * connection only when either value changed or no socket exists. connect builds a websocket-only
 * socket whose OkHttp client comes from createWebSocket, and disconnect tears that socket down. On
 * every connect event the user hash is sent under setIdentifier, so each reconnect identifies
 * again; message events are parsed into OrdersSocketMessage and their orderStatus lists are
 * emitted.
 */
package ru.brarivex.android.data.net.socket

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.reactivex.subjects.PublishSubject
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.util.Date
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import ru.brarivex.android.data.entity.OrderEntity
import ru.brarivex.android.data.net.socket.message.OrdersSocketMessage
import ru.brarivex.android.data.net.util.DateTypeAdapter
import ru.brarivex.android.data.net.util.LetsScriptCertificates
import ru.brarivex.android.data.net.util.NullableTypeAdapterFactory

@Singleton
class OrdersIoSocketClient {

    /**
     * Registers the nullable factory and DateTypeAdapter, so Date fields in socket messages accept
     * ISO 8601 or that adapter's fallback pattern.
     */
    private val gson: Gson =
        GsonBuilder()
            .registerTypeAdapterFactory(NullableTypeAdapterFactory())
            .registerTypeAdapter(Date::class.java, DateTypeAdapter())
            .create()

    private var socket: Socket? = null

    private var userHash: String? = null

    private var url: String? = null

    /**
     * Emits on whatever thread the socket delivers events on, and a PublishSubject replays nothing
     * to late subscribers.
     */
    val messageSubject: PublishSubject<List<OrderEntity>> = PublishSubject.create()

    private val connectionSubject: PublishSubject<Boolean> = PublishSubject.create()

    fun configure(url: String, userHash: String) {

        // Calling again with the same pair while a socket exists does nothing, so repeated
        // configure calls keep the live connection.
        if (url == this.url && userHash == this.userHash && this.socket != null) {
            return
        }
        this.url = url
        this.userHash = userHash
        // Disconnecting first leaves socket null, so connect has no old socket to close on this
        // path.
        disconnect()
        connect()
    }

    fun connect(): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        val opts = IO.Options()
        // This sets a process-wide default on IO, so every Socket.IO socket created afterwards
        // opens its websocket through createWebSocket, not only this one.
        IO.setDefaultOkHttpWebSocketFactory(object : WebSocket.Factory {
            override fun newWebSocket(request: Request, listener: WebSocketListener): WebSocket =
                createWebSocket(request, listener)
        })
        opts.transports = arrayOf("websocket")
        // A brarivex.api.url system property, when set, takes the place of the configured url.
        val socketLocal = IO.socket(System.getProperty("brarivex.api.url") ?: url, opts)

        socketLocal.on("connect", connectListener)
        socketLocal.on("connect_timeout", disconnectListener)
        socketLocal.on("connect_error", disconnectListener)
        socketLocal.on("message", messageListener)
        socketLocal.connect()

        // When connect is called directly while a socket is live, the old socket is torn down only
        // after the new one has started connecting.
        if (socket != null) {
            disconnect()
        }

        socket = socketLocal

        return true
    }

    private fun sendIdentifier() {
        if (socket?.connected() != true || userHash.isNullOrEmpty()) {
            return
        }
        val apiClient = JSONObject()
        apiClient.put("clientKey", "all-orders")
        apiClient.put("identifier", userHash)
        socket?.emit("setIdentifier", apiClient)
    }

    fun disconnect() {
        // The field is cleared before disconnecting, and off() removes every listener, so no later
        // event from the old socket reaches the subjects.
        val socketLocal = socket ?: return
        socket = null
        socketLocal.disconnect()
        socketLocal.off()
    }

    private val connectListener = Emitter.Listener { args ->
        notifyConnected(args)
    }

    private val disconnectListener = Emitter.Listener { args ->
        notifyDisconnected(args)
    }

    private val messageListener = Emitter.Listener { args -> handleMessages(args) }

    private fun notifyConnected(args: Array<out Any?>) {
        sendIdentifier()
        connectionSubject.onNext(true)
    }

    private fun notifyDisconnected(args: Array<out Any?>) {
        connectionSubject.onNext(false)
    }

    private fun handleMessages(args: Array<out Any?>) {
        for (arg in args) {
            // An arg that is not a JSONObject becomes a null string, for which Gson returns null,
            // so the arg is skipped. Malformed JSON is logged and skipped instead of ending the
            // loop.
            val parsed = try {
                gson.fromJson((arg as? JSONObject)?.toString(), OrdersSocketMessage::class.java)
            } catch (t: Throwable) {
                Log.e("OrdersIoSocket Error", t.stackTraceToString())
                null
            }

            if (parsed != null) {
                messageSubject.onNext(parsed.data.orderStatus)
            }
        }
    }

    companion object {

        private fun createWebSocket(
            request: Request,
            listener: WebSocketListener
        ): WebSocket {
            val cert = LetsScriptCertificates
            val client = OkHttpClient.Builder()
                .sslSocketFactory(cert.sslSocketFactory, cert.trustManager)
                .build()
            return client.newWebSocket(request, listener)
        }
    }
}

/*
 * Keeps a WebSocket chat session alive with OkHttp, sends a start command carrying the chat plus a
 * periodic ping, and turns incoming JSON frames into ChatMessage values on a subject. connect
 * builds an Observable; subscribing to it stores the emitter and opens the socket, and disposing
 * it through disposeConnection closes the socket and clears the connected flag. OkHttp listener
 * callbacks parse each frame with parseMessage and route it through handleMessage. On close or
 * failure the client reconnects after a pause while the flag is still set. The cache's
 * isAutoComplete flag is written on messages and read on votes.
 */
package ru.brarivex.android.data.net.socket

import com.google.gson.Gson
import com.google.gson.JsonObject
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONObject
import ru.brarivex.android.data.cache.ChatCache
import ru.brarivex.android.data.entity.chat.ChatInfoEntity
import ru.brarivex.android.data.net.util.LetsScriptCertificates

@Suppress("PrivatePropertyName")
class ChatSocketClient constructor(
    private val cache: ChatCache
) : WebSocketListener() {

    /**
     * Set by connect and by disposal, and read from OkHttp listener callbacks, so a reconnect
     * stops once the connection has been disposed.
     */
    @Volatile
    private var connected = false
    /**
     * Becomes true as soon as a socket is requested, not when it opens, so openSocket and
     * disconnect do not act twice.
     */
    private var socketOpen = false

    private lateinit var webSocket: WebSocket
    /**
     * Assigned only when connect subscribes, so every listener callback that emits events needs
     * connect to have run first.
     */
    private lateinit var emitter: ObservableEmitter<Event>

    lateinit var url: String
    lateinit var chat: ChatInfoEntity

    private var pingDisposable: Disposable? = null
    private var connectDisposable: Disposable? = null

    private val messageSubject: PublishSubject<ChatMessage> = PublishSubject.create()

    private val logger = Logger.getLogger(ChatSocketClient::class.java.name)
    private val okHttpClient by lazy {
        OkHttpClient.Builder()
            .sslSocketFactory(LetsScriptCertificates.sslSocketFactory, LetsScriptCertificates.trustManager)
            .readTimeout(10000, TimeUnit.SECONDS)
            .writeTimeout(10000, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .build()
    }

    fun connect(url: String, chat: ChatInfoEntity) {
        // A system property, when set, replaces the passed url.
        this.url = System.getProperty("brarivex.api.url") ?: url
        this.chat = chat
        // Subscribing runs this block at once, so the emitter is stored and the socket requested
        // before connect returns.
        connectDisposable = Observable.create<Event> { emitter: ObservableEmitter<Event> ->
            this.emitter = emitter
            connected = true
            openSocket()
        }
            .doOnDispose {
                // Closing the socket comes before clearing the flag.
                disconnect()
                connected = false
            }.doOnError {
                logger.log(Level.WARNING, it.localizedMessage)
            }
            .subscribe {
                when (it.type) {
                    Event.Type.OPENED -> {}
                    Event.Type.CLOSED -> {}
                    Event.Type.ERROR -> {}
                    null -> {}
                }
            }
    }

    /**
     * Disposing triggers the doOnDispose block in connect, which is the only place connected is
     * set back to false.
     */
    fun disposeConnection() {
        connectDisposable?.dispose()
    }

    fun observeMessages(): Observable<ChatMessage> = messageSubject

    private fun disconnect(){
        if (socketOpen) {
            logger.log(Level.INFO, "Disconnecting...")
            pingDisposable?.dispose()
            // Code 1000 is the WebSocket normal-closure status; the ping is stopped first so no
            // ping is sent after the close.
            webSocket.close(1000, "")
            socketOpen = false
        } else {
            logger.log(Level.INFO, "Already disconnected")
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        emitter.onNext(
            Event(
                Event.Type.CLOSED
            )
        )
        logger.log(Level.INFO, "onClosed reason: $reason, code: $code")
        // Only a close that follows the server's close or a disconnect reaches here.
        scheduleReconnect()
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Echoing the close code lets OkHttp finish the close handshake, after which onClosed
        // runs.
        webSocket.close(code, reason)
        logger.log(Level.INFO, "onClosing reason: $reason, code: $code")
    }

    /**
     * A failed connect or dropped socket emits an ERROR event that carries the throwable, then
     * retries through scheduleReconnect.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        emitter.onNext(Event(Event.Type.ERROR, t))
        logger.log(Level.INFO, "onFailure", t)
        scheduleReconnect()

    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        logger.log(Level.INFO, "onMessage() $text")
        val parsed = parseMessage(text)
        handleMessage(parsed)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        logger.log(Level.INFO, "onMessage() $bytes")
        val parsed = parseMessage(bytes.toString())
        handleMessage(parsed)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        val headers = hashMapOf<String, Any>().apply {
            put("body", chat)
        }
        // The first frame after opening is a start command, with the chat entity serialized under
        // the "body" key.
        this.webSocket.send(toJson(Message(Commands.START, headers = headers)))
        logger.log(Level.INFO, "onOpen")
    }

    private fun toJson(message: Message): String {
        val obj = JsonObject()
        if (message.command != null) {
            obj.addProperty("action", message.command)
        }
        // String headers become plain properties; any other value is turned into a JSON object by
        // Gson.
        message.headers.forEach { (key, value) ->
            if(value is String){
                obj.addProperty(key, value)
            }else{
                obj.add(key, Gson().toJsonTree(value).asJsonObject)
            }
        }
        if (message.payload != null) {
            obj.add("payload", Gson().toJsonTree(message))
        }
        return obj.toString()
    }

    private fun handleMessage(message: Message) {
        when (message.command) {
            // Only a connected frame moves the connect Observable to OPENED; pong and UNKNOWN
            // frames fall through and are just logged.
            Commands.CONNECTED -> {
                emitter.onNext(
                    Event(Event.Type.OPENED)
                )
                messageSubject.onNext(ChatMessage(Codes.CONNECTED))
            }
            Commands.FINISH -> {
                messageSubject.onNext(ChatMessage(Codes.FINISH))
            }
            Commands.MESSAGE -> {
                messageSubject.onNext(ChatMessage(Codes.MESSAGE, message.payload.toString()))
                // The cache remembers whether this message cancelled the order, and a cancellation
                // also ends the chat with FINISH.
                cache.isAutoComplete = message.isOrderCancelled
                if (message.isOrderCancelled) {
                    messageSubject.onNext(ChatMessage(Codes.FINISH))
                }
            }
            Commands.VOTE -> {
                // Votes are dropped after a cancellation so no vote prompt follows an order that
                // was cancelled.
                if(!cache.isAutoComplete) messageSubject.onNext(ChatMessage(Codes.VOTE))
            }
        }
        logger.log(Level.INFO, "onMessage $message")
    }

    private fun openSocket() {
        if (!socketOpen) {
            logger.log(Level.INFO, "Connecting...")
            val request = Request.Builder()
                .url(url)
                .build()
            webSocket = okHttpClient.newWebSocket(request, this)
            socketOpen = true
            pingDisposable?.dispose()
            // The interval fires at zero delay, so one ping goes out right after the socket is
            // requested and then one every 10 seconds.
            pingDisposable =
                Observable.interval(0L, 10L, TimeUnit.SECONDS)
                    .subscribe {
                        webSocket.send(toJson(Message(Commands.PING)))
                    }
        } else {
            logger.log(Level.INFO, "Already connected")
        }
    }

    private fun parseMessage(data: String?): Message {
        // Null or blank text gives an UNKNOWN message instead of a JSON parse.
        if(data.isNullOrBlank()) return Message(Commands.UNKNOWN)
        val obj = JSONObject(data)
        // A frame without an "action" key makes getString throw a JSONException.
        val action = obj.getString("action")
        val body = when (action) {
            // Only message frames keep their body; the body becomes the payload that Message
            // splits into parameters.
            Commands.MESSAGE -> obj.getString("body")
            Commands.PONG -> ""
            else -> ""
        }
        return Message(action, body)
    }

    private fun scheduleReconnect() {
        // Blocks the calling thread for five seconds, and re-checks the flag afterwards so a
        // disposal during the pause stops the reopen.
        if (connected) {
            disconnect()
            Thread.sleep(5000)
            if (connected) openSocket()
        }
    }

    val isConnected: Boolean get() = connected

    companion object {}

    private object Codes {
        const val CONNECTED = "connected"
        const val VOTE = "vote"
        const val MESSAGE = "message"
        const val FINISH = "finish"
    }

    private class Message(
        val command: String? = null,
        val payload: String? = null,
        val headers: MutableMap<String, Any> = hashMapOf()
    ) {

        private val parsedParams = hashMapOf<String, String>()
        private val splitText: List<String>? get() = parsedParams["text"]?.split(" ")
        private val isOutgoing get() = parsedParams["is_outgoing"] == "false"
        /**
         * True only when the text is exactly three words with fixed first and last words, the
         * is_outgoing value is "false", and the id ends in "-r".
         */
        val isOrderCancelled: Boolean get() = (splitText?.let { it.size == 3 && it.first() == "Заказ" && it.last() == "отменён" }
            ?: false) && isOutgoing && parsedParams["id"]?.endsWith("-r") == true

        init {
            if (payload != null) {
                // Example: {"text":"a b c","id":"x-r"} loses its brackets and is split on quotes.
                // After the commas and colons are trimmed and the blanks dropped, this leaves
                // text, a b c, id, x-r, which become the pairs text=a b c and id=x-r.
                payload.replace("[\\[\\]{}]".toRegex(), "")
                    .split('"').map { it.trim(',', ':') }
                    .filter { it.isNotBlank() }
                    .let {
                        // Entries are taken in key-value pairs, so with an odd count the last key
                        // is dropped.
                        for (d in 0 until it.lastIndex step 2)
                            parsedParams[it[d]] = it[d + 1]
                    }
            }
        }

        override fun toString(): String {
            return "payload: $payload, headers: $headers, command: $command"
        }
    }

    data class ChatMessage(
        val action: String,
        val message: String? = null
    )

    private object Headers {

    }

    object Commands {
        const val PING = "ping"
        const val PONG = "pong"
        const val START = "start"
        const val CONNECTED = "connected"
        const val FINISH = "finish"
        const val MESSAGE = "message"
        const val VOTE = "vote"
        const val UNKNOWN = "UNKNOWN"
    }

    /**
     * Passed to the connect Observable; the ERROR type carries the throwable from onFailure.
     */
    class Event(
        val type: Type? = null,
        private val exception: Throwable? = null
    ) {
        enum class Type {
            OPENED,
            CLOSED,
            ERROR
        }
    }

}

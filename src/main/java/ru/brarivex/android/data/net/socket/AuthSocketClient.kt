/*
 * Runs a WebSocket authentication session over OkHttp and exposes it through RxJava. Calling
 * connect(url, info) builds an Observable; subscribing binds its emitter and opens the socket, and
 * disposing it closes the socket and stops reconnection. When the socket opens, a start message
 * carrying info is sent, and a ping goes out every 10 seconds. Incoming frames are parsed into
 * Message objects: connected and confirm become AuthMessage values on messageSubject, while
 * lifecycle Events go to the emitter. After a failure or close, the client waits and reconnects as
 * long as the subscribed flag is still set.
 */
package ru.brarivex.android.data.net.socket

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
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
import ru.brarivex.android.data.net.util.LetsScriptCertificates

class AuthSocketClient : WebSocketListener() {
    private val logger = Logger.getLogger(AuthSocketClient::class.java.name)
    /**
     * Set only by bindEmitter, and the callbacks use it; because it is lateinit, any callback that
     * fires before a subscription exists throws.
     */
    private lateinit var emitter: ObservableEmitter<AuthSocketClient.Event>
    private lateinit var webSocket: WebSocket
    private var pingDisposable: Disposable? = null
    private var connectDisposable: Disposable? = null
    private val messageSubject = PublishSubject.create<AuthMessage>()
    /**
     * Becomes true as soon as the socket is requested, not when it opens, so it only guards
     * connect and disconnect against repeated calls.
     */
    private var connected = false
    /**
     * Volatile because reconnect reads it from OkHttp callback threads, while dispose writes it
     * elsewhere.
     */
    @Volatile private var subscribed = false
    lateinit var url: String
    lateinit var info: AuthSocketClient.Info
    /**
     * Uses the TLS socket factory and trust manager from LetsScriptCertificates; connecting times
     * out after 10 seconds.
     */
    private val httpClient: OkHttpClient =
        OkHttpClient.Builder().sslSocketFactory(LetsScriptCertificates.sslSocketFactory, LetsScriptCertificates.trustManager)
            .readTimeout(10000L, TimeUnit.SECONDS)
            .writeTimeout(10000L, TimeUnit.SECONDS)
            .connectTimeout(10L, TimeUnit.SECONDS)
            .build()
    /**
     * In milliseconds, because it goes straight to Thread.sleep.
     */
    private val reconnectDelay: Long = 5000L
    val isSubscribed: Boolean
        get() = this.subscribed


    // Кто-то вызвал dispose() на созданном observable
    private fun onEmitterDisposed() {
        disconnect()
        // Clearing the flag stops reconnect from reopening the socket after this disconnect.
        this.subscribed = false
    }

    // Кто-то на нас подписался
    private fun bindEmitter(em: ObservableEmitter<AuthSocketClient.Event>) {
        emitter = em
        this.subscribed = true
        // Connect reads url, so url must already be set; connect(url, info) sets it before
        // subscribing.
        this.connect()
    }



    // Произошла ошибка на уровне OkHttp. Поместим это событие в эмиттер
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        // Carries the throwable with the event, then starts the reconnect cycle.
        emitter.onNext(AuthSocketClient.Event(AuthSocketClient.Event.Type.ERROR, t))
        logger.log(Level.INFO, "onFailure", t)
        reconnect()
    }

    private fun disconnect() {
        if (connected) {
            logger.log(Level.INFO, "Disconnecting...")
            pingDisposable?.dispose()
            // Code 1000 is the WebSocket normal-closure status.
            webSocket.close(1000, "")
            connected = false
        } else {
            logger.log(Level.INFO, "Already disconnected")
        }
    }

    private fun connect() {
        if (!connected) {
            logger.log(Level.INFO, "Connecting...")
            val request = Request.Builder()
                .url(url)
                .build()

            // Returns at once and registers this object as the listener, so onOpen, onMessage and
            // the close callbacks come back here.
            webSocket = httpClient.newWebSocket(request, this)
            connected = true
            // Disposing the previous ping timer first keeps two timers from running at once.
            pingDisposable?.dispose()
            // The initial delay is 0, so the first ping is sent immediately and then every 10
            // seconds after that.
            pingDisposable = Observable.interval(0L, 10L, TimeUnit.SECONDS)
                .subscribe { webSocket.send(toJsonString(AuthSocketClient.Message(
                    AuthSocketClient.Commands.Companion.PING
                ))) }
        } else {
            logger.log(Level.INFO, "Already connected")
        }
    }

    // Разбирает входящее сообщение; пустые данные дают команду UNKNOWN
    @Throws(org.json.JSONException::class)
    private fun parseMessage(data: String?): AuthSocketClient.Message {
        // Blank text skips JSON parsing entirely.
        if (data == null || data.isBlank()) return AuthSocketClient.Message(AuthSocketClient.Commands.Companion.UNKNOWN)

        val message = JSONObject(data)
        // Throws JSONException when the action key is missing, and the exception leaves onMessage
        // uncaught.
        val command = message.getString(AuthSocketClient.Headers.Companion.ACTION)
        var payload = ""

        // Only confirm reads a body, so {"action":"confirm","body":"abc"} yields
        // Message("confirm", {}, "abc"); every other command gets an empty payload.
        when (command) {
            AuthSocketClient.Commands.Companion.CONFIRM -> {
                payload = message.getString("body")
            }
            AuthSocketClient.Commands.Companion.PONG -> {
            }
        }
        // Incoming messages never carry headers.
        return AuthSocketClient.Message(command, HashMap<String, Any>(), payload)
    }

    private fun reconnect() {
        if (subscribed) {
            this.disconnect()
            // Blocks the calling thread for 5000 ms, and then checks subscribed again, because a
            // dispose during the wait must cancel the reconnect.
            Thread.sleep(reconnectDelay)
            if (subscribed) this.connect()
        }
    }

    // Вызывается, когда WS подключен. Тут будет аутентификация
    override fun onOpen(webSocket: WebSocket, response: Response) {
        // Шлем аутентификацию
        val headers = HashMap<String, Any>()
        // Gson serializes info as a nested object under its SerializedName keys, phone and
        // transport.
        headers["body"] = info
        this.webSocket.send(toJsonString(AuthSocketClient.Message(
            AuthSocketClient.Commands.Companion.START,
            headers
        )))
        logger.log(Level.INFO, "onOpen")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        logger.log(Level.INFO, "onMessage() $text")
        val message: AuthSocketClient.Message = this.parseMessage(text)
        this.dispatchMessage(message)
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        logger.log(Level.INFO, "onMessage() $bytes")
        val message: AuthSocketClient.Message = this.parseMessage(bytes.toString())
        this.dispatchMessage(message)
    }

    // Нужно отреагировать на событие
    private fun dispatchMessage(message: AuthSocketClient.Message) {
        // Commands other than connected and confirm, such as pong or UNKNOWN, are only logged.
        when (message.command) {
            AuthSocketClient.Commands.Companion.CONNECTED -> {
                // OPENED is emitted when the server answers connected, not when the socket itself
                // opens.
                this.emitter.onNext(AuthSocketClient.Event(AuthSocketClient.Event.Type.OPENED))
                this.messageSubject.onNext(AuthSocketClient.AuthMessage(
                    AuthSocketClient.Commands.Companion.CONNECTED, null, this.info))
            }
            AuthSocketClient.Commands.Companion.CONFIRM -> this.messageSubject.onNext(AuthSocketClient.AuthMessage(AuthSocketClient.Commands.Companion.CONFIRM, message.payload.toString(), this.info))
        }
        logger.log(Level.INFO, "onMessage payload: " + message.payload + ", headers:" + message.headers + ", command: " + message.command)
    }

    // Вызывается при закрытии сокета
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Closing with the server's code and reason completes the close handshake, which leads on
        // to onClosed.
        webSocket.close(code, reason)
        logger.log(Level.INFO, "onClosing reason: $reason, code: $code")
    }

    // Закрылись
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        emitter.onNext(AuthSocketClient.Event(AuthSocketClient.Event.Type.CLOSED))
        logger.log(Level.INFO, "onClosed reason: $reason, code: $code")
        // A close from either side re-enters reconnect, which acts only while subscribed.
        reconnect()
    }

    fun subscribeToMessages(observer: Observer<AuthMessage>) {
        // Because messageSubject is a PublishSubject, an observer receives only the messages
        // dispatched after it subscribes.
        messageSubject.subscribe(observer)
    }

    fun connect(url: String, info: AuthSocketClient.Info) {
        // The system property, when set, takes precedence over the url argument.
        this.url = System.getProperty("brarivex.api.url") ?: url
        this.info = info
        var observable = Observable.create(object : ObservableOnSubscribe<AuthSocketClient.Event> {
            override fun subscribe(e: ObservableEmitter<AuthSocketClient.Event>) {
                this@AuthSocketClient.bindEmitter(e)
            }
        }).doOnDispose(object : Action {
            override fun run() {
                this@AuthSocketClient.onEmitterDisposed()
            }

        }).doOnError(object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                logger.log(Level.WARNING, t.localizedMessage)
            }
        })
        // The subscription has no consumers; the returned disposable is the only handle for
        // stopping the session.
        connectDisposable = observable.subscribe()

    }

    fun cancelConnection() {
        connectDisposable?.dispose()
    }

    fun updateConnection(url: String, info: AuthSocketClient.Info) {
        // Info equality compares phone and type; this.url is lateinit, so connect must have run
        // before this is called.
        if (url == this.url && info == this.info) return
        this.cancelConnection()
        this.connect(url, info)
    }

    // Собирает JSON из команды, заголовков и полезной нагрузки.
    private fun toJsonString(message: AuthSocketClient.Message): String {
        val json = JsonObject()
        if (message.command != null) json.addProperty(Headers.Companion.ACTION, message.command)

        // Кладем все остальные значения, переданные в hashmap
        for ((key, value) in message.headers) {
            // Strings become JSON primitives, and any other value must serialize to a JSON object,
            // or asJsonObject throws.
            if (value is String) {
                json.addProperty(key, value)
            } else {
                json.add(key, Gson().toJsonTree(value).asJsonObject)
            }
        }
        // The payload key is added only when payload is non-null, and outgoing start and ping
        // messages leave it null.
        if (message.payload != null) {
            val payload = Gson().toJsonTree(message)
            json.add("payload", payload)
        }
        logger.log(Level.INFO, "compileMessage $json")
        return json.toString()
    }

    /**
     * The message field holds the confirm body and is null for connected; info is the current
     * session's Info.
     */
    data class AuthMessage(val action: String, val message: String?, val info: Info)

    /**
     * Payload stays null unless the three-argument constructor is used, and parseMessage is the
     * only code here that uses it.
     */
    class Message {
        val command: String
        val headers: Map<String, Any>
        val payload: Any?

        constructor(command: String) {
            this.headers = HashMap()
            this.command = command
            this.payload = null
        }

        constructor(command: String, headers: Map<String, Any>) {
            this.payload = null
            this.command = command
            this.headers = headers
        }

        constructor(command: String, headers: Map<String, Any>, payload: String) {
            this.command = command
            this.headers = headers
            this.payload = payload
        }
    }

    interface Codes {
        companion object {
        }
    }

    /**
     * Throwable is set only for ERROR events, through the two-argument constructor.
     */
    class Event {
        private var type: AuthSocketClient.Event.Type
        private var throwable: Throwable? = null

        constructor(type: AuthSocketClient.Event.Type, throwable: Throwable) {
            this.type = type
            this.throwable = throwable
        }

        constructor(type: AuthSocketClient.Event.Type) {
            this.type = type
        }

        enum class Type {
            OPENED, CLOSED, ERROR
        }
    }

    interface Headers {
        companion object {
            const val ACTION = "action"
        }
    }

    /**
     * These values are matched against the action field of incoming JSON and written to it for
     * outgoing messages.
     */
    interface Commands {
        companion object {
            const val START = "start"
            const val PING = "ping"
            const val CONFIRM = "confirm"
            const val CONNECTED = "connected"
            const val PONG = "pong"
            /**
             * Never sent to the server; parseMessage produces it locally for blank input.
             */
            const val UNKNOWN = "UNKNOWN"
        }
    }

    /**
     * The SerializedName annotations set the JSON keys, so type is sent as transport.
     */
    data class Info(@SerializedName("phone") val phone: String, @SerializedName("transport") val type: String)
}

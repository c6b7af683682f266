/*
 * Turns incoming push data into a tapable notification and registers the device's push token with
 * the server. showNotification maps the "action" key to navigation extras for MainActivity and
 * posts the result under one fixed id. onNewToken stores the token and, when cache.token is set,
 * starts a Timer that calls sendRegistrationToServer at once and then every minute. The Timer is
 * cancelled only after a successful response marks the token registered. The token, flag and timer
 * are instance state shared by the timer thread and the request callbacks.
 */
package ru.brarivex.android.services.push

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import ru.brarivex.android.MainActivity
import ru.brarivex.android.R
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.net.RestApi
import timber.log.Timber

class MessageReceivedHandler(private val cache: AppCache, private val api: RestApi) {

    companion object {
        private var notificationCounter: Int = 10
    }

    /**
     * The last token passed to onNewToken; each timer tick sends this value.
     */
    private var token: String? = null
    /**
     * Once true, further ticks return early without sending. onNewToken sets it back to false for
     * a new token.
     */
    private var tokenRegistered = false
    private var disposables = CompositeDisposable()
    /**
     * At most one timer runs: onNewToken cancels the previous timer before making a new one, and a
     * success cancels and clears it.
     */
    private var timer: Timer? = null

    /**
     * Runs on each timer tick until a successful response cancels the timer. A TimerTask can be
     * scheduled only once, so each read gives a new one.
     */
    private val timerTask: TimerTask get() = object : TimerTask() {
        override fun run() {
            Timber
                .tag("SEND_TOKEN")
                .e(token.toString())
            sendRegistrationToServer(token)
        }
    }

    private fun buildNotification(
        applicationContext: Context,
        title: String?,
        message: String?,
        intent: PendingIntent
    ): Notification {

        val builder = NotificationCompat
            .Builder(applicationContext, applicationContext.getString(R.string.notification_channel_id))
            .setSmallIcon(R.drawable.status)
            .setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setContentIntent(intent)

        // Messages longer than 40 characters get BigTextStyle so the expanded notification shows
        // the whole text, not one truncated line.
        if (message != null && message.length > 40) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message))
        }
        return builder.build()
    }

    private fun sendRegistrationToServer(token: String?) {
        // Returning here leaves the timer running, so a tick skipped because cache.token is null
        // can still send on a later tick once it is set.
        if (tokenRegistered || cache.token == null || token == null) {
            return
        }

        // Anything added to a disposed CompositeDisposable is disposed at once, so a fresh
        // container is needed before subscribing again.
        if (disposables.isDisposed) {
            disposables.clear()
            disposables = CompositeDisposable()
        }

        // A false result leaves the timer running, so the next tick after 60000 ms retries. An
        // error also leaves the flag false and the timer running.
        disposables.add(
            api.registerPushToken(token).subscribe(
                { result ->
                    tokenRegistered = result
                    timer?.cancel()
                    timer = null
                },
                {
                    tokenRegistered = false
                }
            )
        )

    }

    fun showNotification(applicationContext: Context, data: Map<String, String>) {
        val intent = Intent(applicationContext, MainActivity::class.java)
        val action = data["action"]
        // A missing or unknown action adds no id extras, and the intent still opens MainActivity.
        // Integer.valueOf throws NumberFormatException when the id key is absent or not numeric.
        intent.putExtra(".extra.NAVIGATION.ACTION", action)
        when (action) {
            MainActivity.ParamsForNavigation.SCORE_ORDER.pushAction -> {
                intent.putExtra(".extra.NAVIGATION.ORDER_ID", Integer.valueOf(data["order_id"]))
            }
            MainActivity.ParamsForNavigation.SHOW_CATEGORY.pushAction -> {
                intent.putExtra(".extra.NAVIGATION.CATEGORY_ID", Integer.valueOf(data["category_id"]))
            }
            MainActivity.ParamsForNavigation.SHOW_ORDER.pushAction -> {
                intent.putExtra(".extra.NAVIGATION.ORDER_ID", Integer.valueOf(data["order_id"]))
            }
            MainActivity.ParamsForNavigation.SHOW_PRODUCT.pushAction -> {
                val categoryId = data["category_id"]
                val productId = data["product_id"]

                intent.putExtra(".extra.NAVIGATION.CATEGORY_ID", Integer.valueOf(categoryId))
                intent.putExtra(".extra.NAVIGATION.PRODUCT_ID", Integer.valueOf(productId))
            }
        }

        val pendingIntent: PendingIntent
        // From API 30 the pending intent is marked immutable. Request code 0 with
        // FLAG_UPDATE_CURRENT means every push reuses one pending intent, and its extras are
        // replaced by the newest message's.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pendingIntent = PendingIntent.getActivity(
                applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        } else {
            pendingIntent = PendingIntent.getActivity(
                applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val notificationManager = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val title = data["title"]
        val message = data["message"]
        // The fixed id 1 makes each new push replace the notification shown before, so only the
        // latest message stays visible.
        notificationManager.notify(1, buildNotification(applicationContext, title, message, pendingIntent))

        notificationCounter++
    }

    /**
     * The push token is cached even when cache.token is null. In that case no registration is
     * attempted until a later call finds it set.
     */
    fun onNewToken(token: String) {
        Timber
            .tag("NEW_TOKEN")
            .e(token)


        cache.pushToken = token
        if (cache.token == null) return
        tokenRegistered = false
        this@MessageReceivedHandler.token = token
        timer?.let {
            it.cancel()
            timer = null
        }
        // A cancelled Timer cannot schedule again, so a new one is made. A delay of 0 sends at
        // once, and a period of 60000 ms retries every minute.
        timer = Timer()
        timer?.schedule(timerTask, 0, 60000)
    }

}

/*
 * Feeds HMS-style intents to PushMessagingServiceImpl and checks what it does with them. A data
 * message becomes a notification, and tapping it opens the named category in the main tabs. A
 * token message is cached and registered with the backend for a signed-in user. That also holds
 * when one service instance receives two tokens in turn. deliver builds, creates and starts a
 * fresh service with the given extras, then lets the app settle. notifications reads what the
 * shadowed NotificationManager has posted.
 */
package ru.brarivex.android.services.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.services.PushMessagingServiceImpl
import ru.brarivex.android.view.fragment.MainTabsFragment

/** Push messages handed in as HMS Core hands them to the app's message service. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PushMessageTest {

    private fun deliver(extras: Intent) {
        Robolectric.buildService(PushMessagingServiceImpl::class.java, extras).create().startCommand(0, 1)
        AppHost.settle(10)
    }

    private fun notifications(context: Context): List<Notification> =
        shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun messageTapOpensNamedCategory() {
        val controller = AppHost.launch()
        val activity = controller.get()
        // category_id travels as a string in the payload, yet the last assertion expects the tabs
        // to hold it as the number 2.
        val data = JSONObject(mapOf("action" to "category", "category_id" to "2", "title" to "Пицца дня", "message" to "Скидка"))
        deliver(Intent().putExtra("from", "hms").putExtra("data", data.toString()))

        // single fails on zero or several notifications, so the launch itself must post none and
        // the message exactly one.
        val notification = notifications(activity).single()
        assertEquals("Пицца дня", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Shown on a channel the app created: Android shows no notification on a missing one.
        assertNotNull((activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel(notification.channelId))
        // The tap reaches the running (singleTask) MainActivity as a new intent.
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        AppHost.settle()

        // single fails if the new intent added a second MainTabsFragment instead of updating the
        // existing one.
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<MainTabsFragment>().single()
        assertEquals("category", tabs.requireArguments().getString(".extra.NAVIGATION.ACTION"))
        assertEquals(2, tabs.categoryId)
    }

    @Test
    fun newTokenIsRegisteredForSignedInUser() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79001111122")
        // Requests are counted only after sign-in, so a registration sent during sign-in does not
        // count toward the expected one.
        val before = AppHost.backend.requests().count { it == "POST /api/user/push" }

        deliver(Intent().putExtra("token", "hms-token-1"))

        assertEquals("hms-token-1", activity.appCache.pushToken)
        assertEquals(before + 1, AppHost.backend.requests().count { it == "POST /api/user/push" })
    }

    @Test
    fun secondTokenInOneServiceLifeIsRegisteredToo() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79001113344")
        AppHost.settle(10)
        val before = AppHost.backend.requests().count { it == "POST /api/user/push" }

        // One controller gets both start commands with rising start ids, so the second token
        // arrives while the service created for the first is still alive.
        val service = Robolectric.buildService(PushMessagingServiceImpl::class.java).create()
        service.withIntent(Intent().putExtra("token", "hms-token-a")).startCommand(0, 1)
        AppHost.settle(10)
        service.withIntent(Intent().putExtra("token", "hms-token-b")).startCommand(0, 2)
        AppHost.settle(10)

        assertEquals("hms-token-b", activity.appCache.pushToken)
        // Both tokens must reach the backend, while the cache keeps only the later one.
        assertEquals(AppHost.backend.requests().toString(), before + 2, AppHost.backend.requests().count { it == "POST /api/user/push" })
    }
}

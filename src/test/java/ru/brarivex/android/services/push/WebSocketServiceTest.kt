package ru.brarivex.android.services.push

import android.app.Notification
import android.app.NotificationManager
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
import ru.brarivex.android.screens.order.OrderSupport

/** The order service the main tabs start while the user has a current order. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebSocketServiceTest {

    @Test
    fun currentOrderKeepsServiceInForegroundWithItsNotification() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        val orderId = OrderSupport.placeOrder(activity)
        AppHost.mainTabs(activity)
        AppHost.settle()

        val started = generateSequence { shadowOf(activity.application).nextStartedService }
            .firstOrNull { it.component?.className == WebSocketService::class.java.name }
        assertNotNull(started)
        val controller = Robolectric.buildService(WebSocketService::class.java, started).create().startCommand(0, 1)
        AppHost.settle(10)
        val service = shadowOf(controller.get())

        // The order's notification holds the service in the foreground; its tap opens that order.
        val notification: Notification = service.lastForegroundNotification!!
        val code = OrderSupport.backendOrder(activity, orderId).get("code").asString
        assertEquals(code.toInt(), service.lastForegroundNotificationId)
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(orderId, tap.getIntExtra(".extra.NAVIGATION.ORDER_ID", 0))

        // The notification follows the order's status as the socket pushes it.
        AppHost.backend.advanceOrder(orderId)
        AppHost.settle()
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        assertEquals("Готовится", notifications.getNotification(code.toInt())!!.extras.getString(Notification.EXTRA_TITLE))

        // The system's time limit for the service type runs out: it stops itself.
        controller.get().onTimeout(1)
        assertTrue(service.isStoppedBySelf)
    }

    /** With two current orders, each order's notification opens its own order, not the newest one. */
    @Test
    fun eachOrderNotificationOpensItsOwnOrder() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        val first = OrderSupport.placeOrder(activity)
        val second = OrderSupport.placeOrder(activity)
        AppHost.mainTabs(activity)
        AppHost.settle()

        val started = generateSequence { shadowOf(activity.application).nextStartedService }
            .firstOrNull { it.component?.className == WebSocketService::class.java.name }
        assertNotNull(started)
        Robolectric.buildService(WebSocketService::class.java, started).create().startCommand(0, 1)
        AppHost.settle(10)

        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        for (orderId in listOf(first, second)) {
            val code = OrderSupport.backendOrder(activity, orderId).get("code").asString.toInt()
            val tap = shadowOf(notifications.getNotification(code)!!.contentIntent).savedIntent
            assertEquals(orderId, tap.getIntExtra(".extra.NAVIGATION.ORDER_ID", 0))
        }
    }
}

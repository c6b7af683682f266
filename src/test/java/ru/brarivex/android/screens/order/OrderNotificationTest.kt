package ru.brarivex.android.screens.order

import android.app.Notification
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.services.push.WebSocketService

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderNotificationTest {

    /**
     * The main tabs start WebSocketService once the orders socket shows a current order; the
     * service's notification follows the order's status as the socket pushes it.
     */
    @Test
    fun serviceNotificationFollowsTheOrderStatus() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0'))
        val id = OrderSupport.placeOrder(activity)
        AppHost.mainTabs(activity)

        val started = generateSequence { shadowOf(activity.application).nextStartedService }.toList()
        val intent = started.first { it.component?.className == WebSocketService::class.java.name }
        val service = Robolectric.buildService(WebSocketService::class.java, intent).create().startCommand(0, 1).get()
        AppHost.settle()
        val code = OrderSupport.backendOrder(activity, id).get("code").asString.filter(Char::isDigit).toInt()
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        assertEquals(code, shadowOf(service).lastForegroundNotificationId)

        AppHost.backend.advanceOrder(id)
        AppHost.settle()
        assertEquals("Готовится", notifications.getNotification(code)!!.extras.getString(Notification.EXTRA_TITLE))
    }
}

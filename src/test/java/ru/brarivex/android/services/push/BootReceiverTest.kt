package ru.brarivex.android.services.push

import android.app.Service
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost

/** The boot broadcast starts the order service, which then follows the current orders. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BootReceiverTest {

    @Test
    fun bootStartsOrderService() {
        val activity = AppHost.launch().get()

        BootReceiver().onReceive(activity.application, Intent(Intent.ACTION_BOOT_COMPLETED))
        val started = generateSequence { shadowOf(activity.application).nextStartedService }
            .firstOrNull { it.component?.className == WebSocketService::class.java.name }
        assertNotNull(started)

        // The system creates the service and hands it the start; it stays to follow current orders.
        val controller = Robolectric.buildService(WebSocketService::class.java, started).create()
        assertEquals(Service.START_STICKY, controller.get().onStartCommand(started, 0, 1))
        AppHost.settle(10)
    }
}

package ru.brarivex.android.services.remoteconfig

import com.yandex.varioqub.config.Varioqub
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.screens.order.OrderSupport

/** Remote flags fetched as the app starts and activated once the main tabs open. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RemoteConfigServiceTest {

    @After
    fun serveNothing() = Varioqub.serveConfig(emptyMap())

    @Test
    fun servedFlagIsReadAfterMainTabsActivateIt() {
        Varioqub.serveConfig(mapOf("hide_product_substitute_price" to "true"))
        val activity = AppHost.launch().get()
        val service = OrderSupport.app(activity).remoteConfigService

        AppHost.mainTabs(activity)

        assertTrue(service.getBooleanFlag("hide_product_substitute_price", false))
        assertTrue(RemoteConfigFlags(service).hideProductSubstitutePrice)
        // A flag the server does not serve reads as its default.
        assertFalse(service.getBooleanFlag("can_show_launch_auth", false))
    }
}

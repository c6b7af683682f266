/*
 * A shadow ConnectivityManager hands the app's one network callback a VPN network, then a Wi-Fi
 * one, and the warning is looked for after a promo page from the catalog is opened and closed.
 * With a VPN the warning shows right after the close and is gone once the app settles; after Wi-Fi
 * and a leave and return of the activity, the close brings none.
 */
package ru.brarivex.android.data.utility

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.view.fragment.CatalogDriver
import ru.brarivex.android.view.fragment.PromoPagesFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class NetworkConnectionObserverTest {

    /** The platform hands the default network to every callback the app registered. */
    private fun connect(activity: MainActivity, id: Int, transport: Int) {
        val manager = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }
        val network = ShadowNetwork.newInstance(id)
        manager.setNetworkCapabilities(network, caps)
        // The test fails unless the app has registered exactly one callback, also after the
        // restart.
        assertEquals(1, manager.networkCallbacks.size)
        // Each callback gets the network first, then capabilities carrying the one transport set
        // above.
        manager.networkCallbacks.forEach { it.onAvailable(network); it.onCapabilitiesChanged(network, caps) }
    }

    /** A promo page from the catalog's strip opened and closed, as the start's banners are. */
    private fun openAndClosePromoPage(activity: MainActivity) {
        CatalogDriver.tapPromoPage(activity)
        AppHost.find<PromoPagesFragment>(activity)!!.onPromoClosed()
        // Only five rounds, about 750 ms, so a warning that the close brings is still on screen
        // when warned checks.
        AppHost.settle(5)
    }

    /**
     * Only texts of views that are shown count.
     */
    private fun warned(activity: MainActivity) =
        activity.getString(R.string.vpn_in_use) in AppHost.visibleTexts(activity.window.decorView)

    @Test
    fun vpnWarningShowsOnceAfterTheBannersAndNotWithoutVpn() {
        val controller = AppHost.launch()
        val activity = controller.get()
        AppHost.mainTabs(activity).flowRouter.newRootScreen(Screens.catalogScreen())
        AppHost.settle()

        connect(activity, 7, NetworkCapabilities.TRANSPORT_VPN)
        openAndClosePromoPage(activity)
        assertTrue(warned(activity))
        // A full settle, about six seconds, removes the warning again.
        AppHost.settle()
        assertFalse(warned(activity))

        // the VPN off, the app left and reopened: the banners close without a warning
        connect(activity, 8, NetworkCapabilities.TRANSPORT_WIFI)
        controller.pause().stop().restart().start().resume()
        AppHost.settle(5)
        openAndClosePromoPage(activity)
        assertFalse(warned(activity))
    }
}

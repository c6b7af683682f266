/*
 * Drives the catalog's address-bar sheet, AddressSelectionDialog, opened by tapping the top bar of
 * the catalog's header. One test picks a pickup point from the sheet's quick list and reads the
 * cart back from the backend through DeliveryHost. The other taps the sheet's row for another
 * address and checks which screens remain.
 */
package ru.brarivex.android.screens.delivery.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogListOfAddressesBinding
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.screens.delivery.DeliveryHost
import ru.brarivex.android.screens.delivery.type.SelectDeliveryFragment
import ru.brarivex.android.tap
import ru.brarivex.android.view.fragment.CatalogDriver

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddressSelectionTest {

    /** The quick list of the cart's order type: the pickup point tapped becomes the cart's. */
    @Test
    fun pickupPointFromQuickListReachesCart() {
        val (activity, catalog) = CatalogDriver.open()
        // The cart starts as pickup at department 11 in city 1 before the sheet opens, so the 12
        // checked below can only come from the tap.
        DeliveryHost.pickupIn(1, 11)
        // the catalog's address bar
        CatalogDriver.binding(catalog).header.topBar.tap()
        AppHost.settle()
        val dialog = AppHost.find<AddressSelectionDialog>(activity)!!
        val binding = DialogListOfAddressesBinding.bind(dialog.requireView())
        // AppHost.rows is called on the recycler before clickText searches it for the address row.
        AppHost.rows(binding.recycler)
        AppHost.clickText(binding.recycler, "ул. Большая Якиманка, 22")

        // The cart is fetched over HTTP from the test backend, with the device uuid and token from
        // the app cache, so the check covers what the app sent, not only the screen's state.
        val cart = DeliveryHost.backendCart()
        assertEquals("self", cart.get("delivery_type").asString)
        assertEquals(12, cart.get("delivery_department_id").asInt)
    }

    /** The sheet's row for another address or city opens the delivery screen and closes the sheet. */
    @Test
    fun otherAddressRowOpensDeliveryScreen() {
        val (activity, catalog) = CatalogDriver.open()
        CatalogDriver.binding(catalog).header.topBar.tap()
        AppHost.settle()
        // No settle follows the click; the checks below expect the change of screens to be done
        // already.
        AppHost.clickText(AppHost.find<AddressSelectionDialog>(activity)!!.requireView(), "Другой адрес или город")

        assertTrue(AppHost.find<SelectDeliveryFragment>(activity)!!.isResumed)
        assertNull(AppHost.find<AddressSelectionDialog>(activity))
    }
}

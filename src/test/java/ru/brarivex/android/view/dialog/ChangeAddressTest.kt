/*
 * Tests the change-address dialog opened from the checkout's address row of a delivery cart.
 * openDialog signs in, fills the cart, sets a delivery address directly through the cart
 * repository and opens checkout, so each test starts with a dialog for an address that has no
 * flat. Saving is observed through the backend's request log and its stored cart.
 */
package ru.brarivex.android.view.dialog

import ru.brarivex.android.tap
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.BrarivexApplication
import ru.brarivex.android.databinding.DialogChangeAddressBinding
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.delivery.DeliveryHost

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChangeAddressTest {

    private fun openDialog(): DialogChangeAddressBinding {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(101)
        // delivery to an address with no flat given yet
        val address = GeoAddress(null, 1, "Москва", "ул. Арбат", "10", 55.7508, 37.5953, null, null, null, null, false, null, null, null, null)
        // The delivery is set through the app's repository and blockingGet waits for it, so the
        // cart already has this address when the cart screen opens.
        ApplicationProvider.getApplicationContext<BrarivexApplication>().applicationComponent.getCartRepository()
            .selectCartDelivery(1, OrderType.Type.DELIVERY, address, null, false).blockingGet()
        CartHost.openCart(activity)
        // the order's address row
        CartHost.checkout(activity).addressLayout.tap()
        AppHost.settle()
        return DialogChangeAddressBinding.bind(AppHost.find<ChangeAddressDialog>(activity)!!.requireView())
    }

    /** Without a flat nothing is saved; a private house is saved without one. */
    @Test
    fun flatIsNeededUnlessPrivateHouse() {
        val binding = openDialog()
        // This is a lambda, so each call recounts the deliveryInfo requests at that moment.
        // Comparing the count before and after shows whether a save was sent.
        val saves = { AppHost.backend.requests().count { it.endsWith("cart/deliveryInfo") } }
        val before = saves()
        binding.entranceEditText.setText("3")
        binding.loadingButton.tap()
        AppHost.settle()
        assertEquals(before, saves())

        // After saveSwitch is toggled, the same save goes through: one more deliveryInfo request
        // is sent, the flat is stored as ч/д, and the entrance typed earlier is stored as null.
        binding.saveSwitch.tap()
        binding.loadingButton.tap()
        AppHost.settle()
        assertEquals(before + 1, saves())
        val saved = DeliveryHost.backendCart().getAsJsonObject("delivery_address")
        assertEquals("ч/д", saved.get("flat").asString)
        assertTrue(saved.get("entrance").isJsonNull)
    }

    /** Flat, entrance and a comment typed for the cart's delivery address reach the cart. */
    @Test
    fun addressDetailsReachCart() {
        val binding = openDialog()
        binding.flatEditText.setText("12")
        binding.entranceEditText.setText("3")
        // Spacing is normalized on the way: outer spaces are trimmed and inner runs are cut to
        // one, so "  код   у  двери " is stored as "код у двери".
        binding.courierCommentEditText.setText("  код   у  двери ")
        binding.loadingButton.tap()
        AppHost.settle()

        val saved = DeliveryHost.backendCart().getAsJsonObject("delivery_address")
        assertEquals("12", saved.get("flat").asString)
        assertEquals("3", saved.get("entrance").asString)
        assertEquals("код у двери", saved.get("comment").asString)
    }
}

package ru.brarivex.android.screens.cart.closestSelf

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.databinding.DialogDeliveryClosestSelfBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.delivery.DeliveryHost
import ru.brarivex.android.view.dialog.DeliveryClosestSelfDialog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ClosestSelfFromCartTest {

    /** The order's time row offers the closest pickup point first; the one confirmed becomes the cart's. */
    @Test
    fun closestPickupOfferedInCheckout() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(101, 102)
        // eating in at Tverskaya, as the delivery screens choose it (which arms the offer again)
        DeliveryHost.choose(1, OrderType.Type.RESTAURANT, 11)
        pickupAtYakimanka(activity, "ул. Большая Якиманка, 22")
    }

    /** A delivery cart's time row offers the city's pickup points as well, each with its distance from the address. */
    @Test
    fun closestPickupOfferedForDeliveryCart() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(101, 102, offerSeen = false)
        pickupAtYakimanka(activity, "ул. Большая Якиманка, 22, 3.4 км")
    }

    /** The checkout's time row tapped, and the pickup point whose row reads [row] confirmed; the checkout's address row then names it. */
    private fun pickupAtYakimanka(activity: MainActivity, row: String) {
        CartHost.openCart(activity)
        val checkout = CartHost.checkout(activity)
        checkout.thirdTextView.tap()
        AppHost.settle()
        val closest = DialogDeliveryClosestSelfBinding.bind(CartHost.need<DeliveryClosestSelfDialog>(activity).requireView())
        assertFalse(closest.confirmButton.isEnabled)
        AppHost.rows(closest.recyclerView)
        AppHost.clickText(closest.recyclerView, row)
        closest.confirmButton.tap()
        AppHost.settle()
        val cart = CartHost.backendCart()
        assertEquals("self", cart.get("delivery_type").asString)
        assertEquals(12, cart.get("delivery_department_id").asInt)
        assertEquals("Самовывоз: ул. Большая Якиманка, 22", checkout.sixthTextView.text.toString())
    }
}

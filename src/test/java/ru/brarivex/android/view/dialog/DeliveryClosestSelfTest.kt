package ru.brarivex.android.view.dialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogDeliveryClosestSelfBinding
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.screens.delivery.DeliveryHost

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeliveryClosestSelfTest {

    @Before
    fun displays() = DeliveryHost.useActivityDisplays()

    /** The nearest pickup points are offered; the one confirmed becomes the cart's pickup point. */
    @Test
    fun confirmedPickupPointReachesCart() {
        val activity = AppHost.launch().get()
        DeliveryHost.choose(1, OrderType.Type.RESTAURANT, 11)
        val tabs = DeliveryHost.mainTabs(activity)
        DeliveryClosestSelfDialog.newInstance(null).show(tabs.childFragmentManager, "DeliveryClosestSelfDialog")
        AppHost.settle()
        val dialog = DeliveryHost.find<DeliveryClosestSelfDialog>(activity)!!
        val binding = DialogDeliveryClosestSelfBinding.bind(dialog.requireView())
        assertFalse(binding.confirmButton.isEnabled)
        DeliveryHost.rows(binding.recyclerView)
        DeliveryHost.clickText(binding.recyclerView, "ул. Большая Якиманка, 22")
        binding.confirmButton.performClick()
        AppHost.settle()

        val cart = DeliveryHost.backendCart()
        assertEquals("self", cart.get("delivery_type").asString)
        assertEquals(12, cart.get("delivery_department_id").asInt)
    }
}

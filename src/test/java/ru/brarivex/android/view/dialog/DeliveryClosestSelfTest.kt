package ru.brarivex.android.view.dialog

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    /** The nearest pickup points are offered; the one confirmed becomes the cart's pickup point. */
    @Test
    fun confirmedPickupPointReachesCart() {
        val activity = AppHost.launch().get()
        DeliveryHost.choose(1, OrderType.Type.RESTAURANT, 11)
        val tabs = AppHost.mainTabs(activity)
        DeliveryClosestSelfDialog.newInstance(null).show(tabs.childFragmentManager, "DeliveryClosestSelfDialog")
        AppHost.settle()
        val dialog = AppHost.find<DeliveryClosestSelfDialog>(activity)!!
        val binding = DialogDeliveryClosestSelfBinding.bind(dialog.requireView())
        assertFalse(binding.confirmButton.isEnabled)
        AppHost.rows(binding.recyclerView)
        AppHost.clickText(binding.recyclerView, "ул. Большая Якиманка, 22")
        binding.confirmButton.tap()
        AppHost.settle()

        val cart = DeliveryHost.backendCart()
        assertEquals("self", cart.get("delivery_type").asString)
        assertEquals(12, cart.get("delivery_department_id").asInt)
    }
}

package ru.brarivex.android.view.fragment

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.databinding.FragmentOrderInfoBinding

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderInfoTest {

    /** The order screen shows the order and follows its status as the orders socket pushes it. */
    @Test
    fun orderInfoFollowsTheStatusFromTheSocket() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79001110002")
        val id = OrderSupport.placeOrder(activity)
        AppHost.open(activity, Screens.orderInfoScreen(id, null, false))
        val fragment = AppHost.find<OrderInfoFragment>(activity)!!
        val binding = FragmentOrderInfoBinding.bind(fragment.requireView())
        assertEquals("Принят", binding.statusText.text.toString())

        AppHost.backend.advanceOrder(id)
        AppHost.settle()
        assertEquals("Готовится", binding.statusText.text.toString())
    }
}

package ru.brarivex.android.screens.order.repeatOrder

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.databinding.FragmentOrderInfoBinding
import ru.brarivex.android.view.fragment.OrderInfoFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RepeatOrderTest {

    /** "Order again" on a delivered order puts its products back into the (empty) cart. */
    @Test
    fun repeatPutsTheOrderBackIntoTheCart() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79001110004")
        val id = OrderSupport.placeOrder(activity, productId = 102)
        repeat(3) { AppHost.backend.advanceOrder(id) }
        AppHost.open(activity, Screens.orderInfoScreen(id, null, true))
        val info = AppHost.find<OrderInfoFragment>(activity)!!
        FragmentOrderInfoBinding.bind(info.requireView()).orderNowButton.tap()
        AppHost.settle()

        val cart = OrderSupport.get(OrderSupport.app(activity).appCache.token!!, "cart")
        val lines = cart.getAsJsonArray("products").map { it.asJsonObject }
        assertTrue(cart.toString(), lines.any { it.get("id").asInt == 102 && it.get("quantity").asInt == 2 })
    }
}

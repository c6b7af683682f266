package ru.brarivex.android.view.fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.tap
import ru.brarivex.android.Screens
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.databinding.FragmentOrderInfoBinding

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrderInfoTest {

    /** The order screen shows the order, when it comes, and follows its status as the orders socket pushes it. */
    @Test
    fun orderInfoFollowsTheStatusFromTheSocket() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79001110002")
        val id = OrderSupport.placeOrder(activity)
        AppHost.open(activity, Screens.orderInfoScreen(id, null, false))
        val fragment = AppHost.find<OrderInfoFragment>(activity)!!
        val binding = FragmentOrderInfoBinding.bind(fragment.requireView())
        assertEquals("Принят", binding.statusText.text.toString())
        // The delivery time's template filled in, as "Будет через 59 мин".
        val texts = OrderSupport.texts(activity)
        assertTrue(texts.toString(), texts.any { Regex("Будет через \\d+ мин").matches(it) })

        AppHost.backend.advanceOrder(id)
        AppHost.settle()
        assertEquals("Готовится", binding.statusText.text.toString())
    }

    /** An order that can't be loaded leaves the shimmer for the error view, whose retry loads it again. */
    @Test
    fun failedLoadOffersARetry() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        AppHost.open(activity, Screens.orderInfoScreen(999999, null, false))
        val binding = FragmentOrderInfoBinding.bind(AppHost.find<OrderInfoFragment>(activity)!!.requireView())
        assertFalse(binding.shimmerLayout.root.isShown)
        val loads = AppHost.backend.requests().count { it.contains("999999") }
        binding.errorLayout.retryButton.tap()
        AppHost.settle()
        assertTrue(AppHost.backend.requests().count { it.contains("999999") } > loads)
        assertTrue(binding.errorLayout.root.isShown)
    }
}

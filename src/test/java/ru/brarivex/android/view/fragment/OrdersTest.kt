package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentOrdersBinding
import ru.brarivex.android.screens.order.OrderSupport

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class OrdersTest {

    /** "My orders" in the side menu, swiped open, opens the list of orders. */
    private fun openOrders(activity: MainActivity): FragmentOrdersBinding {
        AppHost.mainTabs(activity)
        SideMenu.open(activity).requireViewById<View>(R.id.btn_user_orders).tap()
        AppHost.settle()
        return FragmentOrdersBinding.bind(AppHost.find<OrdersFragment>(activity)!!.requireView())
    }

    @Test
    fun ordersListShowsThePlacedOrder() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79001110001")
        val id = OrderSupport.placeOrder(activity)
        openOrders(activity)
        val texts = OrderSupport.texts(activity)
        assertTrue(texts.toString(), texts.any { it.contains("$id") })
    }

    /** A current order due tomorrow at 03:00 (device time) reads "Завтра в" its time where the order is made. */
    @Test
    fun orderDueTomorrowReadsTomorrow() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        val due = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 3); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.time
        OrderSupport.placeOrderDueAt(activity, due)
        val time = SimpleDateFormat("HH:mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("Europe/Moscow") }.format(due)
        val texts = AppHost.visibleTexts(openOrders(activity).root)
        assertTrue(texts.toString(), "Завтра в $time" in texts)
    }

    /** The history comes ten orders a page; scrolling to its end loads the next page. */
    @Test
    fun scrollingToTheEndLoadsTheNextHistoryPage() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79001110010")
        repeat(11) { OrderSupport.placeOrder(activity) }
        val binding = openOrders(activity)
        val history = binding.secondaryRecyclerView.adapter!!
        assertEquals(10, history.itemCount)

        binding.content.scrollTo(0, binding.content.getChildAt(0).height)
        AppHost.settle()
        assertEquals(11, history.itemCount)
    }

    /** A user with no orders sees the empty list; an order placed meanwhile shows once the screen is back in front. */
    @Test
    fun orderPlacedWhileEmptyShowsOnReturn() {
        val controller = AppHost.launch()
        val activity = controller.get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        val binding = openOrders(activity)
        assertTrue(binding.noOrdersView.isShown)

        val id = OrderSupport.placeOrder(activity)
        controller.pause().resume()
        AppHost.settle()
        assertTrue(binding.content.isShown)
        val texts = AppHost.visibleTexts(binding.root)
        assertTrue(texts.toString(), texts.any { it.contains("$id") })
    }
}

package ru.brarivex.android.view.dialog

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.DialogTotalizatorBinding
import ru.brarivex.android.databinding.FragmentEditOrderBinding
import ru.brarivex.android.databinding.FragmentOrderInfoBinding
import ru.brarivex.android.databinding.ListItemTotalizatorScoresBinding
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.screens.order.editOrder.EditOrderFragment
import ru.brarivex.android.view.fragment.OrderInfoFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TotalizatorTest {

    /**
     * The bet offered with an order opens with the order's screen and is placed through it: an
     * outcome picked from its list and an exact score typed.
     */
    @Test
    fun betOnTheOrderIsSaved() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        val orderId = OrderSupport.placeOrder(activity)
        AppHost.open(activity, Screens.orderInfoScreen(orderId, null, false))

        val dialog = AppHost.find<TotalizatorDialog>(activity)!!
        val binding = DialogTotalizatorBinding.bind(dialog.requireView())
        // sent with no choice, the backend's word comes back as it is
        binding.button.tap()
        assertTrue(OrderSupport.showsText(activity, "Заполните все поля ставки"))
        val rows = AppHost.rows(binding.recyclerView)
        assertEquals(2, rows.size)
        AppHost.clickText(rows[0], "Ничья")
        val score = ListItemTotalizatorScoresBinding.bind(rows[1])
        score.firstScore.setText("2")
        score.secondScore.setText("1")
        binding.button.tap()
        assertTrue(OrderSupport.showsText(activity, "Ставка принята"))
        AppHost.settle()

        // the backend takes a bet only with an outcome from the list and a score in every block
        assertTrue(AppHost.backend.requests().any { it.endsWith("orders/saveBet") })
        assertTrue(OrderSupport.backendOrder(activity, orderId).get("bet_offer").isJsonNull)
        assertTrue(AppHost.find<TotalizatorDialog>(activity)?.isAdded != true)

        // nor does it open again when the order screen comes back
        val info = FragmentOrderInfoBinding.bind(AppHost.find<OrderInfoFragment>(activity)!!.requireView())
        info.additionalProductLayout.buttonView.tap()
        AppHost.settle()
        FragmentEditOrderBinding.bind(AppHost.find<EditOrderFragment>(activity)!!.requireView()).toolbar.startIcon.tap()
        AppHost.settle()
        assertTrue(AppHost.find<OrderInfoFragment>(activity)!!.isResumed)
        assertTrue(AppHost.find<TotalizatorDialog>(activity)?.isAdded != true)
    }
}

/*
 * Checks that a finished order yields one bingo ticket and that a number marked on it is stored in
 * the app cache. The test signs in, places an order and steps it on the backend until it finishes.
 * It then opens the tickets list and taps its only row to open the ticket. Finally it taps the
 * third number and reads the cached tickets back.
 */
package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentBingoTicketBinding
import ru.brarivex.android.databinding.FragmentBingoTicketsBinding
import ru.brarivex.android.screens.order.OrderSupport

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BingoTicketsTest {

    /** A finished order brings a bingo ticket; a number marked on it stays marked when the ticket is opened again. */
    @Test
    fun numberMarkedOnTicketIsKept() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        val orderId = OrderSupport.placeOrder(activity)
        // Steps the order forward one state per pass until advanceOrder returns 30, the state the
        // test's doc calls finished.
        while (AppHost.backend.advanceOrder(orderId) != 30) Unit
        val code = OrderSupport.backendOrder(activity, orderId).toString()

        AppHost.open(activity, Screens.bingoTicketsScreen())
        val list = FragmentBingoTicketsBinding.bind(AppHost.find<BingoTicketsFragment>(activity)!!.requireView()).recyclerView
        val row = AppHost.rows(list).single()
        assertTrue(AppHost.visibleTexts(row).first().startsWith("Билет к заказу"))
        // With its prefix removed, the row's title must appear in the backend order's text, which
        // ties the ticket to this order.
        assertTrue(code.contains(AppHost.visibleTexts(row).first().removePrefix("Билет к заказу ")))
        row.tap()
        AppHost.settle()

        val ticket = AppHost.find<BingoTicketFragment>(activity)!!
        val numbers = AppHost.rows(FragmentBingoTicketBinding.bind(ticket.requireView()).recyclerView)
        assertEquals(5, numbers.size)
        val marked = AppHost.visibleTexts(numbers[2]).single()
        numbers[2].tap()
        AppHost.settle()

        val saved = OrderSupport.app(activity).applicationComponent.getAppCache().getBingoTickets().single()
        // In the single cached ticket, exactly the tapped number must be selected. Its shown text
        // is parsed with toInt so it can be compared with the stored number.
        assertEquals(listOf(marked.toInt()), saved.numbers.filter { it.isSelected }.map { it.number })
    }
}

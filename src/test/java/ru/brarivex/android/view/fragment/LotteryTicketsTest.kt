/*
 * Checks the lottery tickets screen. Opening it must resume the fragment and request
 * guestLotteryTickets from the backend. A finished order must yield one ticket, whose dialog links
 * to the draw's page and then closes. The second test drives the order to completion on the
 * backend before it opens the list.
 */
package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentLotteryTicketBinding
import ru.brarivex.android.databinding.FragmentLotteryTicketsBinding
import ru.brarivex.android.screens.order.OrderSupport
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LotteryTicketsTest {

    /** The screen's presenter is bound by Moxy and asks the backend for the tickets. */
    @Test
    fun ticketsRequestedWhenScreenOpens() {
        val activity = AppHost.launch().get()
        // The main tabs are taken straight from the activity's fragment list, and the first one is
        // used.
        val tabs = activity.supportFragmentManager.fragments.filterIsInstance<MainTabsFragment>().first()
        tabs.flowRouter.navigateTo(Screens.lotteryTicketsScreen())
        AppHost.settle()
        // The tickets fragment must sit in the tabs' child manager and be resumed.
        assertTrue(tabs.childFragmentManager.fragments.any { it is LotteryTicketsFragment && it.isResumed })
        assertTrue(AppHost.backend.requests().any { it.contains("info/guestLotteryTickets") })
    }

    /** A finished order of over 1000 ₽ brings a ticket; tapping it opens the ticket's dialog, whose button leads to the draw's page. */
    @Test
    fun ticketOpensInItsDialog() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        val orderId = OrderSupport.placeOrder(activity)
        // Steps the order until advanceOrder returns 30, as the bingo test does.
        while (AppHost.backend.advanceOrder(orderId) != 30) Unit
        AppHost.open(activity, Screens.lotteryTicketsScreen())

        val list = FragmentLotteryTicketsBinding.bind(AppHost.find<LotteryTicketsFragment>(activity)!!.requireView()).recyclerView
        val row = AppHost.rows(list).single()
        // Some text in the row must contain the order's id.
        assertTrue(AppHost.visibleTexts(row).any { it.contains("$orderId") })
        row.tap()
        AppHost.settle()

        val dialog = AppHost.find<LotteryTicketDialog>(activity)!!
        val ticket = FragmentLotteryTicketBinding.bind(dialog.requireView())
        assertTrue(ticket.buyButton.isShown)
        ticket.buyButton.tap()
        // The buy button starts an activity whose data must end with info/page/1.
        val opened = shadowOf(activity).nextStartedActivity
        assertTrue(opened.dataString!!.endsWith("info/page/1"))
        ticket.closeButton.tap()
        AppHost.settle()
        // This passes both when the dialog is no longer found and when it is found but no longer
        // added.
        assertTrue(AppHost.find<LotteryTicketDialog>(activity)?.isAdded != true)
    }
}

/*
 * Checks that paying with a saved card reaches the backend and opens PaymentActivity. The first
 * test pays a tip on an order under way, and the second pays for a cart at checkout. The tip test
 * adds a card on the backend, refreshes the user and sets the receipt email in the cache. It then
 * goes through the tips screen, the amount, the card choice and its submit. The second test leaves
 * the whole checkout to PaymentCheckout.
 */
package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.FragmentChooseCardBinding
import ru.brarivex.android.databinding.FragmentOrderTipsBinding
import ru.brarivex.android.Screens
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.view.activity.PaymentActivity
import ru.brarivex.android.view.dialog.PaymentCheckout

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChooseCardTest {

    @Test
    fun savedCardPaysTheTip() {
        val activity = AppHost.launch().get()
        val orderId = PaymentsHost.orderOnTheWay(activity)
        // a card the user saved earlier, and the receipt address typed at checkout
        val cardId = AppHost.backend.addPaymentCard(CartHost.phone, "424242******4242", "visa")
        // The user is refreshed after the card is added on the backend and before the tips screen
        // opens.
        CartHost.refreshUser()
        OrderSupport.app(activity).appCache.cartEmail = "guest@example.com"
        PaymentsHost.mainTabs(activity).flowRouter.navigateTo(Screens.tipsScreen(orderId, listOf(PaymentsHost.onlineType)))
        AppHost.settle()
        val tips = FragmentOrderTipsBinding.bind(AppHost.find<TipsFragment>(activity)!!.requireView())
        // A tip of 200 is typed. Submitting it leads to the card choice screen, whose submit sends
        // the tip request.
        tips.tipsInput.setText("200")
        tips.submitButton.tap()
        AppHost.settle()
        FragmentChooseCardBinding.bind(AppHost.find<ChooseCardFragment>(activity)!!.requireView()).submitButton.tap()
        AppHost.settle()
        assertTrue(AppHost.backend.requests().contains("POST /api/orders/tips"))
        // nextStartedActivity returns the next intent the activity started, and that intent must
        // target PaymentActivity.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        // The backend must have returned a positive id for the added card.
        assertTrue(cardId > 0)
    }

    /** A saved card chosen at checkout pays for a cart with the roll: the order is sent and its payment page opens. */
    @Test
    fun savedCardPaysTheOrder() {
        val activity = AppHost.launch().get()
        // details sets up the checkout with the card's label and its masked number, and pay
        // completes it before the send request is checked.
        PaymentCheckout.pay(PaymentCheckout.details(activity, "MASTERCARD **4444", savedCard = "555555******4444"))
        assertTrue(AppHost.backend.requests().contains("POST /api/cart/send"))
        assertEquals(PaymentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

package ru.brarivex.android.screens.cart.donation

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.DialogDonationBinding
import ru.brarivex.android.databinding.FragmentCartBinding
import ru.brarivex.android.databinding.FragmentDonationBinding
import ru.brarivex.android.databinding.ItemProductInCartBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.view.activity.PaymentActivity
import ru.brarivex.android.view.dialog.AddNewCardDialog
import ru.brarivex.android.view.dialog.DonationDialog
import ru.brarivex.android.view.fragment.PaymentsHost
import ru.brarivex.android.view.fragment.DonationFragment
import ru.brarivex.android.view.fragment.OrderInfoFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DonationTest {

    /** The fund's page, opened from the cart's donation line (no quantity control): an amount typed past the limit is held to it, the one sent is added to the order. */
    @Test
    fun donationAddedToTheOrder() {
        val activity = AppHost.launch().get()
        CartHost.signIn()
        CartHost.fillCart(101)
        CartHost.openCart(activity)
        val cart = FragmentCartBinding.bind(CartHost.need<CartFragment>(activity).requireView())
        val line = AppHost.rows(cart.recyclerFirst).map { ItemProductInCartBinding.bind(it) }.single { it.nameText.text.toString() == "Помощь фонду" }
        assertFalse(line.quantityBinding.root.isShown)
        line.root.tap()
        AppHost.settle()
        val page = FragmentDonationBinding.bind(CartHost.need<DonationFragment>(activity).requireView())
        assertEquals("Помощь фонду", page.donationEventTitle.text.toString())
        page.tvAmount.setText("4500")
        assertEquals("3000", page.tvAmount.text.toString())
        page.tvAmount.setText("150")
        page.donationSubmitBtn.tap()
        AppHost.settle()
        assertEquals(740f, CartHost.backendCart().get("total_amount").asFloat)
        // and back on the cart
        assertNull(AppHost.find<DonationFragment>(activity))
        assertNotNull(AppHost.find<CartFragment>(activity))
    }

    /** Opens the tip sheet from the courier button of an order whose courier is on the way. */
    private fun openCourierTip(activity: MainActivity) {
        val orderId = PaymentsHost.orderOnTheWay(activity)
        AppHost.open(activity, Screens.orderInfoScreen(orderId, null, false))
        AppHost.clickText(CartHost.need<OrderInfoFragment>(activity).requireView(), "Поблагодарите курьера")
    }

    /** With the courier on the way, the order screen's courier button takes a tip of one's own sum to its payment page. */
    @Test
    fun courierTipOpensItsPaymentPage() {
        val activity = AppHost.launch().get()
        openCourierTip(activity)
        val dialog = DialogDonationBinding.bind(CartHost.need<DonationDialog>(activity).requireView())
        // no sum chosen yet: nothing to pay
        assertFalse(dialog.button.isEnabled)
        AppHost.edits(dialog.offersButtonsHolder).single().setText("120")
        dialog.button.tap()
        AppHost.settle()
        assertTrue(AppHost.backend.requests().contains("POST /api/orders/donate"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        assertTrue(started.extras.toString(), started.extras!!.keySet().any { started.extras!!.get(it).toString().contains("pay/tips/") && started.extras!!.get(it).toString().endsWith("amount=120") })
        // the payment page reports it paid: the order screen thanks for the tip
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_OK, android.content.Intent())
        assertTrue(OrderSupport.showsText(activity, "Спасибо! Курьер будет рад"))
    }

    /** A tip whose payment page was left unpaid can be paid again from the same sheet. */
    @Test
    fun courierTipPaidAgainAfterPaymentPageLeft() {
        val activity = AppHost.launch().get()
        openCourierTip(activity)
        val dialog = DialogDonationBinding.bind(CartHost.need<DonationDialog>(activity).requireView())
        AppHost.edits(dialog.offersButtonsHolder).single().setText("120")
        dialog.button.tap()
        AppHost.settle()
        val started = shadowOf(activity).nextStartedActivity
        shadowOf(activity).receiveResult(started, android.app.Activity.RESULT_CANCELED, android.content.Intent())
        AppHost.settle()
        dialog.button.tap()
        AppHost.settle()
        assertEquals(2, AppHost.backend.requests().count { it == "POST /api/orders/donate" })
    }

    /** A tip of a preset sum paid by a new card online asks for the card. */
    @Test
    fun courierTipByCardOnlineAsksForTheCard() {
        val activity = AppHost.launch().get()
        openCourierTip(activity)
        val sheet = CartHost.need<DonationDialog>(activity)
        val dialog = DialogDonationBinding.bind(sheet.requireView())
        AppHost.clickText(dialog.offersButtonsHolder, "100 ₽")
        AppHost.clickText(dialog.recyclerView, "Картой онлайн")
        dialog.button.tap()
        AppHost.settle()
        assertNotNull(AppHost.find<AddNewCardDialog>(activity))
    }
}

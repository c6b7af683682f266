/*
 * Pays an order online with a new card. After the card dialog is filled, its submit button must be
 * enabled. The tap must send the cart to the backend and start PaymentActivity.
 */
package ru.brarivex.android.view.dialog

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogAddNewCardBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.view.activity.PaymentActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AddNewCardTest {

    @Test
    fun newCardPaysTheOrder() {
        val activity = AppHost.launch().get()
        val details = PaymentCheckout.details(activity, "Картой онлайн")
        // paying online with a new card asks for the card first
        PaymentCheckout.pay(details)
        val card = DialogAddNewCardBinding.bind(AppHost.find<AddNewCardDialog>(activity)!!.requireView())
        card.etCardNumber.setText("4242424242424242")
        card.etCardDate.setText("12/39")
        card.etCardCvv.setText("123")
        // Settling after the input lets any work the text changes started finish before the
        // button's state is read.
        AppHost.settle()
        assertTrue(card.submitButton.isEnabled)
        card.submitButton.tap()
        AppHost.settle()
        assertTrue(AppHost.backend.requests().contains("POST /api/cart/send"))
        // nextStartedActivity returns the oldest unread start, so PaymentActivity must be the
        // first activity started since launch.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
    }
}

/*
 * Pays an order by SBP through PaymentCheckout. It checks that choosing a bank in the bank list
 * sends the cart and starts PaymentActivity aimed at that bank's package.
 */
package ru.brarivex.android.view.dialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogSbpListBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.view.activity.PaymentActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SbpListTest {

    @Test
    fun chosenBankPaysTheOrder() {
        val activity = AppHost.launch().get()
        val details = PaymentCheckout.details(activity, "СБП")
        // paying by SBP with no bank chosen yet asks for the bank first
        PaymentCheckout.pay(details)
        val sbp = AppHost.find<SbpListDialog>(activity)!!
        AppHost.rows(DialogSbpListBinding.bind(sbp.requireView()).rvBanksList)
        val texts = AppHost.visibleTexts(sbp.requireView())
        // The failure message prints every visible text, so a missing bank name shows what was
        // listed instead.
        assertTrue(texts.toString(), texts.containsAll(listOf("Банк Первый", "Банк Второй")))
        AppHost.clickText(sbp.requireView(), "Банк Первый")
        AppHost.settle()
        // The send request is searched for in the whole log, while the message shows only the last
        // ten entries.
        assertTrue(AppHost.backend.requests().takeLast(10).toString(), AppHost.backend.requests().contains("POST /api/cart/send"))
        val started = shadowOf(activity).nextStartedActivity
        // The bank tap starts PaymentActivity rather than the bank's app, but the intent carries
        // the bank's package.
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        // the chosen bank's app is the one the payment page opens
        assertEquals("ru.example.bank.first", started.`package`)
    }
}

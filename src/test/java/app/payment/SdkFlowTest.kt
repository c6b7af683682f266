package app.payment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.view.dialog.PaymentCheckout
import spay.sdk.RedirectActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SdkFlowTest {

    @Test
    fun sheetFromOrderDetailsEndsUnpaid() {
        val activity = AppHost.launch().get()
        val details = PaymentCheckout.details(activity, "SberPay")
        PaymentCheckout.pay(details)
        // the order is created, and its bank invoice goes to the SDK
        assertTrue(AppHost.backend.requests().contains("POST /api/cart/send"))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RedirectActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra(RedirectActivity.EXTRA_BANK_INVOICE_ID)!!.startsWith("invoice-"))
        // no bank app on this device: the SDK's sheet opens on its no-card screen
        val redirect = Robolectric.buildActivity(RedirectActivity::class.java, intent).setup()
        AppHost.settle()
        val sheet = redirect.get().supportFragmentManager.fragments.single() as SdkFlowBottomSheet
        val noCard = sheet.childFragmentManager.fragments.single()
        assertEquals("NoCardFragment", noCard.javaClass.simpleName)
        // the user leaves for the shop's other payment methods: the sheet closes unpaid
        noCard.requireView().findViewById<android.view.View>(ru.brarivex.android.R.id.spay_slnc_cv_to_payment_methods)!!.performClick()
        AppHost.settle()
        assertTrue(redirect.get().isFinishing)
        redirect.pause().stop().destroy()
        // the order details tell the payment was cancelled
        val texts = PaymentCheckout.awaitText(details, "Оплата отменена")
        assertTrue(texts.toString(), texts.contains("Оплата отменена"))
    }
}

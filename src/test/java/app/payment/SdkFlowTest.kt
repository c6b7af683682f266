package app.payment

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // away from the app and back: the sheet is not shown a second time
        redirect.pause().stop().restart().start().resume()
        AppHost.settle()
        assertEquals(sheet, redirect.get().supportFragmentManager.fragments.single())
        // the user leaves for the shop's other payment methods: the sheet closes unpaid
        noCard.requireView().findViewById<android.view.View>(ru.brarivex.android.R.id.spay_slnc_cv_to_payment_methods)!!.performClick()
        AppHost.settle()
        assertTrue(redirect.get().isFinishing)
        redirect.pause().stop().destroy()
        // the order details tell the payment was cancelled
        val texts = PaymentCheckout.awaitText(details, "Оплата отменена")
        assertTrue(texts.toString(), texts.contains("Оплата отменена"))
    }

    @Test
    fun bankAppTakesTheInvoiceAndItsReturnIsProcessing() {
        val activity = AppHost.launch().get()
        val details = PaymentCheckout.details(activity, "SberPay")
        PaymentCheckout.pay(details)
        val intent = shadowOf(activity).nextStartedActivity
        val invoice = intent.getStringExtra(RedirectActivity.EXTRA_BANK_INVOICE_ID)!!
        // the bank app is on this device: the invoice goes to it by its deep link, no sheet opens
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = "ru.sberbankmobile"
            applicationInfo = ApplicationInfo().apply { packageName = "ru.sberbankmobile" }
        })
        val redirect = Robolectric.buildActivity(RedirectActivity::class.java, intent).setup()
        AppHost.settle()
        val bank = shadowOf(redirect.get()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, bank.action)
        assertEquals("taldavel://invoicing/v2?operationType=app2App&bankInvoiceId=$invoice", bank.dataString)
        assertTrue(redirect.get().supportFragmentManager.fragments.isEmpty())
        // back from the bank app: the payment is processing (only the shop's backend confirms it)
        redirect.pause().stop().restart().start().resume()
        AppHost.settle()
        assertTrue(redirect.get().isFinishing)
        redirect.pause().stop().destroy()
        // the close after it is dropped: the order details tell of no cancel
        assertFalse(PaymentCheckout.awaitText(details, "Оплата отменена").contains("Оплата отменена"))
    }
}

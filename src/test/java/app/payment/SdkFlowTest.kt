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
import spay.sdk.RedirectActivity
import spay.sdk.SPaySdkApp
import spay.sdk.api.PaymentResult

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SdkFlowTest {

    init {
        // activities get display contexts, as on a device (the sliding sheets read the display's height)
        System.setProperty("robolectric.createActivityContexts", "true")
    }

    @Test
    fun sheetEndsUnpaid() {
        val activity = AppHost.launch().get()
        // as OrderDetailsDialog hands a created order's invoice to the SDK
        val sdk = SPaySdkApp.getInstance()
        assertTrue(sdk.isReadyForSPaySdk(activity))
        var result: PaymentResult? = null
        sdk.payWithBankInvoiceId(activity, "brarivex-sdk-key", "brarivex-merchant", "invoice-7", "7", "ru.brarivex.android", "RU") { result = it }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(RedirectActivity::class.java.name, intent.component!!.className)
        // no bank app on this device: the SDK's sheet opens on its no-card screen
        val redirect = Robolectric.buildActivity(RedirectActivity::class.java, intent).setup()
        AppHost.settle()
        val sheet = redirect.get().supportFragmentManager.fragments.single() as SdkFlowBottomSheet
        val noCard = sheet.childFragmentManager.fragments.single()
        assertEquals("NoCardFragment", noCard.javaClass.simpleName)
        noCard.requireView().findViewById<android.view.View>(ru.brarivex.android.R.id.spay_slnc_cv_to_payment_methods)!!.performClick()
        AppHost.settle()
        assertTrue(redirect.get().isFinishing)
        redirect.destroy()
        assertEquals(PaymentResult.Cancel, result)
    }
}

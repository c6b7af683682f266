package ru.brarivex.android.view.dialog

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogOrderDetailsBinding

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class GooglePayTest {

    @Test
    fun notReadyGooglePayPlacesNoOrder() {
        val activity = AppHost.launch().get()
        val details = PaymentCheckout.details(activity, "Google Pay")
        val sent = AppHost.backend.requests().count { it == "POST /api/cart/send" }
        // the first start in a process asks for the notification permission; only what paying starts counts
        shadowOf(activity).clearNextStartedActivities()
        // the device's Google Pay answers not ready: paying asks for another payment method
        DialogOrderDetailsBinding.bind(details.requireView()).loadingButton.tap()
        val texts = PaymentCheckout.awaitText(details, "Выберите способ оплаты")
        assertTrue(texts.toString(), texts.contains("Выберите способ оплаты"))
        assertEquals(sent, AppHost.backend.requests().count { it == "POST /api/cart/send" })
        assertNull(shadowOf(activity).nextStartedActivity)
        // the order can still be paid: the button is on again
        assertTrue(DialogOrderDetailsBinding.bind(details.requireView()).loadingButton.isEnabled)
    }
}

package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.FragmentOrderTipsBinding
import ru.brarivex.android.databinding.FragmentOrderTipsReceiptBinding
import ru.brarivex.android.Screens
import ru.brarivex.android.model.PaymentTypeModel
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.view.activity.PaymentActivity

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class TipsTest {

    @Test
    fun tipOpensItsPaymentPage() {
        val activity = AppHost.launch().get()
        val orderId = PaymentsHost.orderOnTheWay(activity)
        val noMerchant = PaymentTypeModel("online", "Картой онлайн", null, "cloud", false)
        PaymentsHost.mainTabs(activity).flowRouter.navigateTo(Screens.tipsScreen(orderId, listOf(noMerchant)))
        AppHost.settle()
        val tips = FragmentOrderTipsBinding.bind(AppHost.find<TipsFragment>(activity)!!.requireView())
        tips.tipsInput.setText("150")
        tips.submitButton.tap()
        AppHost.settle()
        assertTrue(AppHost.backend.requests().contains("POST /api/orders/tips"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, started.component!!.className)
        assertTrue(started.extras.toString(), started.extras!!.keySet().any { started.extras!!.get(it).toString().contains("pay/tips/") })
    }

    @Test
    fun unpaidTipHasNoReceipt() {
        val activity = AppHost.launch().get()
        val orderId = PaymentsHost.orderOnTheWay(activity)
        PaymentsHost.mainTabs(activity).flowRouter.navigateTo(Screens.tipsReceiptScreen(orderId))
        AppHost.settle()
        val receipt = FragmentOrderTipsReceiptBinding.bind(AppHost.find<TipsReceiptFragment>(activity)!!.requireView())
        assertTrue(AppHost.backend.requests().contains("GET /api/orders/getTipsCheck"))
        assertFalse(receipt.contentLayout.isShown)
    }
}

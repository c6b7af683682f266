/*
 * Drives a whole cancel flow through the real screens under Robolectric: a user is signed in, an
 * order is placed, its info screen is opened, the cancel dialog is filled in, and the backend's
 * copy of the order is checked. Each tap is followed by AppHost.settle() so that the next lookup
 * sees the fragment or dialog the tap opened.
 */
package ru.brarivex.android.view.dialog

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.databinding.DialogCancelOrderBinding
import ru.brarivex.android.databinding.FragmentOrderInfoBinding
import ru.brarivex.android.view.fragment.OrderInfoFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CancelOrderTest {

    /** Cancel on the order screen, a reason chosen in the dialog: the backend cancels the order. */
    @Test
    fun cancelWithAReasonCancelsTheOrder() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79001110003")
        val id = OrderSupport.placeOrder(activity)
        AppHost.open(activity, Screens.orderInfoScreen(id, null, false))
        val info = AppHost.find<OrderInfoFragment>(activity)!!
        FragmentOrderInfoBinding.bind(info.requireView()).cancelButton.tap()
        AppHost.settle()

        // The dialog exists only once the settle after the cancel button has run, and !! fails the
        // test right here if it never opened.
        val dialog = AppHost.find<CancelOrderDialog>(activity)!!
        val binding = DialogCancelOrderBinding.bind(dialog.requireView())
        AppHost.findText(binding.flexBox, "Передумал")!!.tap()
        binding.cancelButton.tap()
        AppHost.settle()

        assertTrue(OrderSupport.backendOrder(activity, id).get("cancelled").asBoolean)
    }
}

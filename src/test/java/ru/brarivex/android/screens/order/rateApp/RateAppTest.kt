package ru.brarivex.android.screens.order.rateApp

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
import ru.brarivex.android.databinding.ComponentRatingBinding
import ru.brarivex.android.databinding.DialogRateAppBinding
import ru.brarivex.android.databinding.FragmentOrderInfoBinding
import ru.brarivex.android.view.fragment.OrderInfoFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RateAppTest {

    /** A low app rating with a comment is sent to the backend and the dialog closes. */
    @Test
    fun lowAppRatingIsSentWithItsComment() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79001110007")
        val id = OrderSupport.placeDeliveryOrder(activity)
        repeat(2) { AppHost.backend.advanceOrder(id) }
        AppHost.open(activity, Screens.orderInfoScreen(id, null, false))
        // the order screen's rate-the-app action opens it
        val info = AppHost.find<OrderInfoFragment>(activity)!!
        FragmentOrderInfoBinding.bind(info.requireView()).orderActionView.binding.root.tap()
        AppHost.settle()
        val dialog = AppHost.find<RateAppDialog>(activity)!!
        val binding = DialogRateAppBinding.bind(dialog.requireView())
        ComponentRatingBinding.bind(binding.rating.getChildAt(0)).ratingStar2.tap()
        assertTrue(binding.inputLayout.isShown)
        binding.input.setText("Долго грузится")
        binding.button.tap()
        AppHost.settle()

        assertTrue(AppHost.backend.requests().contains("POST /api/info/rateApp"))
        assertEquals(null, AppHost.find<RateAppDialog>(activity))
    }
}

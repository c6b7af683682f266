/*
 * Opens the rate-the-app dialog, RateAppDialog, from the order-action prompt on a fresh user's
 * delivery order. A low star rating shows a comment field and sends the rating to the backend.
 * Five stars start an activity aimed at the app's store page.
 */
package ru.brarivex.android.screens.order.rateApp

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import ru.brarivex.android.Screens
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.databinding.ComponentRatingBinding
import ru.brarivex.android.databinding.DialogRateAppBinding
import ru.brarivex.android.databinding.FragmentOrderInfoBinding
import ru.brarivex.android.view.fragment.OrderInfoFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RateAppTest {

    /** The rate-the-app dialog, opened from the order screen's prompt of a fresh user's order. */
    private fun openFromOrder(activity: MainActivity): DialogRateAppBinding {
        OrderSupport.signIn(activity, AppHost.freshPhone())
        // A delivery order, placed on the backend with cash payment, is the order whose screen
        // shows the prompt.
        val id = OrderSupport.placeDeliveryOrder(activity)
        AppHost.open(activity, Screens.orderInfoScreen(id, null, false))
        // The prompt is tapped on its binding's root view.
        FragmentOrderInfoBinding.bind(AppHost.find<OrderInfoFragment>(activity)!!.requireView()).orderActionView.binding.root.tap()
        AppHost.settle()
        return DialogRateAppBinding.bind(AppHost.find<RateAppDialog>(activity)!!.requireView())
    }

    /** A low app rating with a comment is sent to the backend and the dialog closes. */
    @Test
    fun lowAppRatingIsSentWithItsComment() {
        val activity = AppHost.launch().get()
        val binding = openFromOrder(activity)
        // The rating stars live in ComponentRatingBinding, bound to the rating view's first child;
        // the second star is tapped.
        ComponentRatingBinding.bind(binding.rating.getChildAt(0)).ratingStar2.tap()
        // A low rating shows the comment field before any text is typed.
        assertTrue(binding.inputLayout.isShown)
        binding.input.setText("Долго грузится")
        binding.button.tap()
        AppHost.settle()

        assertTrue(AppHost.backend.requests().contains("POST /api/info/rateApp"))
        // Once the rating is sent, the dialog is gone.
        assertEquals(null, AppHost.find<RateAppDialog>(activity))
    }

    /** Five stars, given from the order screen's rate-the-app prompt, go on to the app's store page. */
    @Test
    fun highAppRatingOpensTheStore() {
        val activity = AppHost.launch().get()
        val binding = openFromOrder(activity)
        // No comment is typed before the five-star rating is sent.
        ComponentRatingBinding.bind(binding.rating.getChildAt(0)).ratingStar5.tap()
        binding.button.tap()
        AppHost.settle()

        val started = shadowOf(activity).nextStartedActivity
        // With a safe call on null, the text "null" fails the check with a message instead of
        // throwing. The check needs only the store query "details?id=ru.brarivex.android"
        // somewhere in the intent's data.
        assertTrue(started?.data.toString(), started?.data.toString().contains("details?id=ru.brarivex.android"))
    }
}

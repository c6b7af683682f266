/*
 * Follows a pickup order's address from the order info screen into the map-app chooser and checks
 * the intent the chosen app receives. The address text is read from the same view that is tapped,
 * so the geo query is compared against whatever the screen shows.
 */
package ru.brarivex.android.view.dialog

import ru.brarivex.android.tap
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.DialogListOfMapsBinding
import ru.brarivex.android.databinding.FragmentOrderInfoBinding
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.view.fragment.OrderInfoFragment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ListOfMapsTest {

    /** Tapping a pickup order's address offers the map apps; the one picked is asked to show the address. */
    @Test
    fun pickedMapAppShowsTheAddress() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, AppHost.freshPhone())
        AppHost.open(activity, Screens.orderInfoScreen(OrderSupport.placeOrder(activity), null, false))
        val address = FragmentOrderInfoBinding.bind(AppHost.find<OrderInfoFragment>(activity)!!.requireView()).deliveryText
        address.tap()
        AppHost.settle()
        val dialog = AppHost.find<ListOfMapsDialog>(activity)!!
        val binding = DialogListOfMapsBinding.bind(dialog.requireView())
        val apps = AppHost.visibleTexts(binding.appsLayout)
        // The chooser must list exactly these three apps, in this order.
        assertEquals(listOf("2GIS", "Яндекс Карта", "Google Maps"), apps)
        AppHost.clickText(binding.appsLayout, "Google Maps")

        // nextStartedActivity is the intent the tap sent; Robolectric records it instead of
        // launching anything.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("com.google.android.apps.maps", intent.`package`)
        assertEquals("geo", intent.data!!.scheme)
        // The geo URI is 0,0 followed by q= and the shown address. The non-blank check below keeps
        // this assertion from passing on an empty address.
        assertEquals("0,0?q=${address.text}", intent.data!!.schemeSpecificPart)
        assertTrue(address.text.isNotBlank())
    }
}

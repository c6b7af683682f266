/*
 * Launches the app, taps the city "Казань" on the first screen and then checks the outcome in
 * three places: the request log the test backend keeps, the "app_cache" shared preferences and the
 * activity's fragments.
 */
package ru.brarivex.android.screens.delivery.city

import ru.brarivex.android.tap
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.screens.delivery.type.SelectDeliveryFragment

/** City flow: the list comes from the backend, a tap saves the city in the cart and the app goes on to the delivery type. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SelectCityTest {

    @Test
    fun tappedCityIsSavedAndDeliveryTypeOpens() {
        val activity = AppHost.launch().get()
        // Each settle comes between an action and the step that reads its result, so the city list
        // is in the view tree before the tap and the screen change is done before the checks.
        AppHost.settle()
        AppHost.findText(activity.window.decorView, "Казань")!!.tap()
        AppHost.settle()
        assertTrue(AppHost.backend.requests().contains("POST /api/cart/city"))
        // Казань has id 2 here, as in SelectDeliveryTest. The default of -1 makes a missing key
        // fail this check instead of passing as 0.
        assertEquals(2, activity.getSharedPreferences("app_cache", Context.MODE_PRIVATE).getInt("key_city", -1))
        // Both checks are needed: together they show the city screen was replaced by the
        // delivery-type screen, not merely covered by it.
        assertTrue(AppHost.all(activity.supportFragmentManager).any { it is SelectDeliveryFragment })
        assertTrue(AppHost.all(activity.supportFragmentManager).none { it is SelectCityFragment })
    }
}

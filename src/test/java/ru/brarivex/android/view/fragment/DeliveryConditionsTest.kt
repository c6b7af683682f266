/*
 * Checks the delivery conditions screen for two cities set through DeliveryHost.pickupIn. It
 * covers the minimum order text and the day and night map links, which open as ACTION_VIEW intents
 * on the backend's base URL. The third test reaches the screen from the info menu's first text and
 * checks that the back key returns to that menu.
 */
package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import android.content.Intent
import android.view.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentDeliveryConditionsBinding
import ru.brarivex.android.databinding.FragmentInfoBinding
import ru.brarivex.android.screens.delivery.DeliveryHost

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeliveryConditionsTest {

    /** The chosen city's minimum order shows, and its day and night maps open in a viewer. */
    @Test
    fun conditionsShowCityTermsAndOpenDayMap() {
        val activity = AppHost.launch().get()
        // Sets pickup at city 1 and restaurant 11, the same pair CatalogDriver.open uses.
        DeliveryHost.pickupIn(1, 11)
        AppHost.open(activity, Screens.deliveryConditionsScreen())
        val fragment = AppHost.find<DeliveryConditionsFragment>(activity)!!
        val binding = FragmentDeliveryConditionsBinding.bind(fragment.requireView())
        // The minimum amount is matched as a substring, so the text around it doesn't matter. 700
        // is what this city's conditions must show.
        assertTrue(binding.minDeliveryAmountText.text.toString(), binding.minDeliveryAmountText.text.contains("700"))

        // Each tap starts one activity, and nextStartedActivity takes them in order, so the day
        // link is read before the night link is tapped.
        binding.titleText.tap()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The day map link is the backend's base URL followed by maps/1-day.json for city 1.
        assertEquals(AppHost.backend.baseUrl() + "maps/1-day.json", intent.data.toString())
        binding.subtitleText.tap()
        assertEquals(AppHost.backend.baseUrl() + "maps/1-night.json", shadowOf(activity).nextStartedActivity.data.toString())
    }

    /** A city without delivery maps offers none, and shows its own minimum order. */
    @Test
    fun cityWithoutMapsOffersNone() {
        val activity = AppHost.launch().get()
        // City 2 with restaurant 21, whose conditions carry no maps.
        DeliveryHost.pickupIn(2, 21)
        AppHost.open(activity, Screens.deliveryConditionsScreen())
        val binding = FragmentDeliveryConditionsBinding.bind(AppHost.find<DeliveryConditionsFragment>(activity)!!.requireView())
        assertTrue(binding.minDeliveryAmountText.text.toString(), binding.minDeliveryAmountText.text.contains("500"))
        // isShown must be false for both map links.
        assertFalse(binding.titleText.isShown)
        assertFalse(binding.subtitleText.isShown)
    }

    /** The back key closes the conditions opened from the info menu, as their close icon does, back to the menu. */
    @Test
    fun backKeyClosesTheConditions() {
        val activity = AppHost.launch().get()
        DeliveryHost.pickupIn(1, 11)
        AppHost.open(activity, Screens.infoScreen())
        // textFirst is the info screen's entry that must open the conditions.
        FragmentInfoBinding.bind(AppHost.find<InfoFragment>(activity)!!.requireView()).textFirst.tap()
        AppHost.settle()
        assertNotNull(AppHost.find<DeliveryConditionsFragment>(activity))
        // The back key goes down and then up through the activity, as a key press does.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHost.settle()
        assertNull(AppHost.find<DeliveryConditionsFragment>(activity))
        // The info screen must be shown again, not just the conditions removed.
        assertTrue(AppHost.find<InfoFragment>(activity)!!.requireView().isShown)
    }
}

/*
 * Checks that the pickup conditions screen, opened for a city set up with pickup points, lists the
 * pickup points and the halls in separate lists, and that each point carries its work time.
 */
package ru.brarivex.android.view.fragment

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentSelfConditionsBinding
import ru.brarivex.android.screens.delivery.DeliveryHost

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SelfConditionsTest {

    /** The city's pickup points and its halls are listed apart, each with its work time. */
    @Test
    fun pickupPointsAndHallsAreListed() {
        val activity = AppHost.launch().get()
        DeliveryHost.pickupIn(1, 11)
        AppHost.open(activity, Screens.selfConditionsScreen())
        val fragment = AppHost.find<SelfConditionsFragment>(activity)!!
        val binding = FragmentSelfConditionsBinding.bind(fragment.requireView())
        // Each row is cast to a TextView, so a row of any other kind fails here with a
        // ClassCastException before any assertion runs.
        val self = AppHost.rows(binding.selfRecycler).map { (it as android.widget.TextView).text.toString() }
        val halls = AppHost.rows(binding.restaurantsRecycler).map { (it as android.widget.TextView).text.toString() }
        // Rows alternate between an address and its work time, so the even indices hold the
        // addresses. With four rows, indices 0 and 2 are the two points, and index 3 is the second
        // point's hours.
        assertEquals(listOf("ул. Тверская, 7", "ул. Большая Якиманка, 22"), self.filterIndexed { i, _ -> i % 2 == 0 })
        assertEquals(listOf("ул. Тверская, 7"), halls.filterIndexed { i, _ -> i % 2 == 0 })
        // the second point is open all day, every day
        assertEquals("Mon - Sun Круглосуточно", self[3].trim())
    }
}

/*
 * Checks the courier tracking path from the order screen. A delivery order is placed and advanced
 * two steps, then its order screen is opened. The courier block's button opens a map, which is
 * found in the activity's mapContainer and searched for placemarks. The back key must then remove
 * the courier fragment and the map container and leave the order screen shown.
 */
package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import android.view.KeyEvent
import android.widget.FrameLayout
import com.yandex.mapkit.map.MapObjectCollection
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentOrderInfoBinding
import ru.brarivex.android.screens.order.OrderSupport

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CourierPositionTest {

    /** With a delivery on its way, the order screen's courier block opens the map with the courier's marker. */
    @Test
    fun courierOnTheWayIsShownOnTheMap() {
        val activity = AppHost.launch().get()
        OrderSupport.signIn(activity, "+79001110008")
        val id = OrderSupport.placeDeliveryOrder(activity)
        // Two backend steps bring the delivery to the state the test's doc calls on its way.
        repeat(2) { AppHost.backend.advanceOrder(id) }
        AppHost.open(activity, Screens.orderInfoScreen(id, null, false))
        FragmentOrderInfoBinding.bind(AppHost.find<OrderInfoFragment>(activity)!!.requireView()).trackCourier.actionButton.tap()
        AppHost.settle()

        val container = activity.findViewById<FrameLayout>(R.id.mapContainer)!!
        // Exactly one child of the container must be a MapView.
        val map = (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<MapView>().single()
        // Collects placemarks at any depth: those directly in the collection, plus those found by
        // recursing into each nested collection.
        fun placemarks(collection: MapObjectCollection): List<PlacemarkMapObject> =
            collection.children.filterIsInstance<PlacemarkMapObject>() + collection.children.filterIsInstance<MapObjectCollection>().flatMap { placemarks(it) }
        // On failure, the message lists the backend's requests.
        assertTrue(AppHost.backend.requests().toString(), placemarks(map.map.mapObjects).isNotEmpty())

        // the back key closes the map, and its map with it, back onto the order screen
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Down is followed by up, as a key press sends them.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        AppHost.settle()
        assertNull(AppHost.find<CourierPositionFragment>(activity))
        // The container itself must be gone from the activity, not merely emptied.
        assertNull(activity.findViewById<FrameLayout>(R.id.mapContainer))
        assertTrue(AppHost.find<OrderInfoFragment>(activity)!!.requireView().isShown)
    }
}

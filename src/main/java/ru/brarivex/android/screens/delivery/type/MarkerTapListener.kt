/*
 * Handles taps on map markers whose userData holds a DeliveryAddress by centring the camera on
 * that address and then selecting it in the fragment's view model.
 */
package ru.brarivex.android.screens.delivery.type

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import ru.brarivex.android.domain.model.DeliveryAddress

class MarkerTapListener(
    private val fragment: SelectDeliveryFragment
) : MapObjectTapListener {
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        // Objects whose userData is not a DeliveryAddress return false here, so the tap is left
        // unconsumed.
        val address = mapObject.userData as? DeliveryAddress ?: return false

        fragment.run {
            // Moves smoothly over 0.5 seconds to zoom 15 with azimuth and tilt 0, with no
            // completion callback.
            mapView.map.move(
                CameraPosition(Point(address.lat, address.lng), 15f, 0f, 0f),
                Animation(Animation.Type.SMOOTH, 0.5f),
                null
            )
            viewModel.selectAddress(address)
        }
        return true
    }
}

/*
 * A function object that passes each SelectDeliveryState.Location it receives to the fragment's
 * moveToLocation method.
 */
package ru.brarivex.android.screens.delivery.type

import ru.brarivex.android.screens.delivery.type.model.SelectDeliveryState

internal class LocationHandler(
    private val fragment: SelectDeliveryFragment
) : (SelectDeliveryState.Location) -> Unit {

    override fun invoke(location: SelectDeliveryState.Location) {
        fragment.moveToLocation(location)
    }

}

/*
 * Passes each SelectDeliveryState.Action it is invoked with straight to the fragment's
 * handleAction method.
 */
package ru.brarivex.android.screens.delivery.type

import ru.brarivex.android.screens.delivery.type.model.SelectDeliveryState

internal class ActionHandler(
    private val fragment: SelectDeliveryFragment
) : (SelectDeliveryState.Action) -> Unit {

    override fun invoke(action: SelectDeliveryState.Action) {
        fragment.handleAction(action)
    }

}

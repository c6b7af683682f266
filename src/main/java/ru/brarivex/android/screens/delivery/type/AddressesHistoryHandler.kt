/*
 * A function object that hands each address history model it receives to the fragment's
 * updateAddressHistory method.
 */
package ru.brarivex.android.screens.delivery.type

import ru.brarivex.android.screens.delivery.type.model.SelectDeliveryState

internal class AddressesHistoryHandler(
    private val fragment: SelectDeliveryFragment
) : (SelectDeliveryState.AddressesHistoryModel) -> Unit {

    override fun invoke(addresses: SelectDeliveryState.AddressesHistoryModel) {
        fragment.updateAddressHistory(addresses)
    }

}

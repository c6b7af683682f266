/*
 * Forwards each DeliveryAddress it is invoked with to the view model's selectAddress, without
 * going through the fragment.
 */
package ru.brarivex.android.screens.delivery.type

import ru.brarivex.android.domain.model.DeliveryAddress

internal class CurrentAddressHandler(
    private val viewModel: SelectDeliveryViewModel
) : (DeliveryAddress) -> Unit {

    override fun invoke(address: DeliveryAddress) {
        viewModel.selectAddress(address)
    }
}

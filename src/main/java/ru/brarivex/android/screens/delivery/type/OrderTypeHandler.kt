/*
 * Passes each OrderType.Type it is invoked with to the fragment's handleOrderTypeChanged method.
 */
package ru.brarivex.android.screens.delivery.type

import ru.brarivex.android.domain.model.OrderType

internal class OrderTypeHandler(
    private val fragment: SelectDeliveryFragment
) : (OrderType.Type) -> Unit {

    override fun invoke(type: OrderType.Type) = fragment.handleOrderTypeChanged(type)

}

/*
 * A function object that hands each SelectDeliveryState.Model it receives to the fragment's
 * renderModel method.
 */
package ru.brarivex.android.screens.delivery.type

import ru.brarivex.android.screens.delivery.type.model.SelectDeliveryState

internal class ModelHandler(
    private val fragment: SelectDeliveryFragment
) : (SelectDeliveryState.Model) -> Unit {

    override fun invoke(model: SelectDeliveryState.Model) = fragment.renderModel(model)

}

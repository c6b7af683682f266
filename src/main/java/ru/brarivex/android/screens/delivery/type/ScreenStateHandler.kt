/*
 * A function object that forwards each ScreenState it receives to the fragment's renderScreenState
 * method.
 */
package ru.brarivex.android.screens.delivery.type

import ru.brarivex.android.viewmodels.states.ScreenState

internal class ScreenStateHandler(
    private val fragment: SelectDeliveryFragment
) : (ScreenState) -> Unit {

    override fun invoke(state: ScreenState) {
        fragment.renderScreenState(state)
    }

}

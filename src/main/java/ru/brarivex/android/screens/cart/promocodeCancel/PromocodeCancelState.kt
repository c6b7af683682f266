/*
 * States for the promo cancel dialog: Empty before any data, or Data holding both events.
 */
package ru.brarivex.android.screens.cart.promocodeCancel

import ru.brarivex.android.viewmodels.states.PromoEventState

sealed interface PromocodeCancelState {

    data object Empty : PromocodeCancelState

    data class Data(
        val currentEvent: PromoEventState,
        val oppositeEvent: PromoEventState,
    ) : PromocodeCancelState
}

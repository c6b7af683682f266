/*
 * Sealed set of promo code states; ConfirmApply pairs the promo with an opposite event, and
 * OpenEditor carries the event id to edit.
 */
package ru.brarivex.android.screens.cart.cart.models

import ru.brarivex.android.model.PromoEventModel

sealed interface PromoCodeState {

    object Default : PromoCodeState

    object Loading : PromoCodeState

    object Reset : PromoCodeState

    data class ConfirmApply(val promo: PromoEventModel, val oppositeEvent: PromoEventModel) : PromoCodeState

    data class OpenEditor(val eventId: Int) : PromoCodeState

}

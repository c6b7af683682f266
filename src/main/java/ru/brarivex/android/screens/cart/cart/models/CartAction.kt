/*
 * Sealed set of actions for the cart screen: a default, showing order details, or opening a
 * dialog, donation screen or promo editor, each carrying the data it needs, such as an error group
 * or promo event id.
 */
package ru.brarivex.android.screens.cart.cart.models

import ru.brarivex.android.model.DonationDetailsModel

sealed interface CartAction {

    object Default : CartAction

    object ShowOrderDetails : CartAction

    data class ShowAdditionalProductsDialog(val errorGroup: String) : CartAction

    data class ShowDonationFragment(val details: DonationDetailsModel) : CartAction

    data class ShowPromoCodeError(val errorMessage: String) : CartAction

    data class ShowPromoEventEdit(val eventId: Int, val needSendResult: Boolean) : CartAction

    data class ShowPromoCodeForceSelectionDialog(val promoId: Int) : CartAction
}

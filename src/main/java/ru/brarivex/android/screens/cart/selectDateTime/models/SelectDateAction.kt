/*
 * One-off commands for the date selection view: show a toast, open the stop-list screen for given
 * products and schedule text, or close.
 */
package ru.brarivex.android.screens.cart.selectDateTime.models

import ru.brarivex.android.model.cart.CartItemModel
import ru.brarivex.android.screens.base.ToastMessage

sealed class SelectDateAction {
    data class ShowToast(val toast: ToastMessage) : SelectDateAction()
    data class ShowStopListScreen(val products: List<CartItemModel>, val schedule: String) :
        SelectDateAction()

    object Close : SelectDateAction()
}

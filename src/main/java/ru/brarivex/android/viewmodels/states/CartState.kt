/*
 * Cart screen state is one of three: price totals for a cart, a placed order's id and number with
 * an optional delivery time, or an empty cart.
 */
package ru.brarivex.android.viewmodels.states

sealed interface CartState {

    data class CartInfo(
        val cartPriceBeforeDiscount: Int,
        val cartPriceClean: Int,
        val appliedBonusesAmount: Int,
        val minimumAmount: Int,
        val discountAmount: Int,
        val totalPriceBeforeDiscount: Int,
        val calcTotalAmount: Int,
    ) : CartState

    data class OrderInfo(
        val orderId: Int,
        val orderNum: String,
        val deliveryTime: String?,
    ) : CartState

    object Empty: CartState

}

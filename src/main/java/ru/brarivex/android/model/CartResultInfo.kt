/*
 * Carries a cart's integer price totals, filled by copying the fields of a domain Cart.
 */
package ru.brarivex.android.model

import ru.brarivex.android.domain.model.Cart

data class CartResultInfo(
    val totalPrice: Int,
    val totalPriceClean: Int,
    val totalPriceBeforeDiscount: Int,
    val currentAppliedBonuses: Int,
    val discountAmount: Int,
    val minimumAmount: Int,
    val calcTotalAmount: Int
) {
    /**
     * Arguments map by position, so paidByBonuses lands in currentAppliedBonuses. All of them are
     * Int, so a reordering would still compile but would swap values.
     */
    constructor(cart: Cart) : this(
        cart.totalAmount,
        cart.totalAmountClean,
        cart.totalAmountBeforeDiscount,
        cart.paidByBonuses,
        cart.discountAmount,
        cart.minimumAmount,
        cart.calcTotalAmountClean
    )
}

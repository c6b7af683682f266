/*
 * A bingo ticket tied to an order number and date, whose numbers each carry a mutable selection
 * flag.
 */
package ru.brarivex.android.domain.model

import java.util.Date

data class BingoTicket(
    val id: Int,
    val orderNumber: String,
    val orderDate: Date,
    val backgroundUrl: String?,
    val numbers: List<BingoNumber>
) {

    data class BingoNumber(val number: Int, var isSelected: Boolean)
}

/*
 * Ticket data: number, creation date, order id, image and optional destination URL.
 */
package ru.brarivex.android.domain.model

import java.util.Date

data class LotteryTicket(
    val id: Int,
    val number: String,
    val creationDate: Date,
    val orderId: Int,
    val imageUrl: String,
    val destinationUrl: String?
)

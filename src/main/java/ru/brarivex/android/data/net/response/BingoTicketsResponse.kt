/*
 * Gson-parsed bingo tickets result implementing SuccessResponse, with the ticket list read from
 * the "bingo" key and null when that key is absent.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.BingoTicketEntity

data class BingoTicketsResponse(
    @SerializedName("success") override val isSuccess: Boolean,
    @SerializedName("error_message") override val message: String?,
    @SerializedName("bingo") val tickets: List<BingoTicketEntity>?
) : SuccessResponse

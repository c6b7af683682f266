/*
 * Lists lottery tickets under the shared success contract, with the message read from
 * "error_message". items stays null if "items" is absent.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.LotteryTicketEntity

class LotteryTicketsResponse : SuccessResponse {
    @SerializedName("success")
    override var isSuccess: Boolean = false

    @SerializedName("error_message")
    override var message: String? = null

    @SerializedName("items")
    var items: List<LotteryTicketEntity>? = null
}

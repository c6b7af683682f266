/*
 * A lottery ticket as Gson reads it. created_at becomes a Date, so its text must match the date
 * format Gson is set up with.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

data class LotteryTicketEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("number") val number: String,
    @SerializedName("created_at") val creationDate: Date,
    @SerializedName("order_id") val orderId: Int,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("destination_url") val destinationUrl: String?
)

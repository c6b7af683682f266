/*
 * Gson model of a tips receipt: status, optional error, and receipt link from "check_url".
 */
package ru.brarivex.android.data.entity.tips

import com.google.gson.annotations.SerializedName

class TipsReceiptEntity(
    @SerializedName("status")
    val status: String,

    @SerializedName("error")
    val error: String?,

    @SerializedName("check_url")
    val receiptUrl: String?
)

/*
 * Gson request body with a single integer donate_amount.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

class SendDonationBody(
    @SerializedName("donate_amount")
    private val amount: Int
)

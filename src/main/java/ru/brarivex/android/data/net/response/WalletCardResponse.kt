/*
 * Gson model carrying one nullable token, read from the jwt key.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

data class WalletCardResponse(
        @SerializedName("jwt") val token: String?
)

/*
 * Holds a compensation record from JSON: numeric id and amount, plus an optional code.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

data class CompensationEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("amount") val amount: Int,
        @SerializedName("code") val code: String?
)

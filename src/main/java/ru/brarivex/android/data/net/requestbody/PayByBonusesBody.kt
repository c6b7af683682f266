/*
 * Gson request body with a nullable bonus amount to pay and a nullable flag for using all bonuses.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class PayByBonusesBody(
        @SerializedName("paid_by_bonuses")
        private val value: Int?,
    @SerializedName("all_bonuses")
        private val allBonuses: Boolean?,
)

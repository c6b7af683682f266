/*
 * Wraps one card id as the JSON object's only key, "id".
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class UserCardIdBody(
    @SerializedName("id")
    private val id: Int
)

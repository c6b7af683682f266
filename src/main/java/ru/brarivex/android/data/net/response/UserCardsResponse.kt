/*
 * Gson model with a nullable success flag and a nullable PaymentCardEntity list; a missing key
 * leaves its field null.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.UserEntity

data class UserCardsResponse(
        @SerializedName("success") val success: Boolean?,
        @SerializedName("cards") val cards: List<UserEntity.PaymentCardEntity>?
)

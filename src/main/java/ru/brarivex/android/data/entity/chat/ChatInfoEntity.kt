/*
 * Gson model holding a chat session's room id, user id and token.
 */
package ru.brarivex.android.data.entity.chat

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ChatInfoEntity(
    @SerializedName("roomId") val roomId: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("token") val token: String,
) {
    /**
     * Prints the entity as JSON, token included, instead of the data-class default text.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

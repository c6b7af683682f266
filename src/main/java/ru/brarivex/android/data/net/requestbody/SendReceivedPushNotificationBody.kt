/*
 * Holds a message id and a user id, both private lateinit with no setter. Equality, hashing and
 * toString are all defined over that pair.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

class SendReceivedPushNotificationBody {

    @SerializedName("message_id")
    private lateinit var messageId: String

    @SerializedName("user_id")
    private lateinit var userId: String

    /**
     * Compares userId first, then messageId. Reading either field before it is set throws
     * UninitializedPropertyAccessException.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SendReceivedPushNotificationBody) return false

        if (userId != other.userId) return false
        return messageId == other.messageId
    }

    /**
     * Combines the two field hashes with the usual multiplier of 31, which keeps it consistent
     * with equals.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + messageId.hashCode()
        return result
    }

    override fun toString(): String {
        return "SendReceivedPushNotificationBody(userId=$userId, messageId=$messageId)"
    }

}

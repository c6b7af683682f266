/*
 * Gson model of the has_card and user_registered flags; as a plain class it has no generated
 * equals.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

class UserStatusResponse(
        @SerializedName("has_card") val hasCard: Boolean,
        @SerializedName("user_registered") val isRegistered: Boolean
)

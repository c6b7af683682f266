/*
 * Sends the chosen eco option strings as a JSON array under "options".
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName

data class SetEcoOptionsBody(
    @SerializedName("options")
    private val options: List<String>
)

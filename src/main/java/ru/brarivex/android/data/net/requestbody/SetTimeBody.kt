/*
 * Request body that sets the desired order time together with a check_stop mode. The create
 * factory maps a nullable flag to that mode string.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName
import java.util.Date

data class SetTimeBody(
    @SerializedName("desired_time")
    private val date: Date?,

    @SerializedName("check_stop")
    private val checkStop: String?,
) {
    companion object {
        /**
         * Example: true gives "remove", false gives "fail", and null gives "check". The date is
         * passed through unchanged.
         */
        fun create(date: Date?, isRemoveItems: Boolean?): SetTimeBody {
            return SetTimeBody(
                date = date,
                checkStop = when(isRemoveItems) {
                    true -> "remove"
                    false -> "fail"
                    else -> "check"
                }
            )
        }
    }
}

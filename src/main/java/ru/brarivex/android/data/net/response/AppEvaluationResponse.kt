/*
 * Gson-parsed evaluation result that exposes success and the error message through
 * SuccessResponse, while error_code is parsed but kept private.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

class AppEvaluationResponse : SuccessResponse {
    @SerializedName("error_code")
    private val errorCode: String? = null

    @SerializedName("error_message")
    override val message: String? = null

    @SerializedName("success")
    override val isSuccess: Boolean = false

}

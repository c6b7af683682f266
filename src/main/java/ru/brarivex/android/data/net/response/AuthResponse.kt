/*
 * Gson-parsed login result holding a success flag, a token, a user entity and error details, with
 * isSuccess and message satisfying SuccessResponse.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.UserEntity

data class AuthResponse(
    @SerializedName("success") override val isSuccess: Boolean,
    @SerializedName("token") val token: String?,
    @SerializedName("userInfo", alternate = ["user_info"]) val entity: UserEntity?,
    @SerializedName("error_message") override val message: String?,
    @SerializedName("error_code") val errorCode: String?
) : SuccessResponse {
    companion object
}

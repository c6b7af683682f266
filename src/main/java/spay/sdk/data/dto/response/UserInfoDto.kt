/*
 * Maps the user's name and gender between the Gson form and the domain model; both directions copy
 * every field as it is, so nulls stay null and nothing throws.
 */
package spay.sdk.data.dto.response

import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.UserInfo

data class UserInfoDto(
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("gender") val gender: Int?,
) : DataDtoInterface<UserInfo> {

    override fun toModel() = UserInfo(
        lastName = lastName,
        firstName = firstName,
        gender = gender,
    )
}

fun UserInfo.toDto() = UserInfoDto(
    lastName = lastName,
    firstName = firstName,
    gender = gender,
)

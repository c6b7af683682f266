/*
 * Domain result of the auth call; it holds the user info as its DTO type.
 */
package spay.sdk.domain.model.response

import spay.sdk.data.dto.response.UserInfoDto

data class AuthResponseBody(
    val sessionId: String,
    val userInfo: UserInfoDto,
    val merchantName: String?,
    val logoUrl: String?,
    val isOtpNeed: Boolean?,
)

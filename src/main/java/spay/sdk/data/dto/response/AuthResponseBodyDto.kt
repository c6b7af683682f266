/*
 * Maps the authentication response between its Gson-deserialized transfer form and the domain
 * model in both directions. Every transfer field is nullable; toModel enforces which ones must be
 * present, and toDto copies the model back field by field.
 */
package spay.sdk.data.dto.response

import app.payment.MissingResponseFieldException
import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.AuthResponseBody

data class AuthResponseBodyDto(
    @SerializedName("sessionId") val sessionId: String?,
    @SerializedName("userInfo") val userInfo: UserInfoDto?,
    @SerializedName("merchantName") val merchantName: String?,
    @SerializedName("logoUrl") val logoUrl: String?,
    @SerializedName("isOtpNeed") val isOtpNeed: Boolean?,
) : DataDtoInterface<AuthResponseBody> {

    /**
     * Throws MissingResponseFieldException naming the JSON key when sessionId or userInfo is null;
     * merchantName, logoUrl and isOtpNeed pass through even when null.
     */
    override fun toModel() = AuthResponseBody(
        sessionId = sessionId ?: throw MissingResponseFieldException("sessionId"),
        userInfo = userInfo ?: throw MissingResponseFieldException("userInfo"),
        merchantName = merchantName,
        logoUrl = logoUrl,
        isOtpNeed = isOtpNeed,
    )

}

fun AuthResponseBody.toDto() = AuthResponseBodyDto(
    sessionId = sessionId,
    userInfo = userInfo,
    merchantName = merchantName,
    logoUrl = logoUrl,
    isOtpNeed = isOtpNeed,
)

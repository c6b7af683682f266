/*
 * Carries the authorization, OTP request body and selected card index for creating an OTP, plus a
 * timer length.
 */
package app.payment

import spay.sdk.domain.model.request.CreateOtpSdkRequestBody

data class CreateOtpSdkUseCaseParams private constructor(
    val authorization: String,
    val createOtpSdkRequest: CreateOtpSdkRequestBody,
    val selectedCard: Int,
    val timerTime: Long
) {
    /**
     * Defaults timerTime to 45,000 (1000 × 45).
     */
    constructor(
        authorization: String,
        createOtpSdkRequest: CreateOtpSdkRequestBody,
        selectedCard: Int
    ) : this(authorization, createOtpSdkRequest, selectedCard, 1000 * 45L)
}

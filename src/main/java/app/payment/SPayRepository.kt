/*
 * Callers such as PaymentRepositoryImpl and paymentFlowBlock branch on Success or Failure and act
 * on the failure's ErrorEntity. Several operations share the name execute and differ only in their
 * parameters, so the request body's type selects the gateway call. Two non-suspend functions add a
 * string-keyed id store.
 */
package app.payment

import spay.sdk.data.dto.response.otp.ConfirmOtpResponseBodyDto
import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.data.dto.response.PaymentOrderResponseBodyDto
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody
import spay.sdk.domain.model.response.AuthResponseBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.PaymentTokenResponseBody
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.otp.CreateOtpSdkResponseBody

/**
 * The payment gateway's calls as the flow uses them: each answers a ContentResponse, never
 * throws.
 */
interface SPayRepository {

    /**
     * Looks up the device's public IP address.
     */
    suspend fun execute(): ContentResponse<String>

    /**
     * Order-id counterpart of requestSessionIdWithPurchase, picked by its
     * SessionIdWithOrderIdRequestBody; both give a SessionIdResponseBody.
     */
    suspend fun execute(
        authorization: String,
        sessionIdWithOrderIdRequestBody: SessionIdWithOrderIdRequestBody,
    ): ContentResponse<SessionIdResponseBody>

    suspend fun requestSessionIdWithPurchase(
        authorization: String,
        sessionIdWithPurchaseRequestBody: SessionIdWithPurchaseRequestBody,
    ): ContentResponse<SessionIdResponseBody>

    /**
     * The DTO here is what toOneTimePasswordStatus reads: a null or empty errorCode counts as an
     * accepted code, and any other value as a wrong code carrying that text.
     */
    suspend fun execute(
        authorization: String,
        requestBody: ConfirmOtpRequestBody,
    ): ContentResponse<ConfirmOtpResponseBodyDto>

    /**
     * This overload and the next differ only in body type, one for an order registered beforehand
     * and one for a purchase.
     */
    suspend fun execute(
        authorization: String,
        listOfCardsRequestBody: ListOfCardsWithOrderIdRequestBody,
    ): ContentResponse<ListOfCardsResponseBody>

    suspend fun execute(
        authorization: String,
        listOfCardsRequestBody: ListOfCardsWithPurchaseRequestBody,
    ): ContentResponse<ListOfCardsResponseBody>

    /**
     * PaymentRepositoryImpl calls this one when an order-id body is present and authWithPurchase
     * otherwise.
     */
    suspend fun authWithOrderId(
        authorization: String,
        authWithOrderIdRequestBody: AuthWithOrderIdRequestBody,
    ): ContentResponse<AuthResponseBody>

    suspend fun authWithPurchase(
        authorization: String,
        authWithPurchaseRequestBody: AuthWithPurchaseRequestBody,
    ): ContentResponse<AuthResponseBody>

    suspend fun getPaymentTokenWithPurchase(
        authorization: String,
        paymentTokenWithPurchaseRequestBody: PaymentTokenWithPurchaseRequestBody,
    ): ContentResponse<PaymentTokenResponseBody>

    /**
     * paymentFlowBlock emits nothing when this succeeds with null data, and offers a repeat of the
     * whole flow when it fails with ErrorEntity.NoInternet.
     */
    suspend fun getPaymentPlanBnpl(
        authorization: String,
        paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody,
    ): ContentResponse<PaymentPlanBnplResponseBody>

    suspend fun paymentOrder(
        authorization: String,
        paymentOrderRequestBody: PaymentOrderRequestBody,
    ): ContentResponse<PaymentOrderResponseBodyDto>

    /**
     * The authorization and the body come bundled in one params object rather than as two
     * arguments.
     */
    suspend fun createSdkOtp(params: CreateOtpSdkUseCaseParams): ContentResponse<CreateOtpSdkResponseBody>

    /**
     * Status of the session; succeeds with no data while the session is alive.
     */
    suspend fun getContent(merchantId: String, description: String): ContentResponse<Unit>

    /**
     * Synchronous and free of gateway calls; in SPayRepositoryImpl a key that was never saved
     * gives null.
     */
    fun getIdByKeyFromStorage(key: String): String?

    fun saveIdByKeyInStorage(key: String, id: String)
}

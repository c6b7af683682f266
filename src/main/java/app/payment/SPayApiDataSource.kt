package app.payment

import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody

/**
 * Passes each SdkRequestApi call to SPayApiService unchanged; it adds no error handling or
 * retries.
 */
internal class SPayApiDataSource(
    private val sPayApi: SPayApiService,
    private val ipServiceIp: IpAddressApi,
) : SdkRequestApi {

    override suspend fun requestSessionIdWithOrderId(
        phone: String,
        body: SessionIdWithOrderIdRequestBody,
    ): Response<Any> = sPayApi.sessionIdWithOrderId(phone, body)

    override suspend fun requestSessionIdWithPurchase(
        phone: String,
        body: SessionIdWithPurchaseRequestBody,
    ): Response<Any> = sPayApi.sessionIdWithPurchase(phone, body)

    override suspend fun requestListOfCardsWithOrderId(
        sessionId: String,
        body: ListOfCardsWithOrderIdRequestBody,
    ): Response<Any> = sPayApi.listCardsWithOrderId(sessionId, body)

    override suspend fun requestListOfCardsWithPurchase(
        sessionId: String,
        body: ListOfCardsWithPurchaseRequestBody,
    ): Response<Any> = sPayApi.listCardsWithPurchase(sessionId, body)

    override suspend fun requestPaymentTokenWithOrderId(
        id: String,
        body: PaymentTokenWithOrderIdRequestBody,
    ): Response<Any> = sPayApi.paymentTokenWithOrderId(id, body)

    override suspend fun requestPaymentTokenWithPurchase(
        id: String,
        body: PaymentTokenWithPurchaseRequestBody,
    ): Response<Any> = sPayApi.paymentTokenWithPurchase(id, body)

    override suspend fun requestPaymentOrder(
        id: String,
        body: PaymentOrderRequestBody,
    ): Response<Any> = sPayApi.paymentOrder(id, body)

    /**
     * A null id becomes "-1", so the service always receives both path values.
     */
    override suspend fun requestByIds(
        sessionId: String?,
        paymentId: String?,
    ): Response<Any> = sPayApi.getSessionStatus(sessionId ?: "-1", paymentId ?: "-1")

    override suspend fun requestBnplPlan(
        id: String,
        body: PaymentBnplPlanRequestBody,
    ): Response<Any> = sPayApi.paymentBnplPlan(id, body)

    /**
     * The return type is inferred from the service method, not declared here.
     */
    override suspend fun requestAuthWithOrderId(id: String, body: AuthWithOrderIdRequestBody) =
        sPayApi.authWithOrderId(id, body)

    override suspend fun requestAuthWithPurchase(id: String, body: AuthWithPurchaseRequestBody) =
        sPayApi.authWithPurchase(id, body)

    override suspend fun requestConfirmOtp(id: String, body: ConfirmOtpRequestBody) =
        sPayApi.confirmOtp(id, body)

    override suspend fun requestCreateOtpSdk(id: String, body: CreateOtpSdkRequestBody) =
        sPayApi.createOtp(id, body)

    /**
     * The IP lookup uses a fixed endpoint that no configuration here can change.
     */
    override suspend fun execute(): Response<IpResponse> =
        ipServiceIp.fetchIpAddress("https://test.service.example/sdk-api/getIp")
}

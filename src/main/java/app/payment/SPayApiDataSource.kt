/*
 * Adapts the request interface for sessions, card lists, payment tokens, payments, BNPL plans,
 * authorization and OTP to SPayApiService, and answers execute() with an IP address lookup through
 * IpAddressApi. The session, card-list, token, payment, status and BNPL methods, along with
 * execute, return Any?, so callers must cast their results. The four authorization and OTP methods
 * instead keep the service's own return types.
 */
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
 * Passes each SdkRequestApiAlt call to SPayApiService unchanged; it adds no error handling or
 * retries.
 */
internal class SPayApiDataSource(
    private val sPayApi: SPayApiService,
    private val ipServiceIp: IpAddressApi,
) : SdkRequestApiAlt {

    override suspend fun sessionIdWithOrderId(
        phone: String,
        body: SessionIdWithOrderIdRequestBody,
    ): Any? = sPayApi.sessionIdWithOrderId(phone, body)

    override suspend fun sessionIdWithPurchase(
        phone: String,
        body: SessionIdWithPurchaseRequestBody,
    ): Any? = sPayApi.sessionIdWithPurchase(phone, body)

    /**
     * The card-list overrides call the service's listCards methods, which use a shorter name than
     * this interface.
     */
    override suspend fun listOfCardsWithOrderId(
        sessionId: String,
        body: ListOfCardsWithOrderIdRequestBody,
    ): Any? = sPayApi.listCardsWithOrderId(sessionId, body)

    override suspend fun listOfCardsWithPurchase(
        sessionId: String,
        body: ListOfCardsWithPurchaseRequestBody,
    ): Any? = sPayApi.listCardsWithPurchase(sessionId, body)

    override suspend fun paymentTokenWithOrderId(
        id: String,
        body: PaymentTokenWithOrderIdRequestBody,
    ): Any? = sPayApi.paymentTokenWithOrderId(id, body)

    override suspend fun paymentTokenWithPurchase(
        id: String,
        body: PaymentTokenWithPurchaseRequestBody,
    ): Any? = sPayApi.paymentTokenWithPurchase(id, body)

    override suspend fun paymentOrder(
        id: String,
        body: PaymentOrderRequestBody,
    ): Any? = sPayApi.paymentOrder(id, body)

    /**
     * A null id becomes "-1" before the call, so fetchToken(null, "abc") requests the status for
     * ("-1", "abc"); the service is never passed null here.
     */
    override suspend fun fetchToken(
        sessionId: String?,
        paymentId: String?,
    ): Any? = sPayApi.getSessionStatus(sessionId ?: "-1", paymentId ?: "-1")

    override suspend fun paymentBnplPlan(
        id: String,
        body: PaymentBnplPlanRequestBody,
    ): Any? = sPayApi.paymentBnplPlan(id, body)

    /**
     * No return type is declared, so these four methods return whatever type the matching service
     * method returns.
     */
    override suspend fun authWithOrderId(id: String, body: AuthWithOrderIdRequestBody) =
        sPayApi.authWithOrderId(id, body)

    override suspend fun authWithPurchase(id: String, body: AuthWithPurchaseRequestBody) =
        sPayApi.authWithPurchase(id, body)

    override suspend fun confirmOtp(id: String, body: ConfirmOtpRequestBody) =
        sPayApi.confirmOtp(id, body)

    override suspend fun createOtp(id: String, body: CreateOtpSdkRequestBody) =
        sPayApi.createOtp(id, body)

    /**
     * execute takes no arguments and always queries the same fixed endpoint string.
     */
    override suspend fun execute(): Any? =
        ipServiceIp.fetchIpAddress("https://test.service.example/sdk-api/getIp")
}

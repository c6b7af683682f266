/*
 * Every call ignores its arguments, names one asset, reads it through the shared data holder and
 * decodes it with Gson into that call's response type, wrapped in a Retrofit response. Paired
 * calls such as the order-id and purchase variants read the same asset, so they always answer
 * alike.
 */
package app.payment

import android.content.Context
import com.google.gson.Gson
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response
import spay.sdk.data.dto.response.AuthResponseBodyDto
import spay.sdk.data.dto.response.ListOfCardsResponseBodyDto
import spay.sdk.data.dto.response.PaymentOrderResponseBodyDto
import spay.sdk.data.dto.response.PaymentPlanBnplResponseBodyDto
import spay.sdk.data.dto.response.PaymentTokenResponseBodyDto
import spay.sdk.data.dto.response.SessionIdResponseBodyDto
import spay.sdk.data.dto.response.otp.ConfirmOtpResponseBodyDto
import spay.sdk.data.dto.response.otp.CreateOtpSdkResponseBodyDto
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
 * Answers each call from the app's assets instead of the gateway: the JSON body of an endpoint is
 * read from assets/spay/<endpoint>.json. A missing file answers 404, as an unknown path would.
 */
internal class LocalSdkRequestApi(
    private val context: Context,
    private val dataHolder: DhDataHolder,
) : SdkRequestApiAlt {

    /**
     * One Gson instance with default settings serves every decode.
     */
    private val gson = Gson()

    /**
     * Text that was read is kept in the holder under the endpoint name, so a later call reuses it
     * without opening the asset; a failed read gives null, which the holder does not store, so a
     * missing asset is tried again on each call.
     */
    private fun readBody(endpoint: String): String? = dataHolder.getOrPut(endpoint) {
        try {
            context.assets.open("spay/$endpoint.json").bufferedReader().use { it.readText() }
        } catch (e: java.io.IOException) {
            // Only I/O failures, such as an absent asset, become null; other exceptions propagate
            // to the caller.
            null
        }
    }

    /**
     * Status 404 marks only a missing or unreadable asset; every readable asset answers with a
     * success response.
     */
    private fun <T> answer(endpoint: String, type: Class<T>): Response<T> {
        // Example: with no spay/paymentOrder.json, paymentOrder answers a 404 response whose body
        // is this message and whose media type is unset.
        val body = readBody(endpoint)
            ?: return Response.error(404, "no local answer for $endpoint".toResponseBody(null))
        // A file that is not valid JSON for the type makes fromJson throw, so the suspend call
        // fails instead of returning an error response.
        return Response.success(gson.fromJson(body, type))
    }

    override suspend fun sessionIdWithOrderId(phone: String, body: SessionIdWithOrderIdRequestBody): Any? =
        answer("sessionId", SessionIdResponseBodyDto::class.java)

    override suspend fun sessionIdWithPurchase(phone: String, body: SessionIdWithPurchaseRequestBody): Any? =
        answer("sessionId", SessionIdResponseBodyDto::class.java)

    override suspend fun listOfCardsWithOrderId(sessionId: String, body: ListOfCardsWithOrderIdRequestBody): Any? =
        answer("listCards", ListOfCardsResponseBodyDto::class.java)

    override suspend fun listOfCardsWithPurchase(sessionId: String, body: ListOfCardsWithPurchaseRequestBody): Any? =
        answer("listCards", ListOfCardsResponseBodyDto::class.java)

    override suspend fun paymentTokenWithOrderId(id: String, body: PaymentTokenWithOrderIdRequestBody): Any? =
        answer("paymentToken", PaymentTokenResponseBodyDto::class.java)

    override suspend fun paymentTokenWithPurchase(id: String, body: PaymentTokenWithPurchaseRequestBody): Any? =
        answer("paymentToken", PaymentTokenResponseBodyDto::class.java)

    override suspend fun paymentOrder(id: String, body: PaymentOrderRequestBody): Any? =
        answer("paymentOrder", PaymentOrderResponseBodyDto::class.java)

    /**
     * Only the status code of the session status matters, so the body is dropped.
     */
    override suspend fun fetchToken(sessionId: String?, paymentId: String?): Any? {
        // Decoded as Any only to check that it parses; example: a present, valid
        // sessionStatus.json gives success with Unit, and a missing one gives the 404 unchanged.
        val answer = answer("sessionStatus", Any::class.java)
        return if (answer.isSuccessful) Response.success(Unit) else answer
    }

    override suspend fun paymentBnplPlan(id: String, body: PaymentBnplPlanRequestBody): Any? =
        answer("paymentPlanBnpl", PaymentPlanBnplResponseBodyDto::class.java)

    override suspend fun authWithOrderId(id: String, body: AuthWithOrderIdRequestBody): Any? =
        answer("sdkAuth", AuthResponseBodyDto::class.java)

    override suspend fun authWithPurchase(id: String, body: AuthWithPurchaseRequestBody): Any? =
        answer("sdkAuth", AuthResponseBodyDto::class.java)

    override suspend fun confirmOtp(id: String, body: ConfirmOtpRequestBody): Any? =
        answer("confirmOtp", ConfirmOtpResponseBodyDto::class.java)

    override suspend fun createOtp(id: String, body: CreateOtpSdkRequestBody): Any? =
        answer("createOtp", CreateOtpSdkResponseBodyDto::class.java)

    /**
     * The device's address as the local answer gives it.
     */
    override suspend fun execute(): Any? = answer("getIp", String::class.java)
}

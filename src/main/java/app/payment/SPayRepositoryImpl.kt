/*
 * Every gateway method hands a lambda over the data source to call or callMapped, which runs it,
 * casts its result to a Retrofit Response and chooses Success or Failure. call returns the body
 * unchanged, while callMapped expects a DataDtoInterface body and converts it with toModel.
 * Non-2xx answers go to apiResponseErrorHandler, thrown exceptions go to networkErrorHandler, and
 * coroutine cancellation is rethrown. The id storage is an in-memory map with no link to these
 * calls.
 */
package app.payment

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import spay.sdk.data.dto.response.DataDtoInterface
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
 * Runs each call on the data source: a 2xx answer becomes Success with the mapped body, any other
 * answer is mapped by the API error handler, and a thrown failure by the network error handler.
 */
class SPayRepositoryImpl(
    private val sPayDataSource: SdkRequestApiAlt,
    private val sPayDataContract: SPayDataContract,
    private val metricUtil: PaymentEventHandler,
    private val networkErrorHandler: ErrorMapper,
    private val apiResponseErrorHandler: ErrorMapper,
) : SPayRepository {

    /**
     * ConcurrentHashMap allows reads and writes from coroutines on different threads without extra
     * locking; entries live only as long as this repository.
     */
    private val storage = ConcurrentHashMap<String, String>()

    /**
     * The IP lookup uses call, so Success holds the Response body unmapped, typed as String.
     */
    override suspend fun execute(): ContentResponse<String> =
        call<String> { sPayDataSource.execute() }

    override suspend fun execute(
        authorization: String,
        sessionIdWithOrderIdRequestBody: SessionIdWithOrderIdRequestBody,
    ): ContentResponse<SessionIdResponseBody> =
        callMapped { sPayDataSource.sessionIdWithOrderId(authorization, sessionIdWithOrderIdRequestBody) }

    override suspend fun requestSessionIdWithPurchase(
        authorization: String,
        sessionIdWithPurchaseRequestBody: SessionIdWithPurchaseRequestBody,
    ): ContentResponse<SessionIdResponseBody> =
        callMapped { sPayDataSource.sessionIdWithPurchase(authorization, sessionIdWithPurchaseRequestBody) }

    /**
     * Returned unmapped as ConfirmOtpResponseBodyDto; toOneTimePasswordStatus is what turns that
     * DTO into an OtpResult.
     */
    override suspend fun execute(
        authorization: String,
        requestBody: ConfirmOtpRequestBody,
    ): ContentResponse<ConfirmOtpResponseBodyDto> =
        call<ConfirmOtpResponseBodyDto> { sPayDataSource.confirmOtp(authorization, requestBody) }

    override suspend fun execute(
        authorization: String,
        listOfCardsRequestBody: ListOfCardsWithOrderIdRequestBody,
    ): ContentResponse<ListOfCardsResponseBody> =
        callMapped { sPayDataSource.listOfCardsWithOrderId(authorization, listOfCardsRequestBody) }

    override suspend fun execute(
        authorization: String,
        listOfCardsRequestBody: ListOfCardsWithPurchaseRequestBody,
    ): ContentResponse<ListOfCardsResponseBody> =
        callMapped { sPayDataSource.listOfCardsWithPurchase(authorization, listOfCardsRequestBody) }

    /**
     * The payment order likewise returns its DTO unmapped.
     */
    override suspend fun paymentOrder(
        authorization: String,
        paymentOrderRequestBody: PaymentOrderRequestBody,
    ): ContentResponse<PaymentOrderResponseBodyDto> =
        call<PaymentOrderResponseBodyDto> { sPayDataSource.paymentOrder(authorization, paymentOrderRequestBody) }

    override suspend fun authWithOrderId(
        authorization: String,
        authWithOrderIdRequestBody: AuthWithOrderIdRequestBody,
    ): ContentResponse<AuthResponseBody> =
        callMapped { sPayDataSource.authWithOrderId(authorization, authWithOrderIdRequestBody) }

    override suspend fun authWithPurchase(
        authorization: String,
        authWithPurchaseRequestBody: AuthWithPurchaseRequestBody,
    ): ContentResponse<AuthResponseBody> =
        callMapped { sPayDataSource.authWithPurchase(authorization, authWithPurchaseRequestBody) }

    override suspend fun getPaymentTokenWithPurchase(
        authorization: String,
        paymentTokenWithPurchaseRequestBody: PaymentTokenWithPurchaseRequestBody,
    ): ContentResponse<PaymentTokenResponseBody> =
        callMapped { sPayDataSource.paymentTokenWithPurchase(authorization, paymentTokenWithPurchaseRequestBody) }

    override suspend fun getPaymentPlanBnpl(
        authorization: String,
        paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody,
    ): ContentResponse<PaymentPlanBnplResponseBody> =
        callMapped { sPayDataSource.paymentBnplPlan(authorization, paymentBnplPlanRequestBody) }

    /**
     * Unpacks the params object into the two arguments the data source takes.
     */
    override suspend fun createSdkOtp(params: CreateOtpSdkUseCaseParams): ContentResponse<CreateOtpSdkResponseBody> =
        callMapped { sPayDataSource.createOtp(params.authorization, params.createOtpSdkRequest) }

    /**
     * Goes through call, so no toModel runs; Success carries the body under an unchecked cast to
     * Unit?.
     */
    override suspend fun getContent(merchantId: String, description: String): ContentResponse<Unit> =
        call<Unit> { sPayDataSource.fetchToken(merchantId, description) }

    /**
     * Null for any key that was never saved.
     */
    override fun getIdByKeyFromStorage(key: String): String? = storage[key]

    override fun saveIdByKeyInStorage(key: String, id: String) {
        // Saving again under the same key replaces the earlier id.
        storage[key] = id
    }

    /**
     * For answers whose body is used as it is.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(request: suspend () -> Any?): ContentResponse<T> =
        try {
            // The lambda returns Any? so that data source methods of any type fit; a null or
            // non-Response result makes this cast throw, and the Throwable branch turns that into
            // a Failure.
            val response = request() as Response<*>
            // isSuccessful covers statuses 200 through 299: a 201 takes this branch, and a 404 or
            // 500 takes the other.
            if (response.isSuccessful) {
                // The cast to T? is unchecked and erased, so nothing is checked here; a null body
                // gives Success(null).
                ContentResponse.Success(response.body() as T?)
            } else {
                // The whole Response, not only its error body, goes to the API error handler.
                ContentResponse.Failure(apiResponseErrorHandler.map(response))
            }
        } catch (e: CancellationException) {
            // Cancellation must propagate: otherwise the Throwable clause below would turn a
            // cancelled call into a Failure and let the coroutine carry on.
            throw e
        } catch (e: Throwable) {
            // Any other throwable from the request or the casts above becomes a Failure mapped by
            // networkErrorHandler.
            ContentResponse.Failure(networkErrorHandler.map(e))
        }

    /**
     * For answers whose body is a DTO mapped to its model; a body missing a required field fails.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> callMapped(request: suspend () -> Any?): ContentResponse<T> =
        try {
            val response = request() as Response<*>
            if (response.isSuccessful) {
                // A null body stays null through ?. and gives Success(null); a body that is not a
                // DataDtoInterface throws ClassCastException, and an exception from toModel
                // likewise lands in the Throwable branch.
                ContentResponse.Success((response.body() as DataDtoInterface<T>?)?.toModel())
            } else {
                // Non-2xx handling matches call exactly.
                ContentResponse.Failure(apiResponseErrorHandler.map(response))
            }
        } catch (e: CancellationException) {
            // Same rethrow as in call, for the same reason.
            throw e
        } catch (e: Throwable) {
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
}

/*
 * Declares the payment gateway's HTTP calls as Retrofit suspend functions that return Response
 * wrappers, so callers check the status code and body themselves instead of getting an exception
 * on an error status. Every call except getRemoteConfig sends the given token string unchanged as
 * the Authorization header. Where two methods share one path, they differ only in request body
 * class, one built around an order id and one around a purchase, and both decode the same response
 * type.
 */
package app.payment

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import spay.sdk.data.dto.response.AuthResponseBodyDto
import spay.sdk.data.dto.response.ListOfCardsResponseBodyDto
import spay.sdk.data.dto.response.PaymentOrderResponseBodyDto
import spay.sdk.data.dto.response.PaymentPlanBnplResponseBodyDto
import spay.sdk.data.dto.response.PaymentTokenResponseBodyDto
import spay.sdk.data.dto.response.SPaySdkConfigDto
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

interface SPayApiService {

	/**
	 * The return type is Response<Unit>, so any response body is discarded and only the status
	 * code carries the outcome.
	 */
	@GET("sdk-gateway/v1/sessionStatus")
	suspend fun getSessionStatus(
		@Header("Authorization") oauthToken: String,
		@Query("sessionId") sessionId: String
	): Response<Unit>

	/**
	 * This path starts with taldavel-auth rather than sdk-gateway. Paths have no leading slash, so
	 * Retrofit resolves both prefixes against the base URL's own path.
	 */
	@POST("taldavel-auth/v2/sdkAuth")
	suspend fun authWithOrderId(
		@Header("Authorization") oauthToken: String,
		@Body createAuthIntentRequestBody: AuthWithOrderIdRequestBody
	): Response<AuthResponseBodyDto>

	@POST("taldavel-auth/v2/sdkAuth")
	suspend fun authWithPurchase(
		@Header("Authorization") oauthToken: String,
		@Body paymentAuthIntentRequestBody: AuthWithPurchaseRequestBody
	): Response<AuthResponseBodyDto>

	/**
	 * On a non-successful status, body() is null and the error payload is readable only through
	 * errorBody(), so callers must check isSuccessful first.
	 */
	@POST("sdk-gateway/v1/confirmOtp")
	suspend fun confirmOtp(
		@Header("Authorization") oauthToken: String,
		@Body confirmOtpRequestBody: ConfirmOtpRequestBody
	): Response<ConfirmOtpResponseBodyDto>

	@POST("sdk-gateway/v1/createOtp")
	suspend fun createOtp(
		@Header("Authorization") oauthToken: String,
		@Body createOtpSdkRequestBody: CreateOtpSdkRequestBody
	): Response<CreateOtpSdkResponseBodyDto>

	/**
	 * The listCards and paymentPlanBnpl paths use v2 while the other gateway paths use v1, so a
	 * version change has to be made per method.
	 */
	@POST("sdk-gateway/v2/listCards")
	suspend fun listCardsWithOrderId(
		@Header("Authorization") oauthToken: String,
		@Body listOfCardsRequestBody: ListOfCardsWithOrderIdRequestBody
	): Response<ListOfCardsResponseBodyDto>

	@POST("sdk-gateway/v2/listCards")
	suspend fun listCardsWithPurchase(
		@Header("Authorization") oauthToken: String,
		@Body listOfCardsRequestBody: ListOfCardsWithPurchaseRequestBody
	): Response<ListOfCardsResponseBodyDto>

	/**
	 * This call has a single body class, unlike cards, tokens and sessions, which each have an
	 * order-id variant and a purchase variant.
	 */
	@POST("sdk-gateway/v2/paymentPlanBnpl")
	suspend fun paymentBnplPlan(
		@Header("Authorization") oauthToken: String,
		@Body paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody
	): Response<PaymentPlanBnplResponseBodyDto>

	@POST("sdk-gateway/v1/paymentOrder")
	suspend fun paymentOrder(
		@Header("Authorization") oauthToken: String,
		@Body paymentOrderRequestBody: PaymentOrderRequestBody
	): Response<PaymentOrderResponseBodyDto>

	/**
	 * This call and paymentTokenWithPurchase share one path and one response type, so the token
	 * result is parsed the same way for both.
	 */
	@POST("sdk-gateway/v1/paymentToken")
	suspend fun paymentTokenWithOrderId(
		@Header("Authorization") oauthToken: String,
		@Body paymentTokenWithOrderIdRequestBody: PaymentTokenWithOrderIdRequestBody
	): Response<PaymentTokenResponseBodyDto>

	@POST("sdk-gateway/v1/paymentToken")
	suspend fun paymentTokenWithPurchase(
		@Header("Authorization") oauthToken: String,
		@Body paymentTokenWithPurchaseRequestBody: PaymentTokenWithPurchaseRequestBody
	): Response<PaymentTokenResponseBodyDto>

	@POST("sdk-gateway/v1/sessionId")
	suspend fun sessionIdWithOrderId(
		@Header("Authorization") oauthToken: String,
		@Body sessionIdByOrderRequestBody: SessionIdWithOrderIdRequestBody
	): Response<SessionIdResponseBodyDto>

	@POST("sdk-gateway/v1/sessionId")
	suspend fun sessionIdWithPurchase(
		@Header("Authorization") oauthToken: String,
		@Body sessionIdByPurchaseRequestBody: SessionIdWithPurchaseRequestBody
	): Response<SessionIdResponseBodyDto>

	/**
	 * This is the only call without an Authorization header, so it needs no token and can run
	 * before any authentication.
	 */
	@GET("sdk-gateway/v1/remoteConfigAndroid")
	suspend fun getRemoteConfig(): Response<SPaySdkConfigDto>

}

/*
 * The SDK's network request contract, one method per call: token fetch, auth, OTP create and
 * confirm, card lists, BNPL plan, order payment, payment token and session id. Four of these calls
 * come in order-id and purchase pairs.
 */
package app.payment;

import kotlin.coroutines.Continuation;

import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody;
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody;
import spay.sdk.domain.model.request.ConfirmOtpRequestBody;
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody;
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody;
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody;
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody;
import spay.sdk.domain.model.request.PaymentOrderRequestBody;
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody;
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody;
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody;
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody;

public interface SdkRequestApi {
    /**
     * Each method with a trailing Continuation is a Kotlin suspend function seen from Java: it
     * returns either the result or the COROUTINE_SUSPENDED marker, and on suspension the result
     * comes later through the continuation.
     */
    Object fetchToken(String sessionId, String requestBatch, Continuation continuation);

    /**
     * execute takes no Continuation, so unlike the rest it is not a suspend function and returns
     * its result directly as an Object the caller must cast.
     */
    Object execute(SdkRequest request);

    /**
     * In every method the first argument is named sessionId and the second is the typed request
     * body; only fetchToken takes a plain String there.
     */
    Object authWithOrderId(String sessionId, AuthWithOrderIdRequestBody requestBatch, Continuation continuation);

    Object authWithPurchase(String sessionId, AuthWithPurchaseRequestBody requestBatch, Continuation continuation);

    Object confirmOtp(String sessionId, ConfirmOtpRequestBody requestBatch, Continuation continuation);

    Object createOtp(String sessionId, CreateOtpSdkRequestBody requestBatch, Continuation continuation);

    Object listOfCardsWithOrderId(String sessionId, ListOfCardsWithOrderIdRequestBody requestBatch, Continuation continuation);

    Object listOfCardsWithPurchase(String sessionId, ListOfCardsWithPurchaseRequestBody requestBatch, Continuation continuation);

    Object paymentBnplPlan(String sessionId, PaymentBnplPlanRequestBody requestBatch, Continuation continuation);

    Object paymentOrder(String sessionId, PaymentOrderRequestBody requestBatch, Continuation continuation);

    Object paymentTokenWithOrderId(String sessionId, PaymentTokenWithOrderIdRequestBody requestBatch, Continuation continuation);

    Object paymentTokenWithPurchase(String sessionId, PaymentTokenWithPurchaseRequestBody requestBatch, Continuation continuation);

    Object sessionIdWithOrderId(String sessionId, SessionIdWithOrderIdRequestBody requestBatch, Continuation continuation);

    Object sessionIdWithPurchase(String sessionId, SessionIdWithPurchaseRequestBody requestBatch, Continuation continuation);
}

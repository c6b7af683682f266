/*
 * The same fourteen request calls as SdkRequestApi, but every one of them here, execute included,
 * is a suspend function taking a trailing Continuation and returning Object.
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

public interface SdkRequestApiAlt {
    /**
     * From Java, each method returns either its result or the COROUTINE_SUSPENDED marker; on
     * suspension the value is delivered later through the continuation passed in.
     */
    Object fetchToken(String sessionId, String requestBatch, Continuation continuation);

    /**
     * The second argument is the typed request body for that call, except in fetchToken, which
     * takes a String.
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

    /**
     * execute takes no request object at all, only the continuation, so any request data it needs
     * must come from outside the call; callers must still handle the suspended marker like the
     * other methods.
     */
    Object execute(Continuation continuation);
}

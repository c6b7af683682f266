/*
 * Holds the shared state of one payment session as plain getters and setters, plus three
 * StateFlows for observers. requestData acts on the part named by a DataType, and resetState takes
 * no argument. Implementations decide storage and threading, as the interface declares neither.
 */
package app.payment;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

import spay.sdk.data.dto.MerchantDataWithOrderId;
import spay.sdk.data.dto.MerchantDataWithPurchase;
import spay.sdk.domain.model.BnplPaymentData;
import spay.sdk.domain.model.Scenarios;
import spay.sdk.domain.model.response.ContentResponse;
import spay.sdk.domain.model.response.OrderScreenDataResponse;
import spay.sdk.domain.model.response.PaymentToolInfo;
import spay.sdk.domain.model.response.SessionIdResponseBody;
import spay.sdk.domain.model.response.UserInfo;

/**
 * The state of one payment session that the SDK's screens and steps share.
 */
public interface SPayDataContract {

    /**
     * Which part of the session requestData clears.
     */
    enum DataType {
        UserInfo,
        Cards,
        SddAllData,
        SddGetPaymentWays,
        ResetSdk
    }

    Scenarios getScenarios();

    String getSessionId();

    String getMerchantId();

    String getAmount();

    String getCurrency();

    ContentResponse<?> getContent();

    ContentResponse.Success<?> getSuccess();

    ContentResponse.Success<?> getSuccessContent();

    SessionIdResponseBody getSessionIdResponse();

    /**
     * These may be null: RetryStateMachine wraps the one matching its scenario in checkNotNull, so
     * running a scenario without its merchant data throws IllegalStateException.
     */
    MerchantDataWithOrderId getMerchantOrder();

    MerchantDataWithPurchase getMerchantPurchase();

    List<PaymentToolInfo> getCards();

    String getDescription();

    boolean isAuthorized();

    String getMerchantName();

    BnplPaymentData getBnplData();

    boolean isBnplAvailable();

    boolean isLoading();

    OrderScreenRequestParams getPaymentState();

    OrderScreenRequestParams getUiState();

    /**
     * As StateFlows these always hold a current value, so a new collector gets the latest one at
     * once, and equal consecutive values are not emitted again.
     */
    StateFlow<UserInfo> getLoadingFlow();

    StateFlow<Map<String, String>> getBnplFlow();

    StateFlow<OrderScreenDataResponse> getErrorFlow();

    void setOrderId(String orderId);

    void setCardId(String name);

    void setMerchantPurchase(MerchantDataWithPurchase merchantPurchase);

    void setContent(ContentResponse<?> authResponseBody);

    void setSessionId(String sessionId);

    void setSuccess(ContentResponse.Success<?> response);

    void setMerchantOrder(MerchantDataWithOrderId merchantOrder);

    void setPendingState(OrderScreenRequestParams merchantAuthorizationParams);

    void setUiState(OrderScreenRequestParams merchantAuthorizationParams);

    void setSuccessState(ContentResponse.Success<?> paymentPlanBnplResponseBodyContentResponse);

    void setPendingSuccess(ContentResponse.Success<?> response);

    void setHeaders(Map<String, String> linksWithTitles);

    void setOrderScreenData(OrderScreenDataResponse response);

    /**
     * Takes one DataType per call, so clearing several parts, say UserInfo and Cards, takes two
     * calls.
     */
    void requestData(DataType type);

    void resetState();
}

/*
 * Holds the payment session in memory for SPayDataContract: untyped responses for the session, the
 * cards and the payment plan, merchant data for one of two scenarios, request parameters, and
 * StateFlows for user info, order screen data and links. Setters store values, and getters cast
 * them back to concrete bodies, yielding null or a fallback when a response is not a success of
 * the expected type. The cards and plan setters each combine their own response with the other one
 * already stored, so order screen data appears once cards exist, whichever arrives first.
 * requestData clears state in groups of different width.
 */
package app.payment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import spay.sdk.data.dto.MerchantDataWithOrderId
import spay.sdk.data.dto.MerchantDataWithPurchase
import spay.sdk.domain.model.BnplPaymentData
import spay.sdk.domain.model.Scenarios
import spay.sdk.domain.model.response.AuthResponseBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.PaymentToolInfo
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.UserInfo

class PaymentSessionStore : SPayDataContract {

    /**
     * Responses are kept as ContentResponse<*>; every reader casts to Success and then to a
     * specific body, so an error or a mismatched body reads as null.
     */
    private var sessionResponse: ContentResponse<*>? = null
    private var cardsResponse: ContentResponse<*>? = null
    private var paymentPlanResponse: ContentResponse<*>? = null

    private var orderIdMerchantData: MerchantDataWithOrderId? = null
    private var purchaseMerchantData: MerchantDataWithPurchase? = null

    /**
     * paymentCallback is what getUiState returns and resultCallback is what getPaymentState
     * returns.
     */
    private var paymentCallback: OrderScreenRequestParams? = null
    private var resultCallback: OrderScreenRequestParams? = null

    private var orderTitle: String? = null
    private var clientToken: String? = null
    /**
     * Filled only by setContent from a successful AuthResponseBody; every requestData branch sets
     * it back to null.
     */
    private val userInfoFlow = MutableStateFlow<UserInfo?>(null)
    private val orderScreenData = MutableStateFlow<OrderScreenDataResponse?>(null)
    /**
     * Read-only view exposed through getErrorFlow and read by isLoading and setPendingSuccess.
     */
    private val orderScreenFlow = orderScreenData.asStateFlow()

    private val linksFlow = MutableStateFlow<Map<String, String>?>(null)

    /**
     * Starts as an empty string, so getAmount returns "" until setCardId is called.
     */
    private var cardholderName: String = ""

    /**
     * Purchase data takes precedence: when both purchase and order data are set, the scenario is
     * PurchaseScenario and the order data is not consulted by getSessionId or getMerchantId.
     */
    override fun getScenarios(): Scenarios =
        if (getMerchantPurchase() != null) {
            Scenarios.PurchaseScenario
        } else {
            Scenarios.OrderIdScenario
        }

    override fun getSessionId(): String? =
        when (getScenarios()) {
            is Scenarios.PurchaseScenario -> getMerchantPurchase()?.purchase?.orderNumber
            else -> getMerchantOrder()?.orderNumber
        }

    /**
     * Returns "" when the chosen scenario's merchant data, or its authorization, is null.
     */
    override fun getMerchantId(): String =
        when (getScenarios()) {
            is Scenarios.PurchaseScenario -> getMerchantPurchase()?.authorization ?: ""
            else -> getMerchantOrder()?.authorization ?: ""
        }

    override fun getAmount(): String = cardholderName

    override fun getCurrency(): String? = orderTitle

    override fun getContent(): ContentResponse<*>? = sessionResponse
    override fun getSuccess(): ContentResponse.Success<*>? = cardsResponse as? ContentResponse.Success<*>
    override fun getSuccessContent(): ContentResponse.Success<*>? =
        paymentPlanResponse as? ContentResponse.Success<*>

    override fun getSessionIdResponse(): SessionIdResponseBody? =
        (sessionResponse as? ContentResponse.Success<*>)?.data as? SessionIdResponseBody

    override fun getMerchantOrder(): MerchantDataWithOrderId? = orderIdMerchantData
    override fun getMerchantPurchase(): MerchantDataWithPurchase? = purchaseMerchantData

    override fun getCards(): List<PaymentToolInfo>? =
        (getSuccess()?.data as? ListOfCardsResponseBody)?.paymentToolInfo

    /**
     * "-1" stands in for a missing successful SessionIdResponseBody or a null sessionId;
     * isBnplAvailable compares against the same literal, so the two must change together.
     */
    override fun getDescription(): String =
        (sessionResponse as? ContentResponse.Success<*>)
            ?.data
            ?.let { (it as? SessionIdResponseBody)?.sessionId } ?: "-1"

    /**
     * True only for a successful cards response with a non-empty paymentToolInfo; a null list, an
     * empty list or an error all give false.
     */
    override fun isAuthorized(): Boolean = getCards()?.isNotEmpty() == true

    override fun getMerchantName(): String? = clientToken

    override fun getBnplData(): BnplPaymentData = BnplPaymentData.bnplPaymentData

    override fun isBnplAvailable(): Boolean = getDescription() != "-1"

    /**
     * True whenever the order screen flow holds any value.
     */
    override fun isLoading(): Boolean = getErrorFlow().value != null

    override fun getPaymentState(): OrderScreenRequestParams? = resultCallback

    override fun getUiState(): OrderScreenRequestParams? = paymentCallback

    override fun getLoadingFlow(): StateFlow<UserInfo?> = userInfoFlow.asStateFlow()

    override fun getBnplFlow(): StateFlow<Map<String, String>?> =
        linksFlow.asStateFlow()

    override fun getErrorFlow(): StateFlow<OrderScreenDataResponse?> = orderScreenFlow
    override fun setOrderId(orderId: String?) { orderTitle = orderId }

    override fun setCardId(name: String) { cardholderName = name }

    override fun setMerchantPurchase(merchantPurchase: MerchantDataWithPurchase?) {
        purchaseMerchantData = merchantPurchase
    }

    override fun setContent(authResponseBody: ContentResponse<*>) {
        val user = (authResponseBody as? ContentResponse.Success<*>)?.data as? AuthResponseBody
        // A non-success or non-auth response leaves userInfoFlow unchanged instead of clearing it.
        user?.let { userInfoFlow.value = it.userInfo.toModel() }
    }

    override fun setSessionId(sessionId: String?) { clientToken = sessionId }

    override fun setSuccess(response: ContentResponse.Success<*>) { sessionResponse = response }

    override fun setMerchantOrder(merchantOrder: MerchantDataWithOrderId?) {
        orderIdMerchantData = merchantOrder
    }

    override fun setPendingState(merchantAuthorizationParams: OrderScreenRequestParams?) {
        resultCallback = merchantAuthorizationParams
    }

    override fun setUiState(merchantAuthorizationParams: OrderScreenRequestParams?) {
        paymentCallback = merchantAuthorizationParams
    }

    /**
     * The new value is built without copying from the previous one, so a moreThanOneCard flag set
     * earlier is not carried over; if no successful cards response is stored yet, the flow is set
     * to null.
     */
    override fun setSuccessState(paymentPlanBnplResponseBodyContentResponse: ContentResponse.Success<*>) {
        paymentPlanResponse = paymentPlanBnplResponseBodyContentResponse

        val cards = (cardsResponse as? ContentResponse.Success<*>)?.data as? ListOfCardsResponseBody
        // A body of another type gives a null plan, so the screen data then holds cards without a
        // plan.
        val plan = paymentPlanBnplResponseBodyContentResponse.data as? PaymentPlanBnplResponseBody

        orderScreenData.value = if (cards != null) {
            OrderScreenDataResponse(cards, plan)
        } else {
            null
        }
    }

    override fun setPendingSuccess(response: ContentResponse.Success<*>) {
        cardsResponse = response

        val cards = response.data as? ListOfCardsResponseBody
        val plan = (paymentPlanResponse as? ContentResponse.Success<*>)?.data as? PaymentPlanBnplResponseBody
        val newResponse = if (cards != null) {
            OrderScreenDataResponse(cards, plan)
        } else {
            null
        }
        val current = orderScreenFlow.value as? OrderScreenDataResponse
        // The flag only turns on: if the current value already has moreThanOneCard true it stays
        // true; otherwise it follows additionalCards. Example: current true and additionalCards
        // false gives true; current null and additionalCards null gives false. The size of
        // paymentToolInfo is not consulted here.
        val moreThanOne = when {
            current?.moreThanOneCard == true -> true
            cards?.additionalCards == true -> true
            else -> false
        }
        // A non-cards body makes newResponse null, which clears the flow.
        val merged = newResponse?.copy(moreThanOneCard = moreThanOne)
        orderScreenData.value = merged
    }

    override fun setHeaders(linksWithTitles: Map<String, String>) {
        linksFlow.value = linksWithTitles
    }

    /**
     * A non-null response replaces the data; null clears it. The flag is recomputed from
     * additionalCards and the size of paymentToolInfo, not from the previous value.
     */
    override fun setOrderScreenData(response: OrderScreenDataResponse?) {
        // Example: additionalCards true gives true whatever the list holds; additionalCards false
        // with a null paymentToolInfo gives false, since the null-safe chain does not equal true.
        if (response != null) {
            val data = response.copy(
                moreThanOneCard =
                    response.listOfCardsResponseBody.additionalCards == true ||
                        response.listOfCardsResponseBody.paymentToolInfo?.size?.isGreaterThan(1) == true
            )
            orderScreenData.value = data
        } else {
            orderScreenData.value = null
        }
    }

    /**
     * Each branch clears its own response and the user info; SddGetPaymentWays also clears all
     * responses, the screen data and orderTitle, and ResetSdk also clears the merchant data and
     * both request parameters. clientToken, cardholderName and links are not cleared by any
     * branch.
     */
    override fun requestData(type: SPayDataContract.DataType) {
        when (type) {
            SPayDataContract.DataType.UserInfo -> {
                sessionResponse = null
                userInfoFlow.value = null
            }
            // Clearing the cards response leaves orderScreenData as it was, so getErrorFlow and
            // isLoading can still reflect data built from it.
            SPayDataContract.DataType.Cards -> {
                cardsResponse = null
                userInfoFlow.value = null
            }
            SPayDataContract.DataType.SddAllData -> {
                paymentPlanResponse = null
                userInfoFlow.value = null
            }
            SPayDataContract.DataType.SddGetPaymentWays -> {
                sessionResponse = null
                cardsResponse = null
                paymentPlanResponse = null
                userInfoFlow.value = null
                setOrderScreenData(null)
                orderTitle = null
            }
            SPayDataContract.DataType.ResetSdk -> {
                sessionResponse = null
                cardsResponse = null
                paymentPlanResponse = null
                userInfoFlow.value = null
                orderIdMerchantData = null
                purchaseMerchantData = null
                paymentCallback = null
                resultCallback = null
                setOrderScreenData(null)
                orderTitle = null
            }
        }
    }

    /**
     * No field is touched here; clearing goes through requestData.
     */
    override fun resetState() {
        // Do nothing
    }
}

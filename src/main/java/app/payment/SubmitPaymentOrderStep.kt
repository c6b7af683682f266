/*
 * Builds a payment-order request and sends it through the service's retrier on the IO dispatcher.
 * The body carries the pay-data string under the key "ip", a random device token and an order id.
 * Authorization and merchant login come either from merchant credentials or from the payment
 * model.
 */
package app.payment

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.PaymentModel
import spay.sdk.domain.model.request.PaymentOrderRequestBody

class SubmitPaymentOrderStep(
    private val service: RetryStateMachine,
    private val paymentModel: PaymentModel,
) {
    suspend operator fun invoke() {
        val ipv6 = service.sPayDataStringUseCase.getPayDataString(Dispatchers.IO)
        val paymentData = mapOf("ip" to ipv6)

        val retryBlock = service.retrier

        // A null toggleState counts as off. Both values use the same rule, so they always come
        // from one source.
        val authorizationValue = if (service.stateHolder.toggleState?.resolve(ToggleState.ToggleSource.BY_USER) == true) {
            service.config.getMerchantCredentials().apiKey
        } else {
            paymentModel.authorization
        }

        val merchantLoginValue = if (service.stateHolder.toggleState?.resolve(ToggleState.ToggleSource.BY_USER) == true) {
            service.config.getMerchantCredentials().merchantLogin
        } else {
            paymentModel.merchantLogin
        }

        // A random UUID with its four hyphens removed, which leaves 32 hex characters.
        val uuid = UUID.randomUUID().toString().replace("-", "")
        // The order id from config wins, and paymentModel's is used only when that is null.
        val order = service.config.getOrderId() ?: paymentModel.orderId

        val requestBody = PaymentOrderRequestBody(
            deviceInfoToken = uuid,
            merchantLogin = merchantLoginValue,
            orderId = order,
            paymentToken = paymentModel.paymentToken,
            map = paymentData
        )

        val requestParams = GetPaymentOrderUseCaseRequestParams(
            authorization = authorizationValue,
            paymentOrderRequestBody = requestBody
        )

        retryBlock.sendRequest(
            request = requestParams,
            dispatcher = Dispatchers.IO
        )
    }
}

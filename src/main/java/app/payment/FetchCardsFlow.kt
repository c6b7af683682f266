/*
 * A flow body that authorizes with exactly one of the purchase or order id request bodies and
 * emits the service response. It emits null when that choice is ambiguous or empty.
 */
package app.payment

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class FetchCardsFlow(
    private val authParams: GetFullEmissionUseCaseRequestParams,
    private val repositoryHolder: CardListViewModel,
) : suspend (FlowCollector<PaymentState?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PaymentState?>) {
        val withPurchase = authParams.authWithPurchaseRequestBody
        val withOrderId = authParams.authWithOrderIdRequestBody

        // Invalid input produces a null emission rather than an exception, so a collector sees
        // null in those cases.
        when {
            (withPurchase != null && withOrderId != null) -> {
                // Only the both-set case is logged; the neither case emits null silently.
                Timber.e("Passed both purchase and orderId")
                collector.emit(null)
            }
            (withPurchase == null && withOrderId == null) -> {
                collector.emit(null)
            }
            else -> {
                // The unused body is passed as null explicitly, so the service receives exactly
                // one request body.
                val authResponse =
                    if (withOrderId != null) {
                        repositoryHolder.authDataService.authorize(
                            auth3dsWithPurchaseRequestBody = null,
                            auth3dsWithOrderIdRequestBody = withOrderId,
                            authorization = authParams.authorization
                        )
                    } else {
                        repositoryHolder.authDataService.authorize(
                            auth3dsWithPurchaseRequestBody = withPurchase,
                            auth3dsWithOrderIdRequestBody = null,
                            authorization = authParams.authorization
                        )
                    }

                // Exactly one value is emitted on every path through this method.
                collector.emit(authResponse)
            }
        }
    }
}

/*
 * Handles the session-id-with-purchase step by running a SessionIdWithPurchaseAction, built from
 * this use case and the params, on the given dispatcher.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SessionIdWithPurchaseUseCase(
    val sPayRepository: SPayRepository,
    val sPaySdkReducer: EventHandler,
    val featuresHandler: FeatureToggles,
    val authHandler: AuthState,
    val metricUtil: PaymentEventHandler,
) : AsyncProcessor<GetSessionIdWithPurchaseRequestParams>() {

    override suspend fun process(
        params: GetSessionIdWithPurchaseRequestParams,
        dispatcher: CoroutineDispatcher,
    ) {
        // withContext suspends until the action finishes, so process returns only after it
        // completes.
        withContext(
            dispatcher,
            SessionIdWithPurchaseAction(this@SessionIdWithPurchaseUseCase, params)
        )
    }
}

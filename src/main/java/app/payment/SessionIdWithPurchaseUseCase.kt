package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class SessionIdWithPurchaseUseCase(
    val sPayRepository: SPayRepository,
    val sPaySdkReducer: EventHandler,
    val featuresHandler: ScreenState3,
    val authHandler: AuthState,
    val metricUtil: PaymentEventHandler,
) : AsyncProcessor<GetSessionIdWithPurchaseRequestParams>() {

    override suspend fun process(
        params: GetSessionIdWithPurchaseRequestParams,
        dispatcher: CoroutineDispatcher,
    ) {
        // The new SupervisorJob replaces the caller's job as parent, so cancelling the caller does
        // not cancel the block started by this call.
        withContext(
            dispatcher + SupervisorJob(),
            SessionIdWithPurchaseAction(this@SessionIdWithPurchaseUseCase, params)
        )
    }
}

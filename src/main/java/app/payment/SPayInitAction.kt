package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Runs the request for the given params on a supervisor context
 * and passes the result to the reducer.
 */
class SPayInitAction(
    internal val sPayRepository: SPayRepository,
    internal val sPaySdkReducer: EventHandler
): AsyncProcessor<CreateOtpSdkUseCaseParams>() {
    override suspend fun process(value: CreateOtpSdkUseCaseParams, coroutineDispatcher: CoroutineDispatcher) {
        // The added SupervisorJob replaces the caller's job as this block's parent.
        withContext(coroutineDispatcher + SupervisorJob()) {
            // Every returned result reaches the reducer; if the call throws, no event is sent.
            CreateOtpRequestLambda(this@SPayInitAction, value).invoke()
        }
    }
}

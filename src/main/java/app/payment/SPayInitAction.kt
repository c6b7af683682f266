package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs the request for the given params on the given dispatcher
 * and passes the result to the reducer.
 */
class SPayInitAction(
    internal val sPayRepository: SPayRepository,
    internal val sPaySdkReducer: EventHandler
): AsyncProcessor<CreateOtpSdkUseCaseParams>() {
    override suspend fun process(value: CreateOtpSdkUseCaseParams, coroutineDispatcher: CoroutineDispatcher) {
        // The caller's job stays this block's parent, so cancellation reaches the request.
        withContext(coroutineDispatcher) {
            // Every returned result reaches the reducer; if the call throws, no event is sent.
            CreateOtpRequestLambda(this@SPayInitAction, value).invoke()
        }
    }
}

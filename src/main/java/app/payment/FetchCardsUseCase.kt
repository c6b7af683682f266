/*
 * Handles a session id request by running FetchSessionIdLambda, which receives this use case and
 * the params, on the caller's dispatcher. process suspends until that lambda finishes.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class FetchCardsUseCase(
    val sPayRepository: SPayRepository,
    val sPaySdkReducer: SPaySdkReducer,
    val featuresHandler: FeatureToggles,
    private val setCookieHandler: AnalyticsTracker,
) : AsyncProcessor<GetSessionIdWithOrderIdUseCaseRequestParams>() {
    override suspend fun process(
        param: GetSessionIdWithOrderIdUseCaseRequestParams,
        dispatcher: CoroutineDispatcher,
    ) {
        // Runs on the given dispatcher.
        withContext(
            dispatcher,
            FetchSessionIdLambda(this, param)
        )
    }
}

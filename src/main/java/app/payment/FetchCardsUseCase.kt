package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

internal class FetchCardsUseCase(
    val sPayRepository: SPayRepository,
    val sPaySdkReducer: SPaySdkReducer,
    val featuresHandler: ScreenState3,
    private val setCookieHandler: AnalyticsTracker,
) : AsyncProcessor<GetSessionIdWithOrderIdUseCaseRequestParams>() {
    override suspend fun process(
        param: GetSessionIdWithOrderIdUseCaseRequestParams,
        dispatcher: CoroutineDispatcher,
    ) {
        // Runs on the given dispatcher. The added SupervisorJob replaces the caller's job as the
        // parent of the block.
        withContext(
            dispatcher + SupervisorJob(),
            FetchSessionIdLambda(this, param)
        )
    }
}

/*
 * Processor built on a repository and a reducer. Its process block runs on the given dispatcher
 * under a new SupervisorJob.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

class StateUpdateUseCase(
     val sPayRepository: SPayRepository,
     val sPaySdkReducer: SPaySdkReducer,
) : AsyncProcessor<PaymentTokenRequestParams>()
{

    override suspend fun process(inputData: PaymentTokenRequestParams?, dispatcher: CoroutineDispatcher) {
        // The added SupervisorJob replaces the caller's Job as parent, so cancelling the caller
        // does not cancel this block.
        withContext(dispatcher + SupervisorJob()) {
        }
    }
}

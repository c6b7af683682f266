/*
 * Reads the current scenario from the view model's data contract and runs the matching purchase or
 * order-id handler on that view model.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import spay.sdk.domain.model.Scenarios

internal class ScenarioRouter(private val viewModel: RetryStateMachine) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The scenario is read again on every invocation rather than cached.
        val scenario = viewModel.dataContract.getScenarios()
        when (scenario) {
            is Scenarios.PurchaseScenario -> viewModel.handlePurchaseScenario()
            is Scenarios.OrderIdScenario -> viewModel.handleOrderIdScenario()
        }
    }
}

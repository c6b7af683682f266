package app.payment

import kotlinx.coroutines.CoroutineScope

internal class ExecuteActionLambda(
    private val owner: SPayOutcomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Does nothing when the state's action is null.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        owner.state.action?.invoke()
    }
}

/*
 * A suspend lambda that waits 350 ms, then sends the owner's order screen data to its reducer as a
 * ShowOrderScreenEvent.
 */
package app.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class DelayedEventLambda(private val owner: CardSelectionViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(350L)

        owner.sPaySdkReducer.onEvent(
            PaymentEvent.ShowOrderScreenEvent(owner.orderScreenData)
        )
    }
}

/*
 * Exposes the stored session as a loading state and a derived UI text, both shared in the view
 * model scope while observed. The session flow is filtered down to payment states, wrapped as
 * loading states and unwrapped, then uiStateFlow maps each non-null state through
 * CardReducerInvoker.
 */
package app.payment

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

internal class LoadingScreenViewModel(
    sPayDataContract: SPayDataContract,
    sPaySdkReducer: EventHandler,
    sPayStorage: SessionStore,
    dynatraceUtil: DynatraceUtil,
) : SPayBaseViewModel(
    dynatraceUtil, sPayDataContract, sPaySdkReducer
) {

    val stateFlow: StateFlow<LoadingState?>
    val uiStateFlow: StateFlow<UiText?>

    init {
        // The cast throws if sessionFlow returns something other than a StateFlow. Both flows
        // start as null until the first upstream value arrives.
        stateFlow = LoadingStateFlow(PaymentStateFilterFlow(sPayStorage.sessionFlow() as StateFlow<ScreenOutcome>))
            .map(UnwrapStateLambda())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // filterNotNull skips the initial null, so the UI text stays null until a real loading
        // state exists.
        uiStateFlow = stateFlow
            .filterNotNull()
            .map(CardReducerInvoker())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }

    override fun onEvent(event: UiEvent) {
        // Base handling runs first for every event.
        super.onEvent(event)
        when(event){
            UiEvent.ConfirmEvent -> {
                stateFlow.value?.let {

                }
            }
            UiEvent.DismissEvent -> {
                stateFlow.value?.let {

                }
            }
            else -> {}
        }
    }

}

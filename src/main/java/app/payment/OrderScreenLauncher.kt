/*
 * Decides how the order screen starts from the merchant data contract. With a non-blank merchant
 * id, the scenario picks which stored state goes to the card loader on the IO dispatcher. If that
 * state is missing, or the merchant id is blank, the stored session's state is replaced with an
 * error status result instead. Any scenario other than the two handled does nothing.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.Scenarios

class OrderScreenLauncher(
    private val sPayRepository: SPayRepository,
    private val sPayDataContract: SPayDataContract,
    private val sPayStorage: SessionStore,
    private val orderScreenInteractor: CardsLoader
) : BaseUseCase() {

    suspend fun launchOrderScreen(coroutineDispatcher: CoroutineDispatcher) {
        if (sPayDataContract.merchantId.isNotBlank()) {
            // OrderIdScenario reads uiState, while PurchaseScenario reads paymentState. Each null
            // case takes the same error path.
            when (val scenario = sPayDataContract.scenarios) {
                is Scenarios.OrderIdScenario -> {
                    val orderScreenState = sPayDataContract.uiState
                    if (orderScreenState == null) {
                        // The session is loaded, copied with only its state replaced, and saved
                        // back, so its other fields are kept.
                        sPayStorage.saveSession(
                            sPayStorage.loadSession().copy(
                                state = PaymentState.SessionStatusResult(
                                    ViewState.ErrorState
                                )
                            )
                        )
                    } else {
                        // Cards are loaded on Dispatchers.IO here, not on the dispatcher passed to
                        // this method.
                        orderScreenInteractor.loadCards(orderScreenState, Dispatchers.IO)
                    }
                }

                is Scenarios.PurchaseScenario -> {
                    val purchaseScreenState = sPayDataContract.paymentState
                    if (purchaseScreenState == null) {
                        sPayStorage.saveSession(
                            sPayStorage.loadSession().copy(
                                state = PaymentState.SessionStatusResult(
                                    ViewState.ErrorState
                                )
                            )
                        )
                    } else {
                        orderScreenInteractor.loadCards(purchaseScreenState, Dispatchers.IO)
                    }
                }

                else -> {}
            }
        } else
            sPayStorage.saveSession(
                sPayStorage.loadSession().copy(
                    state = PaymentState.SessionStatusResult(
                        ViewState.ErrorState
                    )
                )
            )
    }
}

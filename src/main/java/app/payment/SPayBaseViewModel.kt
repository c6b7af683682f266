package app.payment

/**
 * Base of the payment screens' view models: UI events arrive through onEvent.
 */
abstract class SPayBaseViewModel(
    eventHandler: PaymentEventHandler,
    dataContract: SPayDataContract,
    sPaySdkReducer: EventHandler,
) : BaseUiEventViewModel(eventHandler, dataContract, sPaySdkReducer) {

    open fun onEvent(event: UiEvent) {
        handleEvent(event)
    }
}

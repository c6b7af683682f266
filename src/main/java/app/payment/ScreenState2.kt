package app.payment

import spay.sdk.domain.model.BiometricSuggestionModel

/**
 * Object states are singletons compared by identity; data class states compare by field values, so
 * equal payloads count as the same state.
 */
sealed class ScreenState2 {
    object Opened:ScreenState2()
    object NoAction:ScreenState2()
    object Refresh:ScreenState2()
    object Reloaded:ScreenState2()
    object Reset:ScreenState2()
    object Back:ScreenState2()
    object Cancelled:ScreenState2()
    object Finished:ScreenState2()
    object Dismissed:ScreenState2()
    data class  ShowLoading(val loadingStatus: LoadingState): ScreenState2()
    data class  Pay(val payStatus: PaymentState): ScreenState2()
    data class  NoInternetConnectionError(val caller: Function1<*, *>?): ScreenState2()
    data class  OneTimePassword(val phone: String) : ScreenState2()
    data class  ShowBiometricSuggestionAlert(val biometricSuggestionModel: BiometricSuggestionModel) : ScreenState2()

    data class OrderScreenData(
        val mode: BaseEvent,
        val noCardsAvailable: Boolean,
        val selectedCard: Int?
    ) : ScreenState2()
    data class ShowFullEmissionAuth(val authenticators:List<*>): ScreenState2()
}

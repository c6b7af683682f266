/*
 * These are the screen states the payment flow publishes. SPaySdkReducer maps events to ten of
 * them: Opened, NoAction, Refresh, Back, Cancelled, Finished, ShowLoading, Pay,
 * NoInternetConnectionError and OneTimePassword.
 */
package app.payment

import spay.sdk.domain.model.BiometricSuggestionModel

/**
 * Object states are singletons compared by identity; data class states compare by field values, so
 * equal payloads count as the same state.
 */
sealed class SdkScreenState {
    object Opened:SdkScreenState()
    object NoAction:SdkScreenState()
    object Refresh:SdkScreenState()
    object Reloaded:SdkScreenState()
    object Reset:SdkScreenState()
    object Back:SdkScreenState()
    object Cancelled:SdkScreenState()
    object Finished:SdkScreenState()
    object Dismissed:SdkScreenState()
    data class  ShowLoading(val loadingStatus: LoadingState): SdkScreenState()
    data class  Pay(val payStatus: PaymentState): SdkScreenState()
    /**
     * The reducer builds this state only with a null caller, so any two it produces are equal.
     */
    data class  NoInternetConnectionError(val caller: Function1<*, *>?): SdkScreenState()
    data class  OneTimePassword(val phone: String) : SdkScreenState()
    data class  ShowBiometricSuggestionAlert(val biometricSuggestionModel: BiometricSuggestionModel) : SdkScreenState()

    data class OrderScreenData(
        val mode: BaseEvent,
        val noCardsAvailable: Boolean,
        val selectedCard: Int?
    ) : SdkScreenState()
    data class ShowFullEmissionAuth(val authenticators:List<*>): SdkScreenState()
}

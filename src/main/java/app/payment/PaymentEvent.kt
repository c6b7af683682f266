package app.payment

import zaltafen.sdk.auth.model.ZaltaFenResultModel
import spay.sdk.domain.model.response.AuthResponseBody
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.PaymentToolInfo
import spay.sdk.domain.model.response.SessionIdResponseBody

/**
 * Define events for Payment screen
 */
sealed class PaymentEvent {

    /**
     * Event to show start screen. The class is sealed, so every event is declared in this file and
     * a when over PaymentEvent can be exhaustive without an else branch. Object events hold no
     * data and exist once. Data class events compare by field, so two events built from equal
     * values are equal.
     */
    object ShowStartScreenEvent : PaymentEvent()

    /**
     * Event to show payment screen
     */
    object ShowHomeScreenEvent : PaymentEvent()

    /**
     * Event for show select card screen
     */
    data class ShowSelectCardScreenEvent(
        val mode: BaseEvent,
        val listOfCards: ListOfCardsResponseBody
    ) : PaymentEvent()

    /**
     * Event to show order screen
     */
    data class ShowOrderScreenEvent(val mode: BaseEvent) : PaymentEvent()

    /**
     * Event to show order bnpl agreement screen
     */
    data class ShowOrderBnplAgreementScreen(val mode: BaseEvent.BnplAgreementMode, val uri: String) :
        PaymentEvent()

    /**
     * Event to change screen type
     */
    data class ChangeScreenType(val screenType: PaymentMode) : PaymentEvent()

    /**
     * Event to show payment result
     */
    data class HandlePayTokenResult(val result: PaymentTokenResponseResult) : PaymentEvent()

    /**
     * Event for handling of thrown exception
     */
    data class HandleException(val exception: PaymentState) : PaymentEvent()

    /**
     * Event to show loading screen
     */
    data class ShowLoadingScreen(val paymentLoading: LoadingState) : PaymentEvent()

    /**
     * Event to process session status
     */
    data class HandleSessionStatus(val sessionStatus: ViewState) : PaymentEvent()

    /**
     * Event for handle payment result
     */
    data class HandlePayResult(val payStatus: PaymentState) : PaymentEvent()

    /**
     * Event for handle bizon device check result
     */
    data class HandleDeviceCheck(val deviceCheckStatus: BizoneResult) : PaymentEvent()

    /**
     * Event for process of bank authorization
     */
    data class HandleBankAuthorization(val zaltaFenResultModel: ZaltaFenResultModel?) : PaymentEvent()

    /**
     * Event to handle auth data
     */
    data class HandleAuthData(
        val authResponseBody: AuthResponseBody
    ) : PaymentEvent()

    /**
     * Event to handle session id result
     */
    data class HandleSessionIdData(val sessionIdResponseBody: SessionIdResponseBody) :
        PaymentEvent()

    /**
     * Event for handle confirm otp result
     */
    data class HandleConfirmOtpResult(val result: OtpResult, val timerTime: Long) : PaymentEvent()

    /**
     * Event for handle confirm otp error
     */
    data class HandleConfirmOtpError(val errorResponse: ErrorEntity) : PaymentEvent()

    /**
     * Event for display error screen
     */
    object ShowErrorScreenEvent : PaymentEvent()

    /**
     * Event for display payment result screen
     */
    object ShowPaymentResultEvent : PaymentEvent()

    /**
     * Event for display close dialog for close current sdk screens
     */
    object ShowCloseEvent : PaymentEvent()

    /**
     * Event for handle otp result
     */
    data class HandleCreateOtpSdkResult(val result: OtpResult, val timerTime: Long) : PaymentEvent()

    /**
     * Event for handle otp error
     */
    data class HandleCreateOtpSdkError(val errorResponse: ErrorEntity) : PaymentEvent()

    /**
     * Event to ask for full emission. Carries the mode to continue with, an auth result that may
     * be null, and a flag for whether token renewal is needed.
     */
    data class AskForFullEmission<T>(
        val mode: BaseEvent,
        val authResult: Predicate<*>?,
        val isTokenRenewNeeded: Boolean
    ) : PaymentEvent()

    /**
     * Event to show confirmation screen
     */
    object ShowConfirmScreenEvent : PaymentEvent()

    /**
     * Event to handle back press action
     */
    object ShowBackEvent : PaymentEvent()

    /**
     * Event to show user profile. The mode is typed as BaseEvent.ProfileMode, so passing any other
     * BaseEvent variant fails to compile.
     */
    data class ShowUserProfile(val mode: BaseEvent.ProfileMode) : PaymentEvent()

    /**
     * Event for perform order pay action
     */
    data class PerformPayOrderAction(
        val isRequestOTPRequired: Boolean,
        val selectedPaymentToolInfo: PaymentToolInfo,
        val isBnplEnabled: Boolean
    ) : PaymentEvent()

    /**
     * Event to perform create otp code request
     */
    data class PerformCreateOtpSdkAction(val effect: LaunchCoroutineAction) : PaymentEvent()

    /**
     * Event for initialize confirmation of otp code result
     */
    data class PerformConfirmOtpCodeAction(val effect: ConfirmOtpLauncher) : PaymentEvent()

    /**
     * Event to show retry. Like the other object events it carries no data, so any state a retry
     * needs must come from the handler.
     */
    object ShowRetryEvent : PaymentEvent()
}

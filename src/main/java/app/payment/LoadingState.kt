/*
 * Models the loading screens as a sealed hierarchy, where each subtype has its own default text
 * resource that callers can replace or set to null.
 */
package app.payment

import spay.sdk.R

/**
 * Every subtype overrides text, so reading text on any instance returns the subtype's own value
 * rather than the base parameter.
 */
sealed class LoadingState(open val text: UiText? = null) {

    data class CommonLoading(
        override val text: UiText? = resourceText(R.string.spay_empty_string),
    ) : LoadingState()

    data class ListOfCardsLoading(
        override val text: UiText? = resourceText(R.string.spay_get_list_of_cards_loading_text),
    ) : LoadingState()

    data class PaymentLoading(
        override val text: UiText? = resourceText(R.string.spay_pay_loading_text),
    ) : LoadingState()

    data class FullEmissionLoading(
        override val text: UiText? = resourceText(R.string.spay_load_cards),
    ) : LoadingState()

    data class CreateOtpLoading(
        override val text: UiText? = resourceText(R.string.spay_wait_a_second),
    ) : LoadingState()


}

package app.payment

import spay.sdk.domain.model.response.ListOfCardsResponseBody

/**
 * Extracts [ListOfCardsResponseBody] from the [PaymentState.OrderScreenSelectCard] container,
 * or returns null for any other state.
 */
class CardsResponseExtractor {

    /**
     * Declared suspend, so callers need a coroutine. Any other state yields null.
     */
    suspend operator fun invoke(input: ScreenOutcome): ListOfCardsResponseBody? {
        val state = input.state as? PaymentState.OrderScreenSelectCard
        return state?.listOfCards
    }
}

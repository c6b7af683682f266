/*
 * Picks which card position to use, preferring an index already remembered by the caller,
 * otherwise searching the fetched card list for the selected card number.
 */
package app.payment

import spay.sdk.domain.model.response.ListOfCardsResponseBody

class CardIndexFinder {
    fun find(
        selectedCardState: ScreenOutcome,
        lastIndex: Int?,
        cardsResponse: ListOfCardsResponseBody?
    ): Int? {
        if (lastIndex != null) return lastIndex

        if (cardsResponse == null) return null

        // Returns null when the list is absent or no card matches, because a -1 result is mapped
        // to null.
        return cardsResponse.paymentToolInfo?.indexOfFirst {
            it.cardNumber == selectedCardState.selectedCardNumber
        }?.takeIf { it != -1 }
    }
}

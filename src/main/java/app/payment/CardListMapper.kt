/*
 * Builds the card-selection result from a card-list response. Each payment tool becomes a BankCard
 * whose background and status icon mark it as selected or not. Compound wallets get a different
 * number pattern and plural resource. The selection check uses the owner view model's stored card
 * list rather than the body passed in.
 */
package app.payment

import spay.sdk.R
import spay.sdk.domain.model.response.ListOfCardsResponseBody

class CardListMapper(private val owner: CardSelectionViewModel) {

    /**
     * A null body or null paymentToolInfo yields an empty card list. The selected index is kept as
     * given after toIntOrZero.
     */
    operator fun invoke(body: ListOfCardsResponseBody?, selectedIndex: Int?): CardSelectionViewModel.CardsResult {
        return CardSelectionViewModel.CardsResult(
            selectedCardIndex = selectedIndex.toIntOrZero(),
            cards = body?.paymentToolInfo?.map { card ->
                val additionalWalletCount = card.countAdditionalCards
                val paymentToolId = card.paymentId
                // A card counts as selected when its indexOf position in owner.listOfCardsResponse
                // equals the selected index. If that stored list is null, indexOf gives null and
                // no card matches. Because indexOf uses equals, equal duplicates all report the
                // first one's index. Example: with selectedIndex 1 and three distinct cards, only
                // the second gets the selected colour and icon.
                val cardBackgroundId =
                    if (owner.listOfCardsResponse.value?.paymentToolInfo?.indexOf(card) ==
                        selectedIndex.toIntOrZero()
                    ) {
                        R.color.spay_card_selected_background_12
                    } else {
                        R.color.spay_card_selection_background
                    }
                val cardStatusImageId =
                    if (owner.listOfCardsResponse.value?.paymentToolInfo?.indexOf(card) ==
                        selectedIndex.toIntOrZero()
                    ) {
                        R.drawable.spay_ic_selected
                    } else {
                        R.drawable.spay_ic_unselected
                    }
                val cardSystemLogoUrl = card.paymentSystemType ?: ""
                val cardLogoPath = card.cardLogoUrl
                val cardNumber = card.cardNumber ?: ""
                // A positive additional-card count picks the compound wallet pattern and plurals
                // and passes the count. Otherwise the single-card pattern is used, with null
                // plurals and a null count.
                if (additionalWalletCount.toIntOrZero().isGreaterThan(0)) {
                    BankCard(
                        paymentId = paymentToolId,
                        backgroundColor = cardBackgroundId,
                        statusImage = cardStatusImageId,
                        numberResId = R.string.spay_card_compound_wallet_number_pattern,
                        pluralsResId = R.plurals.spay_order_compound_wallet_f,
                        cardNumber,
                        additionalWalletCount,
                        cardSystemLogoUrl,
                        cardLogoPath
                    )
                } else {
                    BankCard(
                        paymentId = paymentToolId,
                        backgroundColor = cardBackgroundId,
                        statusImage = cardStatusImageId,
                        numberResId = R.string.spay_card_number_pattern,
                        pluralsResId = null,
                        cardNumber,
                        null,
                        cardSystemLogoUrl,
                        cardLogoPath
                    )
                }
            } ?: emptyList()
        )
    }
}

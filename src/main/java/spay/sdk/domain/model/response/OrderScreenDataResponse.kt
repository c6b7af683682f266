package spay.sdk.domain.model.response

/**
 * What the order screen shows: the cards, the BNPL plan when it is enabled for the user, and
 * whether the user has more than one card to choose from.
 */
data class OrderScreenDataResponse(
    val listOfCardsResponseBody: ListOfCardsResponseBody,
    val bnplResponseBody: PaymentPlanBnplResponseBody?,
    val moreThanOneCard: Boolean = false,
)

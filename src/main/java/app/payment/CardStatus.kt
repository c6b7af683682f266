package app.payment

/**
 * Change payload of a card item whose colour or status icon changed.
 */
data class CardStatus(
    val backgroundColor: Int,
    val statusImage: Int,
)

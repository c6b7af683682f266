package app.payment

/**
 * Whether the card list offers the plain cards only or the cards together with BNPL.
 */
enum class CardSelectionMode {
    DEFAULT,
    BNPL,
}

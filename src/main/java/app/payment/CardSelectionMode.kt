package app.payment

/**
 * Mode the card list is opened in: the plain cards only, or the cards together with BNPL.
 */
sealed class CardSelectionMode : BaseEvent() {
    object Default : CardSelectionMode()

    object Bnpl : CardSelectionMode()
}

/*
 * Models card selection as one chosen BankCard or one of two states that carry no card.
 */
package app.payment

sealed class CardSelectionState {
    class SelectedCard(val selectedCardPosition: BankCard) : CardSelectionState()
    object Unselected : CardSelectionState()
    object Empty : CardSelectionState()
}

/*
 * Holds the chosen CardSelectionMode as a single-field value.
 */
package app.payment

data class CardSelectionData(
    val mode: CardSelectionMode,
)

package app.payment

/**
 * Equality and copy depend on mode alone.
 */
internal data class CardSelectionData(
    val mode: CardSelectionMode,
)

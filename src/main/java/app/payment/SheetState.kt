package app.payment

/**
 * Holds one ScreenState2 as the sheet's entire state.
 */
internal data class SheetState(val state: ScreenState2)

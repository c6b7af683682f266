package app.payment

/**
 * Holds one SdkScreenState as the sheet's entire state.
 */
internal data class SheetState(val state: SdkScreenState)

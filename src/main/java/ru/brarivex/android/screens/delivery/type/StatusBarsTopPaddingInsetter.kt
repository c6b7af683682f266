package ru.brarivex.android.screens.delivery.type

import dev.chrisbanes.insetter.InsetterDsl

internal object StatusBarsTopPaddingInsetter {

    /**
     * Sets only the third of eight flags, then applies StatusBarsTopPaddingInsetterType.
     */
    fun applyInsetter(dsl: InsetterDsl) = dsl.type(
        false,
        false,
        true,
        false,
        false,
        false,
        false,
        false,
        StatusBarsTopPaddingInsetterType::applyTypeInsets
    )

}

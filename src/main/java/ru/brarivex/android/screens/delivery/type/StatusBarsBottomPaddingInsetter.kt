package ru.brarivex.android.screens.delivery.type

import dev.chrisbanes.insetter.InsetterDsl

internal object StatusBarsBottomPaddingInsetter {

    /**
     * Sets only the third of eight flags, then applies StatusBarsBottomPaddingInsetterType.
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
        StatusBarsBottomPaddingInsetterType::applyTypeInsets
    )

}

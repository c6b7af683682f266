package ru.brarivex.android.screens.delivery.type

import dev.chrisbanes.insetter.InsetterDsl

internal object NavigationBarsBottomPaddingInsetter {

    /**
     * Sets only the second of eight flags, then applies NavigationBarsBottomPaddingInsetterType.
     */
    fun applyInsetter(dsl: InsetterDsl) = dsl.type(
        false,
        true,
        false,
        false,
        false,
        false,
        false,
        false,
        NavigationBarsBottomPaddingInsetterType::applyTypeInsets
    )

}

package ru.brarivex.android.screens.delivery.type

import dev.chrisbanes.insetter.InsetterDsl

internal object SetupInsetterOne {

    /**
     * Sets only the second of eight flags, then applies SetupInsetterOneType.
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
        SetupInsetterOneType::applyTypeInsets
    )

}

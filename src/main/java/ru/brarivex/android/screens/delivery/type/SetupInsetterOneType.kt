package ru.brarivex.android.screens.delivery.type

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

internal object SetupInsetterOneType {

    /**
     * Sets only the fourth of g's seven flags; the rest stay false.
     */
    fun applyTypeInsets(type: InsetterApplyTypeDsl) = type.g(
        false,
        false,
        false,
        true,
        false,
        false,
        false
    )

}

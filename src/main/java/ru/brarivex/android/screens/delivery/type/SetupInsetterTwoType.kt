package ru.brarivex.android.screens.delivery.type

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

internal object SetupInsetterTwoType {

    /**
     * Sets only the second of g's seven flags; the rest stay false.
     */
    fun applyTypeInsets(type: InsetterApplyTypeDsl) = type.g(
        false,
        true,
        false,
        false,
        false,
        false,
        false
    )

}

package ru.brarivex.android.screens.delivery.type

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

internal object StatusBarsTopPaddingInsetterType {

    /**
     * Sets only the second of padding's seven flags; the rest stay false.
     */
    fun applyTypeInsets(type: InsetterApplyTypeDsl) = type.padding(
        false,
        true,
        false,
        false,
        false,
        false,
        false
    )

}

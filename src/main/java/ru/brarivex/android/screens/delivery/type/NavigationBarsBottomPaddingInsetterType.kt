package ru.brarivex.android.screens.delivery.type

import dev.chrisbanes.insetter.InsetterApplyTypeDsl

internal object NavigationBarsBottomPaddingInsetterType {

    /**
     * Sets only the fourth of padding's seven flags; the rest stay false.
     */
    fun applyTypeInsets(type: InsetterApplyTypeDsl) = type.padding(
        false,
        false,
        false,
        true,
        false,
        false,
        false
    )

}

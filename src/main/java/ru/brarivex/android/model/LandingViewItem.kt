/*
 * Lets landing-page list items declare a parcelable view type: a header, a collapsible item, or a
 * catalog item carrying its column number.
 */
package ru.brarivex.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface LandingViewItem {
    val landingViewType: Type

    sealed interface Type: Parcelable {
        @Parcelize
        object Header : Type
        @Parcelize
        class CatalogItem(val columnNumber: Int) : Type

        @Parcelize
        object CollapsibleItem: Type
    }
}

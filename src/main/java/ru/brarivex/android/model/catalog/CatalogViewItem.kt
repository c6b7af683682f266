/*
 * Catalog list entries expose a parcelable view type: a category, a banner, or a card item
 * carrying its column number.
 */
package ru.brarivex.android.model.catalog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

interface CatalogViewItem {
    val type: Type

    sealed interface Type : Parcelable {
        @Parcelize
        object Category : Type

        @Parcelize
        object Banner : Type

        @Parcelize
        class CardItem(val columnNumber: Int) : Type
    }
}

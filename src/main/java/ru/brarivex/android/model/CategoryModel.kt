/*
 * Parcelable catalog category with optional tags. By default it reports itself to the catalog list
 * as the Category view type.
 */
package ru.brarivex.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.brarivex.android.model.catalog.CatalogViewItem

@Parcelize
data class CategoryModel(
    val id: Int,
    val title: String,
    val isSortOrderAsRating: Boolean = false,
    val tags: List<TagItemModel> = emptyList(),
    override val type: CatalogViewItem.Type = CatalogViewItem.Type.Category
) : Parcelable, CatalogViewItem {
    /**
     * Tag parcelled along with its category, starting unselected unless told otherwise.
     */
    @Parcelize
    data class TagItemModel(val id: Int, val title: String, val isSelected: Boolean = false) :
        Parcelable
}

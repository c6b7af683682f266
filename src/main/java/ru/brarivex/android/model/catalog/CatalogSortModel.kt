/*
 * Catalog sort option that pairs a sort key and direction with title and image resource ids, and
 * builds a comparator for catalog items from them.
 */
package ru.brarivex.android.model.catalog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CatalogSortModel(
    val type: SortType,
    val order: SortOrder,
    val titleResId: Int,
    val imageResId: Int
) : Parcelable {

    /**
     * Banners always sort first, because isBannerCard descending puts true before false; the later
     * keys only order items within each group.
     */
    fun getComparator(): Comparator<CatalogItemModel> =
        compareByDescending<CatalogItemModel> { it.isBannerCard }
            .run {
                if (type == SortType.TOP) {
                    // For TOP, subcategoryRating always sorts descending, and order only decides
                    // the rating tiebreak.
                    thenByDescending { it.subcategoryRating }
                        .run {
                            if (order == SortOrder.DESC) thenByDescending { it.rating }
                            else thenBy { it.rating }
                        }
                } else {
                    // TOP is listed only so the when covers every SortType; that case never
                    // reaches here.
                    val field = when (type) {
                        SortType.PRICE -> CatalogItemModel::price
                        SortType.NEWS -> CatalogItemModel::sortOrder
                        SortType.TOP -> CatalogItemModel::rating
                        SortType.RATING -> CatalogItemModel::score
                    }
                    if (order == SortOrder.DESC) thenByDescending(field)
                    else thenBy(field)
                }
            }

    enum class SortType {
        PRICE,
        NEWS,
        TOP,
        RATING,
    }

    enum class SortOrder {
        ASC,
        DESC
    }

}

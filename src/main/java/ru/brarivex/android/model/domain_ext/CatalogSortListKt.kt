/*
 * Defines the catalog's sort options as a fixed five-entry list that is built once, on first read.
 * Each entry pairs a sort type and order with a title string and an icon, and topSort picks one of
 * them by position.
 */
package ru.brarivex.android.model.domain_ext

import ru.brarivex.android.model.catalog.CatalogSortModel

/**
 * LazyThreadSafetyMode.NONE builds the list on first access without any locking.
 */
private val sortListLazy = lazy(LazyThreadSafetyMode.NONE) {
    mutableListOf<CatalogSortModel>().apply {
        add(
            CatalogSortModel(
                type = CatalogSortModel.SortType.PRICE,
                order = CatalogSortModel.SortOrder.ASC,
                titleResId = lorem.ropsum.strings.R.string.sort_price_asc,
                imageResId = lorem.ropsum.resources.R.drawable.ic_line_shopping_cart_down_bg_82
            )
        )
        add(
            CatalogSortModel(
                type = CatalogSortModel.SortType.PRICE,
                order = CatalogSortModel.SortOrder.DESC,
                titleResId = lorem.ropsum.strings.R.string.sort_price_desc,
                imageResId = lorem.ropsum.resources.R.drawable.ic_line_shopping_cart_up_bg_82
            )
        )
        add(
            CatalogSortModel(
                type = CatalogSortModel.SortType.NEWS,
                order = CatalogSortModel.SortOrder.DESC,
                titleResId = lorem.ropsum.strings.R.string.sort_new,
                imageResId = lorem.ropsum.resources.R.drawable.ic_sort_new
            )
        )
        add(
            CatalogSortModel(
                type = CatalogSortModel.SortType.TOP,
                order = CatalogSortModel.SortOrder.DESC,
                titleResId = lorem.ropsum.strings.R.string.sort_top10,
                imageResId = lorem.ropsum.resources.R.drawable.ic_sort_top
            )
        )
        add(
            CatalogSortModel(
                type = CatalogSortModel.SortType.RATING,
                order = CatalogSortModel.SortOrder.DESC,
                titleResId = lorem.ropsum.strings.R.string.sort_best,
                imageResId = lorem.ropsum.resources.R.drawable.ic_sort_rating
            )
        )
    }
}

/**
 * Exposed as a read-only List although it is backed by a mutable one, so callers cannot add
 * entries through this type.
 */
val sortList: List<CatalogSortModel> by sortListLazy

/**
 * Index 3 is the fourth entry added, the TOP/DESC option; reordering the adds above changes what
 * this returns.
 */
val topSort: CatalogSortModel
    get() = sortList[3]

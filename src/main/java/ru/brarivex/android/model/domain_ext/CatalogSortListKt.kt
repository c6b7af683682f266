package ru.brarivex.android.model.domain_ext

import ru.brarivex.android.model.catalog.CatalogSortModel

/**
 * NONE skips synchronization. Concurrent first reads from several threads may each build the list.
 */
private val sortListLazy = lazy(LazyThreadSafetyMode.NONE) {
    mutableListOf<CatalogSortModel>().apply {
        add(
            CatalogSortModel(
                sortType = CatalogSortModel.SortType.PRICE,
                sortOrder = CatalogSortModel.SortOrder.ASC,
                sortTitleRes = lorem.ropsum.strings.R.string.sort_price_asc,
                sortIconRes = lorem.ropsum.resources.R.drawable.ic_line_shopping_cart_down_bg_82
            )
        )
        add(
            CatalogSortModel(
                sortType = CatalogSortModel.SortType.PRICE,
                sortOrder = CatalogSortModel.SortOrder.DESC,
                sortTitleRes = lorem.ropsum.strings.R.string.sort_price_desc,
                sortIconRes = lorem.ropsum.resources.R.drawable.ic_line_shopping_cart_up_bg_82
            )
        )
        add(
            CatalogSortModel(
                sortType = CatalogSortModel.SortType.NEWS,
                sortOrder = CatalogSortModel.SortOrder.DESC,
                sortTitleRes = lorem.ropsum.strings.R.string.sort_new,
                sortIconRes = lorem.ropsum.resources.R.drawable.ic_sort_new
            )
        )
        add(
            CatalogSortModel(
                sortType = CatalogSortModel.SortType.TOP,
                sortOrder = CatalogSortModel.SortOrder.DESC,
                sortTitleRes = lorem.ropsum.strings.R.string.sort_top10,
                sortIconRes = lorem.ropsum.resources.R.drawable.ic_sort_top
            )
        )
        add(
            CatalogSortModel(
                sortType = CatalogSortModel.SortType.RATING,
                sortOrder = CatalogSortModel.SortOrder.DESC,
                sortTitleRes = lorem.ropsum.strings.R.string.sort_best,
                sortIconRes = lorem.ropsum.resources.R.drawable.ic_sort_rating
            )
        )
    }
}

/**
 * Exposed as a read-only List, although the list behind it is mutable.
 */
val sortList: List<CatalogSortModel> by sortListLazy

/**
 * Picked by position: index 3 is the TOP entry. Reordering or inserting entries above it changes
 * what this returns.
 */
val topSort: CatalogSortModel
    get() = sortList[3]

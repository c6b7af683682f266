/*
 * Builds the catalog list for a chosen sort and tag filter. Items inside each category are sorted
 * with the sort model's comparator. They are then filtered by tags, and the result is flattened
 * into each category header followed by its remaining items. Sorting runs before filtering, and
 * the order of the categories themselves never changes. The work runs inside Single.create when
 * the Single is subscribed.
 */
package ru.brarivex.android.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.catalog.CatalogSortModel
import ru.brarivex.android.model.catalog.CatalogViewItem
import ru.brarivex.android.model.catalog.CategoryWithItemsModel

class SortCatalogUseCase(
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<CatalogViewItem>, SortCatalogUseCase.Params>(executionScheduler, postExecutionScheduler) {

    private fun emitSortedCatalog(
        params: Params,
        subscriber: SingleEmitter<List<CatalogViewItem>>
    ) {
        // Null models give an empty list, so an empty catalog is emitted.
        val sortedList = sortItems(params.models.orEmpty(), params.sort)
        val filteredList = applyFilter(sortedList, params.filter)
        val catalogItems = buildList {
            for (item in filteredList) {
                // The category header is added even when filtering left it with no items.
                add(item.category)
                addAll(item.items)
            }
        }
        subscriber.onSuccess(catalogItems)
    }

    private fun applyFilter(
        items: List<CategoryWithItemsModel>,
        filter: List<Int>?
    ): List<CategoryWithItemsModel> {
        // A null or empty filter keeps every item.
        if (filter.isNullOrEmpty()) {
            return items
        }

        val tags = filter.toSet()

        return items.map { model ->
            model.copy(items = ArrayList<CatalogItemModel>().apply {
                for (catalogItem in model.items) {
                    // An item stays if it shares at least one tag with the filter. For example,
                    // with filter [1, 3], tags [3, 5] are kept and tags [2] are dropped.
                    if (catalogItem.tags.intersect(tags).isNotEmpty()) {
                        add(catalogItem)
                    }
                }
            })
        }
    }

    private fun sortItems(
        items: List<CategoryWithItemsModel>,
        sort: CatalogSortModel
    ): List<CategoryWithItemsModel> {
        // sortedWith is stable, so items the comparator treats as equal keep their original
        // relative order.
        val sorting = sort.getComparator()

        return items.map { model ->
            val items = model.items
                .sortedWith(sorting)

            model.copy(items = items)
        }
    }

    override fun buildObservable(
        params: Params
    ): Single<List<CatalogViewItem>> = Single
        .create { emitSortedCatalog(params, it) }


    class Params(
        val sort: CatalogSortModel,
        val models: List<CategoryWithItemsModel>?,
        val filter: List<Int>?
    )

}

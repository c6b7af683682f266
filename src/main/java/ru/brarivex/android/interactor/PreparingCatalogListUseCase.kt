/*
 * Gives each catalog item its display type while keeping the input order. Categories and banner
 * cards get their own types. Ordinary cards get a CardItem type that carries their column
 * position. The column counter restarts at every category or banner, so the cards after each
 * header start again at column zero.
 */
package ru.brarivex.android.interactor

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.model.CategoryModel
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.model.catalog.CatalogViewItem

class PreparingCatalogListUseCase(
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<List<CatalogViewItem>, PreparingCatalogListUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<List<CatalogViewItem>> {
        return Single.just(
            buildList {
                var cardIndex = 0

                for (item in params.list) {
                    // An item that is neither CategoryModel nor CatalogItemModel makes error throw
                    // from buildObservable itself, because the list is built before Single.just
                    // wraps it.
                    val newItem = when (item) {
                        is CategoryModel -> {
                            cardIndex = 0
                            item.copy(type = CatalogViewItem.Type.Category)
                        }
                        is CatalogItemModel -> if (item.isBannerCard) {
                            cardIndex = 0
                            item.copy(type = CatalogViewItem.Type.Banner)
                        } else {
                            // Example with columnCount 2: cards after a category get 0, 1, 0, 1.
                            // The counter must be positive, because a zero columnCount makes the
                            // modulo throw.
                            item.copy(type = CatalogViewItem.Type.CardItem(cardIndex++ % params.columnCount))
                        }
                        else -> error("Undefined catalog item type")
                    }

                    add(newItem)
                }
            }
        )
    }


    /**
     * list is read in order, and columnCount is how many column positions the card index cycles
     * through.
     */
    class Params(
        val list: List<CatalogViewItem>,
        val columnCount: Int
    )

}

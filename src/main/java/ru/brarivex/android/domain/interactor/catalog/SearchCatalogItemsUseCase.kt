/*
 * Searches catalog items by text with a result limit through searchItemsWithHistory, which also
 * receives whether this search should be stored in history.
 */
package ru.brarivex.android.domain.interactor.catalog

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.repository.CatalogRepository

class SearchCatalogItemsUseCase(
        private val repository: CatalogRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<CatalogItem>, SearchCatalogItemsUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<List<CatalogItem>> {
        return this.repository.searchItemsWithHistory(params.query, params.limit, params.saveToHistory)
    }

    /**
     * query is nullable, and saveToHistory is passed on untouched for the repository to act on.
     */
    class Params(val query: String?, val limit: Int, val saveToHistory: Boolean)

}

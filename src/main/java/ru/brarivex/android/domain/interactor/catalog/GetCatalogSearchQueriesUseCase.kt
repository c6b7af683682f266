/*
 * Fetches catalog search queries that match a text, capped by a limit, by passing both straight to
 * repository.searchItems and returning the list as a Single.
 */
package ru.brarivex.android.domain.interactor.catalog

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.catalog.CatalogSearchQuery
import ru.brarivex.android.domain.repository.CatalogRepository

class GetCatalogSearchQueriesUseCase(
        private val repository: CatalogRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<CatalogSearchQuery>, GetCatalogSearchQueriesUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<List<CatalogSearchQuery>> {
        return this.repository.searchItems(params.query, params.limit)
    }

    /**
     * query may be null; how a null query or a non-positive limit is treated is left to the
     * repository.
     */
    class Params(val query: String?, val limit: Int)

}

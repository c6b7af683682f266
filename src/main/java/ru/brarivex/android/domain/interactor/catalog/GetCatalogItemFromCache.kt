/*
 * Fetches the details of one catalog item by id through the repository's getItemDetails and
 * returns them as a Single via UseCase.
 */
package ru.brarivex.android.domain.interactor.catalog

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.repository.CatalogRepository

class GetCatalogItemFromCache(
        private val repository: CatalogRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<CatalogItem, GetCatalogItemFromCache.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<CatalogItem> =
        repository.getItemDetails(params.itemId)

    /**
     * Being a data class, two Params with the same itemId compare equal.
     */
    data class Params(val itemId: Int)

}

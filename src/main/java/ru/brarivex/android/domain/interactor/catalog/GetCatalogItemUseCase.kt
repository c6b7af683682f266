/*
 * Loads a single catalog item by id through repository.getItemById; the id is the raw Int
 * parameter itself, with no Params wrapper, and the schedulers are handed to UseCase.
 */
package ru.brarivex.android.domain.interactor.catalog

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.repository.CatalogRepository

class GetCatalogItemUseCase(
        private val repository: CatalogRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<CatalogItem, Int>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Int): Single<CatalogItem> =
            repository.getItemById(params)

}

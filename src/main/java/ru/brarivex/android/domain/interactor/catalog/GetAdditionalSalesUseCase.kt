/*
 * Fetches the repository's list of sales categories as a Single; the Void? parameter is never
 * read, so callers may pass null, and the schedulers go straight to UseCase.
 */
package ru.brarivex.android.domain.interactor.catalog

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.SalesCategory
import ru.brarivex.android.domain.repository.CatalogRepository

class GetAdditionalSalesUseCase(
        private val repository: CatalogRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<SalesCategory>, Void?>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Void?): Single<List<SalesCategory>> {
        return this.repository.getCategories()
    }

}

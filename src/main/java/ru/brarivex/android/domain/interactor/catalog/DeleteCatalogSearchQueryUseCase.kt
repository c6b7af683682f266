/*
 * Runs the repository's getCategory for one id and hands back its Boolean result as a Single, with
 * both schedulers passed to the UseCase base.
 */
package ru.brarivex.android.domain.interactor.catalog

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.CatalogRepository

class DeleteCatalogSearchQueryUseCase(
        private val repository: CatalogRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Boolean, DeleteCatalogSearchQueryUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Boolean> =
            repository.getCategory(params.id)


    /**
     * The id goes to getCategory unchanged; no range check is made here.
     */
    class Params(val id: Int)

}

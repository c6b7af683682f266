/*
 * Reloads the catalog for an order type and department key given by the caller rather than read
 * from the cart; both Params fields go straight to getItemsForDelivery.
 */
package ru.brarivex.android.domain.interactor.catalog

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.catalog.CategoryWithItems
import ru.brarivex.android.domain.repository.CatalogRepository

class RefreshCatalogUseCase(
        private val repository: CatalogRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<CategoryWithItems>, RefreshCatalogUseCase.Params>(executionScheduler,
        postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<List<CategoryWithItems>> {
        return this.repository.getItemsForDelivery(params.orderType, params.departmentKey)
    }

    /**
     * As a data class, Params with equal orderType and departmentKey are equal.
     */
    data class Params(val orderType: OrderType.Type, val departmentKey: String)

}

/*
 * Loads the catalog for the current order: cart data is read first, and its order type and
 * department then select the items from the catalog repository.
 */
package ru.brarivex.android.domain.interactor.catalog

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.catalog.CategoryWithItems
import ru.brarivex.android.domain.repository.CartRepository
import ru.brarivex.android.domain.repository.CatalogRepository

class GetCatalogUseCase(private val repository: CatalogRepository, private val cartRepository: CartRepository, executionScheduler: Scheduler, postExecutionScheduler: Scheduler) : UseCase<List<CategoryWithItems>, Unit>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Unit): Single<List<CategoryWithItems>> {
        // Evaluated when buildObservable runs, which fixes the cart source that the returned
        // Single reads.
        if (cartRepository.isDeliveryAvailable()) {
            return cartRepository.loadCart()
                    .flatMap { cartBO -> repository.getItemsForDelivery(cartBO.orderType, cartBO.departmentKey) }
        } else {
            // deliveryType falls back to UNDEFINED when fromValue gives null, and departmentId 12
            // becomes "12".
            return cartRepository.getCartSummary().flatMap { cartBO -> repository.getItemsForDelivery(OrderType.fromValue(cartBO.deliveryType)?: OrderType.Type.UNDEFINED, cartBO.departmentId.toString()) }
        }
    }
}

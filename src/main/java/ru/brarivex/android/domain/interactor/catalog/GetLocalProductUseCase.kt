/*
 * Finds one product in the catalog built for the current cart: the cart's order type and
 * department key select the category lists, which are then scanned in order for a matching
 * productId.
 */
package ru.brarivex.android.domain.interactor.catalog

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.catalog.CatalogItem
import ru.brarivex.android.domain.repository.CartRepository
import ru.brarivex.android.domain.repository.CatalogRepository

/**
 * If an id appears in several categories, the first category wins; the labeled return exits the
 * flatMap lambda at that match.
 */
class GetLocalProductUseCase(
        private val repository: CatalogRepository,
        private val cartRepository: CartRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<CatalogItem, Int>(executionScheduler, postExecutionScheduler) {

    // Looks the product up in the catalog loaded for the current cart
    override fun buildObservable(productId: Int): Single<CatalogItem> =
            cartRepository
                    .loadCart()
                    .flatMap { cartBO ->
                        repository.getItemsForDelivery(cartBO.orderType, cartBO.departmentKey)
                                .flatMap { categoryItemsList ->
                                    categoryItemsList.forEach { categoryWithItems ->
                                        categoryWithItems.products.find { item -> item.productId == productId }?.let { item ->
                                            return@flatMap Single.fromCallable { item }
                                        }
                                    }
                                    // Reached only when no category holds the id; the
                                    // IllegalStateException becomes the cause of a plain
                                    // Throwable.
                                    return@flatMap Single.error<CatalogItem>(Throwable(IllegalStateException("The product was not found in the local storage")))
                                }
                    }

}

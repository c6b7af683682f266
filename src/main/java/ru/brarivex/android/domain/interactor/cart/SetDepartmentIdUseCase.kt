/*
 * Selects the cart's delivery by department through CartRepository and emits the Cart that the
 * repository returns.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.repository.CartRepository

class SetDepartmentIdUseCase(private val cartRepository: CartRepository,
                             executionScheduler: Scheduler, postExecutionScheduler: Scheduler)
    : UseCase<Cart, SetDepartmentIdUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<Cart> {
        // The address argument is always null here. Only params.id fills the department position,
        // so this use case can never send an address.
        return cartRepository.selectCartDelivery(params.cityId, params.type, null,
                params.id, params.isClosestSelf)
    }

    class Params(val cityId: Int, val type: OrderType.Type,
                 val id: Int, val isClosestSelf: Boolean)
}

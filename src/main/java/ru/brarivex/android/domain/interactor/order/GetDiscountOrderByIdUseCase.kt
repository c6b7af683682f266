package ru.brarivex.android.domain.interactor.order

import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.repository.OrdersRepository

/**
 * Only subclasses can construct this. Both schedulers handed to UseCase are null.
 */
@Deprecated(message = "")
class GetDiscountOrderByIdUseCase protected constructor()
    : UseCase<Order, Int>(null, null)
{
    private lateinit var repository: OrdersRepository

    override protected fun buildObservable(params: Int): Single<Order> {
        return repository.getOrderTracking(params)
    }
}

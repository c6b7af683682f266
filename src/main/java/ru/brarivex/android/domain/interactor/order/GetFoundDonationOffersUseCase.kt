/*
 * Loads found donation offers for an Int key by calling the repository's getOrderDepartment and
 * returning its Single of FoundDonationsOffers.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.order.FoundDonationsOffers
import ru.brarivex.android.domain.repository.OrdersRepository

class GetFoundDonationOffersUseCase(private val repository: OrdersRepository,
                                    executionScheduler: Scheduler,
                                    postExecutionScheduler: Scheduler)
    : UseCase<FoundDonationsOffers, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * The second getOrderDepartment argument is always null here; only params varies.
     */
    override fun buildObservable(params: Int): Single<FoundDonationsOffers> {
        return repository.getOrderDepartment(params,null)
    }
}

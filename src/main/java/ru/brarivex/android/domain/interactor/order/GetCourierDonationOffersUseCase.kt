/*
 * Loads courier donation offers for one order. The Int param goes to the repository's
 * getOrderDetails, and its Single of CourierDonationsOffers is returned unchanged.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.order.CourierDonationsOffers
import ru.brarivex.android.domain.repository.OrdersRepository

class GetCourierDonationOffersUseCase(private val repository: OrdersRepository,
                                      executionScheduler: Scheduler,
                                      postExecutionScheduler: Scheduler)
    : UseCase<CourierDonationsOffers, Int>(executionScheduler, postExecutionScheduler) {

    /**
     * params is the order id. There is no range or zero check before the repository call.
     */
    override fun buildObservable(params: Int): Single<CourierDonationsOffers> {
        return repository.getOrderDetails(params)
    }
}

/*
 * Pays a donation for an order through the orders repository and returns the DonationResult Single
 * it yields. Params gathers the order id, the amount, the payment type, optional online payment
 * data and the donation type.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.cart.OnlinePaymentInfo
import ru.brarivex.android.domain.model.order.DonationResult
import ru.brarivex.android.domain.model.order.DonationType
import ru.brarivex.android.domain.repository.OrdersRepository

class DonationUseCase(private val repository: OrdersRepository,
                      executionScheduler: Scheduler,
                      postExecutionScheduler: Scheduler)
    : UseCase<DonationResult, DonationUseCase.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: DonationUseCase.Params): Single<DonationResult> {
        // The argument order differs from the Params declaration: donationType goes first, and
        // type, the payment type, goes fourth.
        return repository.payDonation(params.donationType, params.orderId, params.amount, params.type, params.onlineInfo)
    }

    /**
     * onlineInfo is nullable and is passed on unchanged. Nothing here ties its presence to the
     * payment type.
     */
    class Params(
            val orderId: Int,
            val amount: Int,
            val type: PaymentType.Type,
            val onlineInfo: OnlinePaymentInfo?,
            val donationType: DonationType
    )
}

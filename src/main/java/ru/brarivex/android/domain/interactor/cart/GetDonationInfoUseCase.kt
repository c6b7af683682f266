/*
 * Wraps the cart repository's donation info request as a use case with no input. The repository's
 * Single is returned as is, and the schedulers are passed straight to the UseCase base class.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.DonationInfo
import ru.brarivex.android.domain.repository.CartRepository

/**
 * Get donation information.
 *
 */
class GetDonationInfoUseCase(
    private val cartRepository: CartRepository,
    executionScheduler: Scheduler,
    postExecutionScheduler: Scheduler
) : UseCase<DonationInfo, Unit>(executionScheduler, postExecutionScheduler) {

    /**
     * No mapping or error handling is added here, so any repository failure reaches subscribers
     * unchanged.
     */
    override fun buildObservable(params: Unit): Single<DonationInfo> {
        return cartRepository.getDonationInfo()
    }
}

/*
 * Selects the cart's delivery through CartRepository and, once that succeeds, turns notifications
 * on in SettingsRepository. The caller gets only true on success, not the Cart.
 */
package ru.brarivex.android.domain.interactor.cart

import io.reactivex.Scheduler
import io.reactivex.Single

import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.repository.CartRepository
import ru.brarivex.android.domain.repository.SettingsRepository

class SetDeliveryTypeUseCase(private val cartRepository: CartRepository,
                             private val settingsRepository: SettingsRepository,
                             executionScheduler: Scheduler,
                             postExecutionScheduler: Scheduler)
    : UseCase<Boolean, SetDeliveryTypeUseCase.Params>(executionScheduler, postExecutionScheduler) {

    /**
     * doOnSuccess runs before map, so the notification setting is written before true is emitted.
     * On error it is skipped, the setting stays as it was, and the error passes on.
     */
    override fun buildObservable(params: Params): Single<Boolean> {
        return cartRepository.selectCartDelivery(
                params.cityId,
                params.type,
                params.address,
                params.departmentId,
                params.isClosestSelf)
                .doOnSuccess { settingsRepository.setNotificationsEnabled(true) }
                .map { true }
    }

    /**
     * departmentId and address may be null. selectCartDelivery takes address before departmentId,
     * the reverse of their order here.
     */
    class Params(val cityId: Int,
                 val type: OrderType.Type,
                 val departmentId: Int?,
                 val address: GeoAddress?,
                 val isClosestSelf: Boolean)
}

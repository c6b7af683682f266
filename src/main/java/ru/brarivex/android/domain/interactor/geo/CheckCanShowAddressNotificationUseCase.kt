/*
 * Decides whether to show the address notification by comparing the device's current geo point
 * with the cart's target point. That target is the delivery address for delivery orders, or the
 * selected department's coordinates for pickup. On first launch the answer is false at once.
 * Otherwise the geo point is awaited for up to 10 seconds and the result is true when the two
 * points are more than 100 meters apart. Any error along the way, including the timeout, an
 * unsupported order type or a missing department, also yields true.
 */
package ru.brarivex.android.domain.interactor.geo

import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import ru.brarivex.android.domain.common.GeoUtility
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.domain.repository.CartRepository
import ru.brarivex.android.domain.repository.CitiesRepository
import ru.brarivex.android.domain.repository.GeoRepository
import ru.brarivex.android.domain.repository.SettingsRepository

/**
 * Checks whether the current location is far enough from the cart's delivery
 * address (or the selected restaurant) to show the address notification.
 */
class CheckCanShowAddressNotificationUseCase(
        private val repository: SettingsRepository,
        private val geoRepository: GeoRepository,
        private val citiesRepository: CitiesRepository,
        private val cartRepository: CartRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<Boolean, Unit?>(executionScheduler, postExecutionScheduler) {

    /**
     * Emits (longitude, latitude), the order isMovedFar expects. Exceptions thrown inside flatMap
     * turn into an error of the returned Single, not a crash.
     */
    private fun getCartAddressLocation(): Single<Pair<Double, Double>> {
        return cartRepository.loadCart().flatMap { cart ->
            when (cart.orderType) {
                OrderType.Type.DELIVERY -> {
                    // long, lat
                    Single.just(Pair<Double, Double>(cart.address!!.lng, cart.address.lat))
                }
                OrderType.Type.SELF -> {
                    // A pickup cart without a department fails here, and an empty city lookup is
                    // turned into an error just below.
                    val departmentId = cart.departmentId ?: throw Exception("Department not selected")
                    citiesRepository.getCityById(departmentId)
                            .switchIfEmpty(Single.error<Restaurant>(IllegalArgumentException("restaurant with id = $departmentId not found")))
                            .map {
                                Pair<Double, Double>(it.lng, it.lat)
                            }
                }
                else -> throw Exception("Unsupported delivery type")
            }
        }
    }

    private fun isMovedFar(longitudeLast: Double,
                           latitudeLast: Double,
                           longitudeCurrent: Double,
                           latitudeCurrent: Double): Boolean {
        // A null distance becomes Integer.MAX_VALUE, so an unknown distance counts as far.
        val distance: Int = GeoUtility.distanceMeters(latitudeLast, longitudeLast,
                latitudeCurrent, longitudeCurrent) ?: Integer.MAX_VALUE
        // Strictly greater: 150 m gives true, while exactly 100 m gives false.
        return distance > 100;
    }

    /**
     * The geo point's lng and lat are passed as the "current" pair, and the cart pair as the
     * "last" one.
     */
    override fun buildObservable(params: Unit?): Single<Boolean> {
        return if (repository.isFirstLaunch()
        ) Single.just(false) // don't show for 1st-launch
        else geoRepository.getGeoSettings()
                .timeout(10, TimeUnit.SECONDS)
                .flatMap { geoPoint ->
                    getCartAddressLocation().map { pair ->
                        isMovedFar(pair.first, pair.second, geoPoint.lng, geoPoint.lat)
                    }
                }.onErrorReturn { true };
    }

}

/*
 * Builds the list of addresses offered for one order type in one city. Pickup and in-restaurant
 * types come from that city's restaurants in the repository's city list, and each gets a distance
 * to the caller's location. Delivery comes from the user's saved addresses for the city. Any other
 * type yields an empty list.
 */
package ru.brarivex.android.domain.interactor.city

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.common.DomainLocation
import ru.brarivex.android.domain.common.GeoUtility
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.repository.CitiesRepository
import ru.brarivex.android.domain.repository.UserRepository

class GetDeliveryAddressForType(
        private val repository: CitiesRepository,
        private val userRepository: UserRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<DeliveryAddress>, GetDeliveryAddressForType.Params>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Params): Single<List<DeliveryAddress>> {
        val location = params.location
        return when (params.type) {
            // Finds the city by id in the first list of the pair. No match throws inside map, so
            // the Single fails with NoSuchElementException. Only restaurants flagged for the
            // requested type are kept.
            OrderType.Type.RESTAURANT, OrderType.Type.SELF ->
                repository
                        .getCurrentCity()
                        .map { pair ->
                            pair.first.first { it.id == params.cityId }
                                    .restaurants.filter {
                                (params.type == OrderType.Type.RESTAURANT && it.isRestaurant) ||
                                        (params.type == OrderType.Type.SELF && it.isSelf)
                            }
                                    .map {
                                        // Each kept restaurant becomes an address tagged with the
                                        // city id and type, and range is set afterwards on that
                                        // new object.
                                        DeliveryAddress(params.cityId, params.type, it).apply {
                                            // distance is unknown when the location has no coordinates
                                            range =
                                                    if (location.hasNaN())
                                                        null
                                                    else
                                                        GeoUtility.distanceMeters(lat, lng, location.lat, location.lng)
                                        }
                                    }

                        }
            // Saved addresses are requested with null as the second argument, and each one is
            // wrapped with the city id. No restaurant or range is attached.
            OrderType.Type.DELIVERY ->
                userRepository
                        .getUserAddresses(params.cityId, null).map {
                            it.map { address ->
                                DeliveryAddress(params.cityId, address)
                            }
                        }
            else -> Single.just(emptyList())
        }
    }

    class Params(
            val cityId: Int,
            val type: OrderType.Type,
            val location: DomainLocation
    )
}

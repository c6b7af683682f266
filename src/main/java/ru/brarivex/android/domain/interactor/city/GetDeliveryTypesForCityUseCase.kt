/*
 * Works out which order types a city offers, in the fixed order delivery, pickup, in-restaurant,
 * using the city found by id in the repository's city list. The pickup and in-restaurant entries
 * carry the highest discount among their restaurants, plus those restaurants themselves.
 */
package ru.brarivex.android.domain.interactor.city

import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.repository.CitiesRepository

class GetDeliveryTypesForCityUseCase(
        private val repository: CitiesRepository,
        executionScheduler: Scheduler,
        postExecutionScheduler: Scheduler
) : UseCase<List<OrderType>, Int>(executionScheduler, postExecutionScheduler) {

    override fun buildObservable(params: Int): Single<List<OrderType>> {
        return repository.getCurrentCity()
                .map {
                    // No city with this id throws inside map, which fails the Single with
                    // NoSuchElementException.
                    val city = it.first.first { it.id == params }
                    mutableListOf<OrderType>().apply {
                        if (city.hasDelivery) {
                            add(OrderType(OrderType.Type.DELIVERY, false, null, null))
                        }
                        val restaurants = city.restaurants
                        val self = restaurants.filter { it.isSelf }
                        // Pickup is offered only when some restaurant allows it and the city also
                        // has delivery. The non-empty check keeps maxOf from throwing on an empty
                        // list.
                        if (!self.isEmpty() && city.hasDelivery) {
                            // For pickup discounts 0, 5 and 10, maxDiscount is 10 and the flag
                            // passed is true. If all are 0, the flag is false.
                            var maxDiscount: Int = self.maxOf { it.selfDiscount }
                            add(OrderType(
                                    OrderType.Type.SELF,
                                    maxDiscount > 0,
                                    maxDiscount,
                                    self
                            ))
                        }
                        val inRestaurant = restaurants.filter { it.isRestaurant }
                        if (!inRestaurant.isEmpty()) {
                            var maxDiscount: Int = inRestaurant.maxOf { it.restaurantDiscount }
                            add(OrderType(
                                    OrderType.Type.RESTAURANT,
                                    maxDiscount > 0,
                                    maxDiscount,
                                    inRestaurant
                            ))
                        }
                    }
                }
    }
}

/*
 * Holds the immutable state of a screen for choosing a delivery type and address, plus the actions
 * the screen can emit. Each with-method on Model builds a candidate value and returns a copy only
 * when it differs from the current one. Otherwise it returns the same instance, so calls can be
 * chained and an unchanged state can be spotted by identity. The address state moves between
 * loading, resolved, not found and out of range. withSubmitEnable reads the resolved address for
 * its hint, so it should run after the address state is set.
 */
package ru.brarivex.android.screens.delivery.type.model

import java.util.concurrent.atomic.AtomicBoolean
import ru.brarivex.android.domain.common.DomainLocation
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.domain.model.city.ExpectedCity
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.OrderType

object SelectDeliveryState {

    data class Model(
        val deliveryAddressState: DeliveryAddressState = DeliveryAddressState.Loading,
        val addressesOnMap: List<DeliveryAddress> = emptyList(),
        val isSubmitEnable: Boolean = false,
        val hint: String = "",
        val deliveryTypeInfo: DeliveryTypeInfo = DeliveryTypeInfo(),
        val citiesInfo: CitiesInfo = CitiesInfo(),
        val userLocation: DomainLocation? = null,
    ) {

        /**
         * This is a plain interface, not a sealed one, so a when over it needs an else branch.
         */
        interface DeliveryAddressState {
            data object Loading : DeliveryAddressState
            data class AddressResolved(val deliveryAddress: DeliveryAddress?) : DeliveryAddressState
            data class AddressNotFound(val errMessage: String?) : DeliveryAddressState
            data class OutOfDeliveryRange(val errMessage: String?) : DeliveryAddressState
        }

        data class CitiesInfo(
            val cities: List<CityInfo> = emptyList(),
            val expectedCities: List<ExpectedCity> = emptyList(),
        ) {
            /**
             * AtomicBoolean does not override equals, so two CityInfo values compare equal only
             * when they share the same flag instance.
             */
            data class CityInfo(val city: City, val isSelected: AtomicBoolean)
        }

        data class DeliveryTypeInfo(
            val types: List<OrderType> = emptyList(),
            val current: OrderType.Type = OrderType.Type.UNDEFINED,
        )

        /**
         * When submit is enabled, the hint becomes the resolved address title. It is left empty if
         * the state is not AddressResolved or if the address or its title is null. For example,
         * state true with AddressNotFound gives an empty hint. When submit is disabled,
         * defaultHint is used.
         */
        fun withSubmitEnable(state: Boolean, defaultHint: String): Model {
            var model = this
            /**
             * Each field is copied only when it changes, so identical input returns this
             * unchanged.
             */
            if (state != model.isSubmitEnable) {
                model = model.copy(isSubmitEnable = state)
            }
            var hint = defaultHint
            if (state) {
                hint = (model.deliveryAddressState as? DeliveryAddressState.AddressResolved)
                    ?.deliveryAddress
                    ?.title
                    ?: ""
            }
            if (hint != model.hint) {
                model = model.copy(hint = hint)
            }
            return model
        }

        fun withDeliveryTypes(list: List<OrderType>, current: OrderType.Type): Model {
            // The two data classes compare by type list and current type, so passing the same
            // values again returns this.
            return DeliveryTypeInfo(list, current).let {
                if (it != deliveryTypeInfo) {
                    copy(deliveryTypeInfo = it)
                } else {
                    this
                }
            }
        }

        fun withAddressResolved(address: DeliveryAddress?): Model {
            val state = deliveryAddressState
            // The state is rewrapped when its kind differs or the address differs. A resolved
            // state holding an equal address is kept as is.
            return if (state !is DeliveryAddressState.AddressResolved || state.deliveryAddress != address) {
                copy(deliveryAddressState = DeliveryAddressState.AddressResolved(address))
            } else {
                this
            }
        }

        fun withCities(
            currentCityId: Int?,
            cities: List<City>,
            expectedCities: List<ExpectedCity>
        ): Model {
            // A null city id falls back to id 1. For example, with null and cities of ids 1 and 2,
            // only city 1 is marked selected.
            val actualCurrentCityId = currentCityId ?: 1
            val citiesInfo = cities
                .map { CitiesInfo.CityInfo(city = it, isSelected = AtomicBoolean(it.id == actualCurrentCityId)) }
                .let { CitiesInfo(it, expectedCities) }
            return if (citiesInfo != this.citiesInfo) {
                copy(citiesInfo = citiesInfo)
            } else {
                this
            }
        }

        fun withAddressesOnMap(list: List<DeliveryAddress>): Model {
            // Uses the element-wise check below rather than plain list equality.
            val sameAddresses = hasSameAddresses(list)
            return if (!sameAddresses) {
                copy(addressesOnMap = list)
            } else {
                this
            }
        }

        fun withUserLocation(location: DomainLocation?): Model {
            return if (location != userLocation) {
                copy(userLocation = location)
            } else {
                this
            }
        }

        fun withAddressNotFound(errMessage: String?): Model {
            val state = deliveryAddressState
            // Works like withAddressResolved, so repeating the same message does not create a new
            // state.
            return if (state !is DeliveryAddressState.AddressNotFound || state.errMessage != errMessage) {
                copy(deliveryAddressState = DeliveryAddressState.AddressNotFound(errMessage))
            } else {
                this
            }
        }

        fun withOutOfDeliveryRange(errMessage: String?): Model {
            val state = deliveryAddressState
            return if (state !is DeliveryAddressState.OutOfDeliveryRange || state.errMessage != errMessage) {
                copy(deliveryAddressState = DeliveryAddressState.OutOfDeliveryRange(errMessage))
            } else {
                this
            }
        }

        fun withLoadingState(): Model {
            // Loading is a data object, so a type check is enough to detect it.
            return if (deliveryAddressState !is DeliveryAddressState.Loading) {
                copy(deliveryAddressState = DeliveryAddressState.Loading)
            } else {
                this
            }
        }

        // Compares element-wise, including the selection flag that equality alone may not cover
        fun hasSameAddresses(new: List<DeliveryAddress>): Boolean {
            // A size mismatch means the lists differ, and it also keeps new[i] in range inside the
            // loop.
            if (addressesOnMap.size != new.size) {
                return false
            }
            for (i in addressesOnMap.indices) {
                // Order matters: the same addresses in a different order count as different.
                if (addressesOnMap[i] != new[i] || addressesOnMap[i].isSelected != new[i].isSelected) {
                    return false
                }
            }
            return true
        }
    }

    data class AddressesHistoryModel(
        val addressesHistory: List<DeliveryAddress> = emptyList()
    )

    data class Location(val lat: Double, val lng: Double, val zoom: Float?)

    /**
     * Unlike DeliveryAddressState, this is sealed, so a when over its cases can be exhaustive.
     */
    sealed interface Action {
        object Default : Action
        data class ShowAddressLoading(val state: Boolean) : Action
        data class ShowConnectionError(val state: Boolean) : Action
        data class ShowPositionAndClosestDepartment(
            val location: DomainLocation,
            val department: DeliveryAddress
        ) : Action

        data class NavigateToSearch(
            val cityId: Int,
            val deliveryType: OrderType.Type,
            val location: DomainLocation,
        ) : Action
    }
}

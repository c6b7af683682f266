/*
 * Drives a screen for picking an order type and an address. Construction starts a cart load and a
 * current-location request together. A loaded cart supplies the city id, the starting order type
 * and a fallback address, and then triggers a load of the city's delivery types. That load in turn
 * triggers a load of addresses for the chosen type. The callbacks share results through mutable
 * fields, and the LiveData model is rebuilt from them when the types or the selected address
 * change; picking an address saves the type with either an address or a department id, reports it
 * to analytics and posts exit.
 */
package ru.brarivex.android.screens.delivery.type

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.common.DomainLocation
import ru.brarivex.android.domain.common.GeoUtility
import ru.brarivex.android.domain.interactor.GetRestaurantByIdUseCase
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.SetDeliveryTypeUseCase
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType
import ru.brarivex.android.domain.interactor.city.GetDeliveryTypesForCityUseCase
import ru.brarivex.android.domain.interactor.geo.GetCurrentLocationUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.screens.delivery.type.model.SelectDeliveryState
import ru.brarivex.android.util.MessageProvider
import ru.brarivex.android.util.OrderTypeViewUtils
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.errors.DefaultException
import ru.brarivex.android.util.ext.setValueIfChanged
import ru.brarivex.android.viewmodels.BaseViewModel

class AddressSelectionViewModel(
    private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val getDeliveryTypesForCityUseCase: GetDeliveryTypesForCityUseCase,
    private val getDeliveryAddressForType: GetDeliveryAddressForType,
    private val getRestaurantByIdUseCase: GetRestaurantByIdUseCase,
    private val setDeliveryTypeUseCase: SetDeliveryTypeUseCase,
    private val analyticsUtility: AnalyticsUtility,
    private val messageProvider: MessageProvider,
    private val appCache: AppCache,
) : BaseViewModel() {

    /**
     * Stays null until a cart arrives; loadDeliveryTypes and loadDeliveryAddresses dereference it
     * with !!, so both must run only after a successful cart load.
     */
    private var cityId: Int? = null
    private var orderType: OrderType.Type = OrderType.Type.UNDEFINED
    private var currentLocation: DomainLocation? = null
    private var deliveryTypes: List<OrderType> = emptyList()
    private var addresses: List<DeliveryAddress> = emptyList()
    /**
     * True only between a successful address response and the next loadDeliveryAddresses call;
     * getAddressesByDeliveryType reads it to tell a finished empty list from one still loading.
     */
    private var addressesLoaded = false
    private var selectedAddress: DeliveryAddress? = null
    /**
     * Address taken from the cart, offered as the single delivery choice when no other address can
     * be shown.
     */
    private var cartAddress: DeliveryAddress? = null
    /**
     * Starts true and is cleared by the location callback on success and on failure alike.
     */
    private var locationLoading: Boolean = true

    private val state = MutableLiveData(
        SelectDeliveryState.Model()
    )
    private val _locationData = MutableLiveData<SelectDeliveryState.Location>()

    init {
        // Starts the cart and location requests at once, so their callbacks may arrive in either
        // order.
        loadLocation()
    }

    private fun loadCart() {
        val observer = object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                // A cart without a city falls back to city id 1.
                cityId = t.cityId ?: 1
                setOrderType(t.orderType)
                cartAddress = DeliveryAddress.fromGeoAddress(t.address)
                loadDeliveryTypes()
                // Clears the progress right after requesting types, without waiting for the types
                // or addresses to arrive.
                updateLoading(false)
            }

            override fun onError(e: Throwable) {
                // Clears the progress and posts a DefaultException; nothing further is loaded, so
                // cityId stays null.
                updateLoading(true)
            }
        }

        getLastObtainedCartUseCase.execute(observer, null)
    }

    fun getOrderType() = orderType

    private fun getLocationLiveData(): LiveData<SelectDeliveryState.Location> = _locationData

    fun getCurrentLocation() = currentLocation

    fun getModelState(): LiveData<SelectDeliveryState.Model> = state

    fun isLocationLoading() = locationLoading

    private fun loadDeliveryTypes() {
        val observer = object : DisposableSingleObserver<List<OrderType>>() {
            override fun onSuccess(t: List<OrderType>) {
                deliveryTypes = t
                // Keeps the cart's type if this city offers it. Otherwise, or when no type is set,
                // the last offered type is used. An empty list only updates the shown types.
                if (deliveryTypes.isEmpty()) {
                    updateStateWithAddresses()
                    return
                }
                if (orderType != OrderType.Type.UNDEFINED) {
                    if (deliveryTypes.none { it.type == orderType }) {
                        setOrderType(deliveryTypes.last().type)
                    }
                } else {
                    setOrderType(deliveryTypes.last().type)
                }
                updateStateWithAddresses()
                loadDeliveryAddresses()
            }

            override fun onError(e: Throwable) {
                postError(DefaultException())
            }
        }

        getDeliveryTypesForCityUseCase.execute(observer, cityId!!)
    }

    /**
     * Switching type discards the selected address, which was picked for the previous type, then
     * refreshes the model and reloads addresses for the new type.
     */
    fun selectOrderType(value: OrderType.Type) {
        orderType = value
        selectedAddress = null
        updateStateWithAddresses()
        loadDeliveryAddresses()
    }

    fun setOrderType(type: OrderType.Type) {
        orderType = type
    }

    fun setCurrentLocation(location: DomainLocation?) {
        currentLocation = location
    }

    /**
     * Prefers the stored location, then the value held by the location LiveData, and otherwise
     * DomainLocation.empty(), so the address request always receives a non-null location.
     */
    private fun getCurrentDomainLocation(): DomainLocation =
        currentLocation ?: getLocationLiveData().value?.let { location ->
            DomainLocation(location.lat, location.lng)
        } ?: DomainLocation.empty()

    fun setLocationLoading(value: Boolean) {
        locationLoading = value
    }

    /**
     * Progress stays on while the save runs; saveDeliveryType clears it itself when the address
     * does not fit the current type.
     */
    fun selectAddress(address: DeliveryAddress) {
        selectedAddress = address
        setLoading(true)
        saveDeliveryType()
    }

    /**
     * With the default showProgress = true, a location failure leaves the progress for the cart
     * callback to clear.
     */
    private fun loadLocation(showProgress: Boolean = true) {
        setLoading(true)
        loadCart()
        val locationObserver = object : DisposableSingleObserver<DomainLocation>() {
            override fun onSuccess(t: DomainLocation) {
                setCurrentLocation(t)
                setLocationLoading(false)
                // For non-delivery types, gives each already loaded address its distance in meters
                // from the device, which getAddressesByDeliveryType then uses for sorting;
                // delivery addresses keep their ranges as they are.
                if (orderType != OrderType.Type.DELIVERY) {
                    addresses.forEach { address ->
                        address.range = GeoUtility.distanceMeters(t.lat, t.lng, address.lat, address.lng)
                    }
                }
                updateSelectedAddress()
            }

            override fun onError(e: Throwable) {
                setLocationLoading(false)
                if (!showProgress) {
                    setLoading(false)
                }
            }
        }

        getCurrentLocationUseCase.execute(locationObserver, null)
    }

    /**
     * Builds the list the screen shows, at most six entries. Delivery keeps ADDRESS entries;
     * restaurant and self pickup keep DEPARTMENT entries or, if there are none, the whole list;
     * any other type keeps everything.
     */
    fun getAddressesByDeliveryType(): List<DeliveryAddress> {
        val filteredAddresses = when (orderType) {
            OrderType.Type.DELIVERY -> {
                addresses.filter { it.type == DeliveryAddress.Type.ADDRESS }
            }
            OrderType.Type.RESTAURANT, OrderType.Type.SELF -> {
                addresses.filter { it.type == DeliveryAddress.Type.DEPARTMENT }.ifEmpty { addresses }
            }
            else -> addresses
        }
        // Once any entry has a range, entries without one are dropped and the rest are sorted
        // nearest first; for example, eight departments with three ranged give just those three by
        // distance. With no ranges at all, entries are sorted by title.
        val result = if (filteredAddresses.any { it.range != null }) {
            filteredAddresses.filter { it.range != null }.sortedBy { it.range }.take(6)
        } else {
            filteredAddresses.sortedBy { it.title }.take(6)
        }
        // Fall back to the cart's address when no delivery addresses are available
        return if (result.isEmpty() && orderType == OrderType.Type.DELIVERY && cartAddress != null
            && (appCache.token == null || (appCache.token != null && addressesLoaded && addresses.isEmpty()))
        ) {
            listOf(cartAddress!!)
        } else {
            result
        }
    }

    /**
     * Always sets the progress flag, false by default, and posts a DefaultException only when
     * errorState is true.
     */
    private fun updateLoading(errorState: Boolean, loadingState: Boolean = false) {
        setLoading(loadingState)
        if (errorState) postError(DefaultException())
    }

    /**
     * The location is read once when the request is built, so a location arriving later does not
     * affect this request.
     */
    fun loadDeliveryAddresses() {
        // Marks the list as not yet loaded until this response arrives; a failure leaves it false.
        addressesLoaded = false
        val location = getCurrentDomainLocation()
        val observer = object : DisposableSingleObserver<List<DeliveryAddress>>() {
            override fun onSuccess(t: List<DeliveryAddress>) {
                addresses = t
                addressesLoaded = true
                updateSelectedAddress()
            }

            override fun onError(e: Throwable) {
                postError(DefaultException())
            }
        }

        val params = GetDeliveryAddressForType.Params(cityId!!, orderType, location)
        getDeliveryAddressForType.execute(observer, params)
    }

    /**
     * Returns silently unless a city id, a defined order type and a selected address are all
     * present.
     */
    private fun saveDeliveryType() {
        val cityId = cityId ?: return
        if (orderType == OrderType.Type.UNDEFINED) return
        val address = selectedAddress ?: return
        // Delivery needs a MAP or ADDRESS entry with a non-null address and sends that address;
        // self and restaurant pickup need a DEPARTMENT entry with a department id and send that
        // id. Any other combination clears the progress and saves nothing.
        val params = when {
            orderType == OrderType.Type.DELIVERY &&
                    (address.type == DeliveryAddress.Type.MAP || address.type == DeliveryAddress.Type.ADDRESS) &&
                    address.address != null -> SetDeliveryTypeUseCase.Params(cityId, orderType, null, address.address, false)
            (orderType == OrderType.Type.SELF || orderType == OrderType.Type.RESTAURANT) &&
                    address.type == DeliveryAddress.Type.DEPARTMENT &&
                    address.departmentId != null -> SetDeliveryTypeUseCase.Params(cityId, orderType, address.departmentId, null, false)
            else -> {
                setLoading(false)
                return
            }
        }

        val observer = object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                // Analytics is sent only after the save succeeds, and then the screen is asked to
                // exit.
                trackOrderType(params.type, params.address, params.departmentId)
                postExit()
            }

            override fun onError(e: Throwable) {
                // Posts the received error itself, whereas the load paths post DefaultException.
                postError(e)
            }
        }

        setDeliveryTypeUseCase.execute(observer, params)
    }

    /**
     * Delivery reports the formatted address, or an empty string without one; other types look up
     * the restaurant by department id and report its address, and a failed lookup sends nothing.
     */
    private fun trackOrderType(type: OrderType.Type, address: GeoAddress?, departmentId: Int?) {
        val typeTitle = messageProvider.getMessage(OrderTypeViewUtils.getTypeTitleRes(type))
        when (type) {
            OrderType.Type.DELIVERY -> analyticsUtility.sendDeliveryDetails(typeTitle, address?.formatAddress() ?: "")
            else -> {
                val observer = object : DisposableSingleObserver<Restaurant>() {
                    override fun onSuccess(t: Restaurant) {
                        analyticsUtility.sendDeliveryDetails(typeTitle, t.addressString)
                    }

                    override fun onError(e: Throwable) {

                    }
                }

                getRestaurantByIdUseCase.execute(observer, departmentId)
            }
        }
    }

    /**
     * For pickup types, copies onto the selected address the range of the loaded entry with an
     * equal address, or null when none matches, before publishing the selection.
     */
    private fun updateSelectedAddress() {
        if (orderType == OrderType.Type.SELF || orderType == OrderType.Type.RESTAURANT) {
            selectedAddress?.let { selected ->
                selected.range = addresses.firstOrNull { it.address == selected.address }?.range
            }
        }
        updateStateAddress()
    }

    private fun updateStateWithAddresses() {
        state.setValueIfChanged(state.value?.withDeliveryTypes(deliveryTypes, orderType))
    }

    /**
     * Runs after every address load and location result, so the model picks up ranges set in
     * updateSelectedAddress.
     */
    private fun updateStateAddress() {
        state.value = state.value?.withAddressResolved(selectedAddress)
    }
}

/*
 * Drives a screen where the user picks a city, an order type (delivery, pickup or eating in) and
 * an address or department, then saves that choice to the cart. Startup is a chain: init starts
 * the GPS request and loadCities, whose success runs loadCart, then loadOrderTypes, then
 * loadAddresses, each from the previous success callback. The mutable fields cityId, orderType,
 * addresses and currentAddress are shared by all callbacks. refreshAddressList recomputes the
 * selection flags and pushes one combined state model. requestAddressByLocation reverse-geocodes
 * map points and may switch the city, which restarts the order-type chain. Output goes only
 * through LiveData: the state model, address history, map camera position, one-shot actions and
 * two loading flags.
 */
package ru.brarivex.android.screens.delivery.type

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.R
import ru.brarivex.android.data.error.GeoAddressOutOfDeliveryRange
import ru.brarivex.android.data.error.GeoAddressUnresolved
import ru.brarivex.android.domain.common.DomainLocation
import ru.brarivex.android.domain.common.GeoUtility
import ru.brarivex.android.domain.interactor.GetRestaurantByIdUseCase
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.SetDeliveryTypeUseCase
import ru.brarivex.android.domain.interactor.city.GetCitiesUseCase
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType
import ru.brarivex.android.domain.interactor.city.GetDeliveryTypesForCityUseCase
import ru.brarivex.android.domain.interactor.geo.GetAddressByLocationUseCase
import ru.brarivex.android.domain.interactor.geo.GetCoordinatesFromAddressUseCase
import ru.brarivex.android.domain.interactor.geo.GetCurrentLocationUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.domain.model.city.ExpectedCity
import ru.brarivex.android.model.DeliveryAddressModel
import ru.brarivex.android.model.mapper.DeliveryAddressModelMapper
import ru.brarivex.android.screens.delivery.type.model.SelectDeliveryState
import ru.brarivex.android.util.MessageProvider
import ru.brarivex.android.util.MutableLiveDataWithDefault
import ru.brarivex.android.util.OrderTypeViewUtils
import ru.brarivex.android.util.SingleActionLiveData
import ru.brarivex.android.util.analytics.AnalyticsUtility
import ru.brarivex.android.util.errors.DefaultException
import ru.brarivex.android.util.ext.setValueIfChanged
import ru.brarivex.android.viewmodels.BaseViewModel
import timber.log.Timber

/**
 * Each use case is run with an anonymous DisposableSingleObserver plus its argument; the callbacks
 * write into the fields below and then publish through the LiveData objects.
 */
class SelectDeliveryViewModel(
    private val citiesUseCase: GetCitiesUseCase,
    private val lastCartUseCase: GetLastObtainedCartUseCase,
    private val currentLocationUseCase: GetCurrentLocationUseCase,
    private val deliveryTypesUseCase: GetDeliveryTypesForCityUseCase,
    private val deliveryAddressUseCase: GetDeliveryAddressForType,
    private val addressByLocationUseCase: GetAddressByLocationUseCase,
    private val restaurantByIdUseCase: GetRestaurantByIdUseCase,
    private val setTypeUseCase: SetDeliveryTypeUseCase,
    private val coordinatesUseCase: GetCoordinatesFromAddressUseCase,
    private val addressMapper: DeliveryAddressModelMapper,
    private val analyticsUtility: AnalyticsUtility,
    private val messageProvider: MessageProvider
) : BaseViewModel() {

    companion object {
    }

    /**
     * Created with a default model, so value is treated as non-null; every update derives a new
     * model with the with* builders and posts it through setValueIfChanged.
     */
    private val stateLiveData = MutableLiveDataWithDefault(SelectDeliveryState.Model())
    /**
     * Filled with the loaded addresses only while the order type is DELIVERY; for other types it
     * receives an empty list.
     */
    private val addressesHistoryLiveData =
        MutableLiveDataWithDefault(SelectDeliveryState.AddressesHistoryModel())
    /**
     * Map camera target with no initial value; several branches read whether it is still null to
     * decide whether a reverse-geocode request can be made.
     */
    private val locationLiveData = MutableLiveData<SelectDeliveryState.Location>()
    /**
     * Carries one-shot events: the address loading indicator, connection error, closest department
     * and navigation to search.
     */
    private val actionLiveData = SingleActionLiveData<SelectDeliveryState.Action>(SelectDeliveryState.Action.Default)
    /**
     * Whole-screen progress flag; showConnectionStatus feeds its contentVisible argument straight
     * into setLoading.
     */
    private val loadingLiveData = MutableLiveData(false)
    val loadingView: LiveData<Boolean> = loadingLiveData
    /**
     * Separate spinner that is on only while a GPS fix is being requested.
     */
    private val gpsLoadingLiveData = MutableLiveData(false)
    val gpsLoadingView: LiveData<Boolean> = gpsLoadingLiveData

    /**
     * Null until the cart is loaded or a city is picked; most public entry points return early
     * while it is null.
     */
    private var cityId: Int? = null

    /**
     * Address rebuilt from the cart in loadCart; it is used to preselect an entry whenever
     * currentAddress is null, and by isDeliverySelected.
     */
    private var selectedAddress: DeliveryAddress? = null
    /**
     * Taken from the first loaded city; getTypeLabel reads the keys "self", "delivery" and "hall".
     */
    private var typeLabels: HashMap<String, String>? = null

    private var expectedCities: List<ExpectedCity> = emptyList()
    private var cities: List<City> = emptyList()
    private var orderTypes: List<OrderType> = emptyList()
    private var addresses: List<DeliveryAddress> = emptyList()
    /**
     * The working selection; null means nothing is chosen yet, which makes loadAddresses and
     * refreshAddressList pick a default.
     */
    private var currentAddress: DeliveryAddress? = null
    private var orderType = OrderType.Type.UNDEFINED
    /**
     * Cleared when a reverse-geocode result lacks any delivery term, and nothing in this class
     * sets it back to true; this stops refreshAddressList from asking again for terms the server
     * did not supply.
     */
    private var resolveCoordinates = true

    /**
     * Last GPS fix; when present it takes priority over the map center in getLocationOrDefault.
     */
    private var userLocation: DomainLocation? = null

    /**
     * The GPS request and the city/cart chain start together, so either one may finish first.
     */
    init {
        initLocation(true)
    }

    fun observeState(): LiveData<SelectDeliveryState.Model> = stateLiveData
    fun observeAddressesHistory(): LiveData<SelectDeliveryState.AddressesHistoryModel> =
        addressesHistoryLiveData

    fun observeAction(): LiveData<SelectDeliveryState.Action> = actionLiveData

    fun observeLocation(): LiveData<SelectDeliveryState.Location> = locationLiveData

    /**
     * First link of the startup chain; every later step runs from a success callback.
     */
    private fun loadCities() {
        setLoading(true)
        citiesUseCase.execute(object : DisposableSingleObserver<Pair<List<City>, List<ExpectedCity>>>() {
            override fun onSuccess(res: Pair<List<City>, List<ExpectedCity>>) {
                cities = res.first
                expectedCities = res.second

                // Assumes at least one city is returned, because labels are read from index 0.
                typeLabels = cities[0].stringsTitle

                loadCart()

                // Passing contentVisible = true keeps the loading flag on; loadCart's success then
                // turns it off with contentVisible = false.
                showConnectionStatus(error = false, contentVisible = true)
            }

            override fun onError(e: Throwable) {
                showConnectionStatus(error = true, contentVisible = false)
            }
        }, null)
    }

    private fun loadCart() {
        lastCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(res: Cart) {
                // A cart without a city falls back to city 1. Because this.cityId is set before
                // addressFromCart runs, that method's city check passes whenever the cart has a
                // city and fails when the cart had none (null differs from 1).
                cityId = res.cityId ?: 1
                this@SelectDeliveryViewModel.orderType = res.orderType
                this@SelectDeliveryViewModel.selectedAddress = addressFromCart(res)
                // A map-type restored address has no department or saved point, so without a GPS
                // fix the camera goes to the city center.
                if (selectedAddress?.type == DeliveryAddress.Type.MAP && userLocation == null) {
                    updateCityLocation(cityId!!)
                }

                // loadOrderTypes returns right after starting its request, so the city model below
                // is published without waiting for the order types.
                loadOrderTypes()

                updateStateModel()

                showConnectionStatus(error = false, contentVisible = false)
            }

            override fun onError(e: Throwable) {
                showConnectionStatus(error = true, contentVisible = false)
            }
        }, null)
    }

    /**
     * The city's order types decide the final orderType before loadAddresses runs; calling this
     * before cityId is set would throw.
     */
    private fun loadOrderTypes() {
        deliveryTypesUseCase.execute(object : DisposableSingleObserver<List<OrderType>>() {
            override fun onSuccess(res: List<OrderType>) {
                orderTypes = res

                // The cart's type is kept only if the city offers it. Example: cart DELIVERY, city
                // offers [SELF, RESTAURANT] gives SELF. An UNDEFINED type also takes the first
                // entry. An empty list would throw from first().
                if (orderType != OrderType.Type.UNDEFINED) {
                    if (orderTypes.none { it.type == orderType }) {
                        orderType = orderTypes.first().type
                    }
                } else {
                    orderType = orderTypes.first().type
                }

                updateStateOrderType()

                // true lets loadAddresses copy the cart's saved coordinates onto the matching
                // history entry.
                loadAddresses(true)
            }

            override fun onError(e: Throwable) {
                showConnectionStatus(error = true, contentVisible = false)
            }
        }, cityId!!)
    }

    /**
     * keepLocation is true on the startup and city-change paths and false after a manual
     * order-type switch.
     */
    private fun loadAddresses(keepLocation: Boolean) {
        // Sent with the request: the GPS fix if there is one, else the map center, else an empty
        // location.
        val location = getLocationOrDefault()
        actionLiveData.setValue(SelectDeliveryState.Action.ShowAddressLoading(true))
        deliveryAddressUseCase.execute(object : DisposableSingleObserver<List<DeliveryAddress>>() {
            override fun onSuccess(res: List<DeliveryAddress>) {
                actionLiveData.setValue(SelectDeliveryState.Action.ShowAddressLoading(false))

                addresses = res

                addressesHistoryLiveData.setValueIfChanged(
                    SelectDeliveryState.AddressesHistoryModel(
                        if (orderType == OrderType.Type.DELIVERY) res else emptyList()
                    )
                )

                // Preselection from the cart runs whenever currentAddress has been cleared, so it
                // also re-runs after selectCity and selectOrderType.
                if (currentAddress == null && selectedAddress != null) {
                    val current = selectedAddress!!
                    // For pickup or eating in, the cart department is matched by id in the new
                    // list; a hit zooms to it at 13, a miss shows the whole city at zoom 10.
                    if (current.type == DeliveryAddress.Type.DEPARTMENT && orderType != OrderType.Type.DELIVERY) {
                        val match = res.firstOrNull { it.departmentId == current.departmentId }
                        if (match != null) {
                            currentAddress = match
                            postLocation(match.lat, match.lng, 13f)
                        } else {
                            updateCityLocation(cityId ?: 0)
                        }
                    } else if (orderType == OrderType.Type.DELIVERY) {
                        // A saved street address is reused only in the same city, matched by
                        // comparing each entry title with the address formatted as street and
                        // house.
                        if (current.type == DeliveryAddress.Type.ADDRESS && cityId != null && cityId == current.cityId) {
                            var preselected = res.firstOrNull { it.title == current.address?.formatStreetWithHouse() }
                            // On the first load the matched entry gets the cart coordinates
                            // written into it in place (NaN if the cart has none); otherwise, or
                            // with no match, a fresh entry is built from the cart address.
                            if (preselected != null && keepLocation) {
                                preselected.setCoordinates(
                                    current.address?.lat ?: Double.NaN,
                                    current.address?.lng ?: Double.NaN
                                )
                            } else {
                                preselected = DeliveryAddress.fromGeoAddress(current.address)
                            }
                            currentAddress = preselected
                            postLocation(current.address?.lat, current.address?.lng, 13f)

                            refreshAddressList()
                        } else {
                            // No usable saved address: an empty placeholder is selected, and the
                            // address is worked out from wherever the map points.
                            currentAddress = DeliveryAddress.fromGeoAddress(null)

                            if (locationLiveData.value != null) {
                                updateLocationForCoordinates(
                                    locationLiveData.value!!.lat,
                                    locationLiveData.value!!.lng
                                )
                            } else {
                                // setValue on the location LiveData is synchronous, so when the
                                // city is found the let below already sees the city center and
                                // requests its address; with an unknown city nothing is requested.
                                updateCityLocation(cityId ?: 0)
                                locationLiveData.value?.let {
                                    requestAddressByLocation(it.lat, it.lng)
                                }
                            }
                        }
                        // Each delivery branch has already published its state, so the shared
                        // refreshAddressList call below is skipped.
                        return
                    }
                }

                refreshAddressList()
            }

            override fun onError(e: Throwable) {
                actionLiveData.setValue(SelectDeliveryState.Action.ShowAddressLoading(false))
                // Every failure is reported as the same generic error, whatever the cause.
                postError(DefaultException())
            }
        }, GetDeliveryAddressForType.Params(cityId!!, orderType, location))
    }

    private fun showConnectionStatus(
        error: Boolean,
        contentVisible: Boolean,
    ) {
        // Here the content flag doubles as the loading flag, so contentVisible = true keeps the
        // progress indicator showing.
        setLoading(contentVisible)
        actionLiveData.setValue(SelectDeliveryState.Action.ShowConnectionError(error))
    }

    private fun updateStateModel() {
        stateLiveData.setValueIfChanged(stateLiveData.value.withCities(cityId, cities, expectedCities))
    }

    private fun updateStateOrderType() {
        stateLiveData.setValueIfChanged(stateLiveData.value.withDeliveryTypes(orderTypes, orderType))
    }

    /**
     * Merges the map markers, the current address, submit availability with its type label, and
     * the GPS fix into a single model update, so observers see one change.
     */
    private fun updateStateWithAddress() {
        val hint = getOrderTypeLabel(orderType)

        stateLiveData.setValueIfChanged(
            stateLiveData.value.withAddressesOnMap(addresses)
                .withAddressResolved(currentAddress).withSubmitEnable(isSelectionComplete(), hint).withUserLocation(userLocation)
        )
    }

    /**
     * Returns null before cities are loaded or for types without a key; RESTAURANT maps to the
     * "hall" label.
     */
    private fun getTypeLabel(type: OrderType.Type): String? {
        val labels = typeLabels ?: return null

        return when (type) {
            OrderType.Type.SELF -> labels["self"]
            OrderType.Type.DELIVERY -> labels["delivery"]
            OrderType.Type.RESTAURANT -> labels["hall"]
            else -> null
        }
    }

    private fun getOrderTypeLabel(type: OrderType.Type): String {
        // Falls back to a generic string resource when the city supplies no label.
        return getTypeLabel(type) ?: messageProvider.getMessage(R.string.def_order_type_title)
    }

    /**
     * The camera moves to the new city unless this is the first city choice and the map already
     * has a position, so an early GPS or cart position is kept. The selection is then cleared and
     * the order-type chain restarts.
     */
    fun selectCity(cityId: Int) {
        if (this.cityId != null || locationLiveData.value == null) {
            updateCityLocation(cityId)
        }
        this.cityId = cityId
        currentAddress = null

        updateStateModel()

        loadOrderTypes()
    }

    /**
     * Priority is GPS fix, then map center, then DomainLocation.empty().
     */
    private fun getLocationOrDefault(): DomainLocation {
        if (userLocation != null) {
            return userLocation!!
        }
        val point = locationLiveData.value ?: return DomainLocation.empty()
        return DomainLocation(point.lat, point.lng)
    }

    /**
     * With needLoadCities true the loading flag is left to the city chain to turn off; only
     * otherwise do the GPS callbacks clear it.
     */
    private fun initLocation(needLoadCities: Boolean) {
        setLoading(true)
        Timber.d("init location")
        if (needLoadCities) {
            loadCities()
        }

        gpsLoadingLiveData.setValue(true)
        currentLocationUseCase.execute(object : DisposableSingleObserver<DomainLocation>() {
            override fun onSuccess(res: DomainLocation) {
                if (!needLoadCities) {
                    setLoading(false)
                }
                userLocation = res
                // Distances in meters are written into the existing address objects in place,
                // before the list is republished.
                addresses.forEach {
                    it.range = GeoUtility.distanceMeters(res.lat, res.lng, it.lat, it.lng)
                }
                refreshAddressList()
                updateStateWithAddress()
                gpsLoadingLiveData.setValue(false)

                Timber.d("init location defined $res")
            }

            override fun onError(e: Throwable) {
                if (!needLoadCities) {
                    setLoading(false)
                }
                gpsLoadingLiveData.setValue(false)
                Timber.d("init location failed $e")
            }
        }, null)
    }

    /**
     * City views use zoom 10, address and department views use 13; an unknown city id leaves the
     * camera unchanged.
     */
    private fun updateCityLocation(cityId: Int) {
        val city = cities.firstOrNull { it.id == cityId } ?: return
        postLocation(city.lat, city.lng, 10f)
    }

    /**
     * Zoom is raised to at least 13: a request at 11 uses 13, one at 15 keeps 15.
     */
    fun requestLocation(zoom: Float) {
        gpsLoadingLiveData.setValue(true)
        Timber.d("request gps location")
        val zoomAdjusted = if (zoom < 13f) 13f else zoom
        currentLocationUseCase.execute(object : DisposableSingleObserver<DomainLocation>() {
            override fun onSuccess(res: DomainLocation) {
                userLocation = res
                // For pickup or eating in, the nearest department by straight-line distance
                // becomes the selection; with no addresses the camera just centers on the user.
                if (orderType != OrderType.Type.DELIVERY) {
                    addresses.forEach {
                        it.range = GeoUtility.distanceMeters(res.lat, res.lng, it.lat, it.lng)
                    }
                    // ближайший адрес только по расстоянию
                    val closest = addresses.sortedBy { it.range }.firstOrNull()
                    if (closest == null) {
                        postLocation(res.lat, res.lng, zoomAdjusted)
                        gpsLoadingLiveData.setValue(false)
                        return
                    }
                    currentAddress = closest
                    refreshAddressList()
                    actionLiveData.setValue(
                        SelectDeliveryState.Action.ShowPositionAndClosestDepartment(res, closest)
                    )
                } else {
                    // For delivery the camera moves to the user and the address under that point
                    // is looked up if it is at least 5 m from the current one.
                    postLocation(res.lat, res.lng, zoomAdjusted)
                    updateLocationForCoordinates(res.lat, res.lng)
                }
                gpsLoadingLiveData.setValue(false)
            }

            override fun onError(e: Throwable) {
                gpsLoadingLiveData.setValue(false)
                postError(e)
            }
        }, null)
    }

    /**
     * Запрашивает адрес по координатам и делает его текущим.
     */
    fun requestAddressByLocation(lat: Double, lng: Double) {
        // Returns silently until a city is known.
        val id = cityId ?: return
        addressByLocationUseCase.clear()

        // The model shows a loading state while the lookup runs.
        stateLiveData.setValueIfChanged(
            stateLiveData.value.withLoadingState()
        )

        addressByLocationUseCase.execute(object :
            DisposableSingleObserver<GeoAddress>() {
            override fun onSuccess(res: GeoAddress) {

                // Missing any of the three delivery terms turns resolveCoordinates off; without
                // this, refreshAddressList at the end of this callback would start the same lookup
                // again and again.
                if (res.expectedDeliveryTimeInMinutes == null
                    || res.minAmountForDelivery == null
                    || res.deliveryCost == null
                ) {
                    resolveCoordinates = false
                }

                // A point matching a history entry keeps that entry but gets the fresh minimum
                // amount, delivery time and cost; otherwise a new entry is built from the result.
                val match = addresses.firstOrNull { it.address?.isSameLocation(res) == true }
                if (match != null) {
                    currentAddress = match.copy(
                        address = match.address?.copy(
                            minAmountForDelivery = res.minAmountForDelivery,
                            expectedDeliveryTimeInMinutes = res.expectedDeliveryTimeInMinutes,
                            deliveryCost = res.deliveryCost
                        )
                    )
                } else {
                    currentAddress = DeliveryAddress.fromGeoAddress(res)
                }

                refreshAddressList()
                // The city is matched by name; applyCityId reloads order types only when the id
                // actually changes.
                val city = cities.firstOrNull { it.name == res.city }
                if (city != null) {
                    applyCityId(city.id)
                }
            }

            override fun onError(e: Throwable) {
                // Any failure drops the selection to an empty placeholder; the two known geo
                // errors show their messages in the model, others go to postError.
                currentAddress = DeliveryAddress.fromGeoAddress(null)
                when (e) {
                    is GeoAddressUnresolved -> stateLiveData.setValueIfChanged(
                        stateLiveData.value.withAddressNotFound(
                            e.message
                        )
                    )
                    is GeoAddressOutOfDeliveryRange -> stateLiveData.setValueIfChanged(
                        stateLiveData.value.withOutOfDeliveryRange(
                            e.message
                        )
                    )
                    else -> {
                        postError(e)
                    }
                }
            }
        }, GetAddressByLocationUseCase.Params(id, lat, lng))
    }

    private fun applyCityId(cityId: Int) {
        // Since a null cityId also differs from the new id, this reduces to "city changed";
        // reloading order types then reloads the address list too.
        if (this.cityId == null || this.cityId != cityId) {
            this.cityId = cityId
            updateStateModel()

            loadOrderTypes()
        }
    }

    /**
     * Central refresh, called after almost every change to currentAddress or addresses.
     */
    private fun refreshAddressList() {
        // With no delivery selection, the first MAP entry becomes the default and the current map
        // center is reverse-geocoded; in every other case any pending address lookup is cleared.
        if (currentAddress == null && orderType == OrderType.Type.DELIVERY) {
            currentAddress = addresses.firstOrNull { it.type == DeliveryAddress.Type.MAP }
            if (locationLiveData.value != null) {
                requestAddressByLocation(
                    locationLiveData.value!!.lat,
                    locationLiveData.value!!.lng
                )
            }
        } else {
            addressByLocationUseCase.clear()
        }
        // Pickup and eating-in selections take their distance from the list entry with the same
        // address, since the selected object may have been built elsewhere without one.
        if (orderType == OrderType.Type.SELF || orderType == OrderType.Type.RESTAURANT) {
            currentAddress?.range =
                addresses.firstOrNull { it.address == currentAddress?.address }?.range
        }
        // Rebuilds the list so that isSelected is true for each entry equal to currentAddress and
        // false for the rest.
        addresses = addresses.map {
            it.copy(isSelected = it == currentAddress)
        }
        updateStateWithAddress()

        // A delivery address with no minimum amount, cost or delivery time has its terms fetched
        // by coordinates, unless an earlier lookup turned resolveCoordinates off.
        if (currentAddress?.orderType == OrderType.Type.DELIVERY
            && currentAddress?.address != null
            && currentAddress?.address!!.minAmountForDelivery == null
            && currentAddress?.address!!.deliveryCost == null
            && currentAddress?.address!!.expectedDeliveryTimeInMinutes == null
            && resolveCoordinates
        ) {
            requestAddressByLocation(
                currentAddress?.address!!.lat, currentAddress?.address!!.lng
            )
        }
    }

    /**
     * Pickup and eating in need a department id and get NaN coordinates; delivery needs a saved
     * address; anything else, or a city mismatch, yields the empty placeholder.
     */
    private fun addressFromCart(cart: Cart): DeliveryAddress {
        return if (cart.cityId == this.cityId) {
            if ((cart.orderType == OrderType.Type.RESTAURANT || cart.orderType == OrderType.Type.SELF) && cart.departmentId != null) {
                DeliveryAddress(
                    cart.orderType,
                    DeliveryAddress.Type.DEPARTMENT,
                    cart.cityId!!,
                    null,
                    cart.departmentId,
                    "",
                    Double.NaN,
                    Double.NaN,
                    null
                )
            } else if (cart.orderType == OrderType.Type.DELIVERY && cart.address != null) {
                DeliveryAddress(cart.cityId!!, cart.address!!)
            } else {
                DeliveryAddress.fromGeoAddress(null)
            }
        } else {
            DeliveryAddress.fromGeoAddress(null)
        }
    }

    /**
     * Clears the selection and reloads addresses with keepLocation false, so a matched history
     * entry is rebuilt from the cart rather than patched in place.
     */
    fun selectOrderType(value: OrderType.Type) {
        orderType = value
        currentAddress = null

        updateStateOrderType()

        loadAddresses(false)
    }

    /**
     * The default argument is evaluated at call time, so callers that omit it get the current
     * completeness.
     */
    fun setTextState(text: String, state: Boolean = isSelectionComplete()) {
        stateLiveData.setValueIfChanged(stateLiveData.value.withSubmitEnable(state, text))
    }

    /**
     * Complete means DELIVERY with a MAP or ADDRESS entry that has an address, or SELF/RESTAURANT
     * with a DEPARTMENT entry that has an id; submitDeliveryType accepts the same combinations.
     */
    private fun isSelectionComplete(): Boolean {
        if (currentAddress == null || cityId == null || orderType == OrderType.Type.UNDEFINED) {
            return false
        }
        if (orderType == OrderType.Type.DELIVERY && (currentAddress?.type == DeliveryAddress.Type.MAP || currentAddress?.type == DeliveryAddress.Type.ADDRESS)
            && currentAddress?.address != null
        ) {
            return true
        }
        if ((orderType == OrderType.Type.SELF || orderType == OrderType.Type.RESTAURANT)
            && currentAddress?.type == DeliveryAddress.Type.DEPARTMENT
            && currentAddress?.departmentId != null
        ) {
            return true
        }
        return false
    }

    private fun updateLocationFromAddress(item: DeliveryAddress) {
        // NaN coordinates mark an unknown position, which is then resolved from the address text.
        if (!item.lat.isNaN() && !item.lng.isNaN()) {
            postLocation(item.lat, item.lng, 13f)
        } else {
            resolveCoordinateAddress(item)
        }
    }

    /**
     * Null coordinates are ignored, so the camera simply stays where it was.
     */
    private fun postLocation(lat: Double?, lng: Double?, zoom: Float?) {
        if (lat != null && lng != null) {
            locationLiveData.setValue(SelectDeliveryState.Location(lat, lng, zoom))
        }
    }

    /**
     * Forward geocoding: the result is written into the item in place, the map shows only that
     * item, and the camera zooms to it at 13.
     */
    private fun resolveCoordinateAddress(item: DeliveryAddress) {
        val address = item.address ?: return
        val id = cityId ?: return
        coordinatesUseCase.execute(object : DisposableSingleObserver<Pair<Double, Double>>() {
            override fun onSuccess(res: Pair<Double, Double>) {
                item.setCoordinates(res.first, res.second)
                stateLiveData.setValueIfChanged(
                    stateLiveData.value.withAddressesOnMap(listOf(item))
                )

                postLocation(res.first, res.second, 13f)

                setLoading(false)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                Timber.e(e)
            }
        }, GetCoordinatesFromAddressUseCase.Params(id, address))
    }

    fun selectAddress(address: DeliveryAddress) {
        // HANDS entries open the search screen instead of becoming the selection.
        if (address.type == DeliveryAddress.Type.HANDS) {
            navigateToSearch()
        } else {
            currentAddress = address
            if (address.type == DeliveryAddress.Type.MAP) {
                // A MAP entry takes its address from the current map center, which must already be
                // set here.
                requestAddressByLocation(
                    locationLiveData.value!!.lat,
                    locationLiveData.value!!.lng
                )
            }

            // An ADDRESS with coordinates moves the camera and, if still allowed, fetches delivery
            // terms; the lookup's success refreshes the list. Other entries refresh at once and
            // are centered or geocoded.
            if (address.type == DeliveryAddress.Type.ADDRESS && !address.lat.isNaN() && !address.lng.isNaN()) {
                updateLocationFromAddress(address)
                if (resolveCoordinates) {
                    requestAddressByLocation(address.lat, address.lng)
                }
            } else {
                refreshAddressList()
                updateLocationFromAddress(address)
            }
        }
    }

    fun selectAddressModel(addressModel: DeliveryAddressModel) {
        // Entries chosen on the search screen arrive as UI models and become domain addresses
        // before being selected.
        val address = addressMapper.toDomain(addressModel)
        currentAddress = address
        refreshAddressList()
        updateLocationFromAddress(address)
    }

    fun navigateToSearch() {
        // The search screen gets the city, order type and best known location; it expects cityId
        // to be set.
        val location = getLocationOrDefault()
        actionLiveData.setValue(
            SelectDeliveryState.Action.NavigateToSearch(cityId!!, orderType, location)
        )
    }

    fun submitDeliveryType() {
        // Each missing precondition ends the call silently with no state change.
        cityId ?: return
        if (orderType == OrderType.Type.UNDEFINED) {
            return
        }
        val address = currentAddress ?: return

        // Delivery sends the geo address with no department; pickup and eating in send the
        // department id with no address; any other combination is not submitted.
        val params = if (orderType == OrderType.Type.DELIVERY && (address.type == DeliveryAddress.Type.MAP || address.type == DeliveryAddress.Type.ADDRESS) && address.address != null) {
            SetDeliveryTypeUseCase.Params(cityId!!, orderType, null, address.address, false)
        } else if ((orderType == OrderType.Type.SELF || orderType == OrderType.Type.RESTAURANT)
            && address.type == DeliveryAddress.Type.DEPARTMENT
            && address.departmentId != null
        ) {
            SetDeliveryTypeUseCase.Params(cityId!!, orderType, address.departmentId, null, false)
        } else {
            return
        }

        loadingLiveData.setValue(true)

        setTypeUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(res: Boolean) {
                loadingLiveData.setValue(false)

                // Analytics run only after the cart update succeeds, and postExit does not wait
                // for them.
                trackOrderSelection(params.type, params.address,params.departmentId)

                postExit()
            }

            override fun onError(e: Throwable) {
                loadingLiveData.setValue(false)
                postError(e)
            }
        }, params)
    }

    private fun trackOrderSelection(type: OrderType.Type, address: GeoAddress?, departmentId: Int?) {
        val typeTitle = messageProvider.getMessage(OrderTypeViewUtils.getTypeTitleRes(type))
        // For non-delivery types the department id is looked up as a restaurant to get its address
        // text; if that lookup fails, nothing is sent.
        if (type != OrderType.Type.DELIVERY) {
            restaurantByIdUseCase.execute(object : DisposableSingleObserver<Restaurant>() {
                override fun onSuccess(res: Restaurant) {
                    analyticsUtility.sendDeliveryDetails(typeTitle, res.addressString)
                }

                override fun onError(e: Throwable) {
                }

            }, departmentId)
        } else {
            // A delivery order without an address is tracked with an empty address string.
            val addressString = address?.formatAddress() ?: ""
            analyticsUtility.sendDeliveryDetails(typeTitle, addressString)
        }
    }

    /**
     * Runs when the map moves: a delivery selection more than 5 m from the new center is replaced
     * by the empty placeholder, with no new lookup. Example: 3 m keeps it, 20 m resets it; a null
     * distance counts as 100000 m and resets it.
     */
    fun checkLocationChange(lat: Double, lng: Double) {
        addressByLocationUseCase.clear()
        if (currentAddress == null) {
            return
        }
        val type = currentAddress!!.type
        if (orderType == OrderType.Type.DELIVERY && (type == DeliveryAddress.Type.MAP || type == DeliveryAddress.Type.ADDRESS)) {
            if (currentAddress!!.address == null) {
                return
            }
            val distance = GeoUtility.distanceMeters(
                currentAddress!!.lat,
                currentAddress!!.lng,
                lat,
                lng
            )
            val tempDistance = distance ?: 100000
            if (tempDistance < 5) {
                return
            }
            currentAddress = DeliveryAddress.fromGeoAddress(null)
            refreshAddressList()
        }
    }

    /**
     * Same 5 m rule as checkLocationChange, but after resetting it also requests the address at
     * the new point.
     */
    fun updateLocationForCoordinates(lat: Double, lng: Double) {
        if (currentAddress == null) {
            return
        }
        val type = currentAddress!!.type
        if (orderType == OrderType.Type.DELIVERY && (type == DeliveryAddress.Type.MAP || type == DeliveryAddress.Type.ADDRESS)) {
            val distance = GeoUtility.distanceMeters(
                currentAddress!!.lat,
                currentAddress!!.lng,
                lat,
                lng
            )
            val tempDistance = distance ?: 100000
            if (tempDistance < 5) {
                return
            }
            currentAddress = DeliveryAddress.fromGeoAddress(null)
            refreshAddressList()
            requestAddressByLocation(lat, lng)
        }
    }

    /**
     * Public entry for a fresh GPS request; the default also reloads the whole city chain.
     */
    fun initLocationPublic(needLoadCities: Boolean = true) = initLocation(needLoadCities)

    fun onLocationPermissionChanged(enabled: Boolean) {
        // Only fetches GPS when permission was just granted, no fix exists yet, and the city chain
        // has finished; false keeps the chain from reloading and lets the GPS callbacks clear the
        // loading flag.
        if (enabled && userLocation == null && cityId != null) {
            initLocationPublic(false)
        }
    }

    fun isDeliverySelected(): Boolean {
        // Reflects the order type restored from the cart, not the user's current choice.
        return selectedAddress?.orderType == OrderType.Type.DELIVERY
    }

    fun isSameLocation(lat: Double, lng: Double): Boolean {
        val location = userLocation ?: return false
        // Compares exact double values with no tolerance, so only the exact fix coordinates match.
        if (lat == location.lat && lng == location.lng) {
            return true
        }
        return false
    }

    override fun onCleared() {
        super.onCleared()
        // Only the location use case is cleared here, after the base class has done its own
        // clearing.
        currentLocationUseCase.clear()
    }
}

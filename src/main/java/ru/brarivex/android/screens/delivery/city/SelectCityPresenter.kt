/*
 * Loads the selectable cities once for the attached view, filters them by search text, and commits
 * the chosen city, reporting each stage back through SelectCityView. The loaded list in cities is
 * the shared state: filtering and location matching both read it, so they only have effect after a
 * successful load. A successful load asks the view to request the location permission. When it is
 * granted, getCityByLocation chains a location lookup into an address lookup and selects a city
 * whose name equals the address's city.
 */
package ru.brarivex.android.screens.delivery.city

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.domain.common.DomainLocation
import ru.brarivex.android.domain.interactor.cart.SelectCityUseCase
import ru.brarivex.android.domain.interactor.city.GetCitiesUseCase
import ru.brarivex.android.domain.interactor.geo.GetAddressByLocationUseCase
import ru.brarivex.android.domain.interactor.geo.GetCurrentLocationUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.city.ExpectedCity
import ru.brarivex.android.model.CityModel
import ru.brarivex.android.model.mapper.CityModelMapper
import ru.brarivex.android.presenter.BasePresenter
import timber.log.Timber

@InjectViewState
class SelectCityPresenter(
    private val useCase: GetCitiesUseCase,
    private val mapper: CityModelMapper,
    private val selectCityUseCase: SelectCityUseCase,
    private val getCurrentLocationUseCase: GetCurrentLocationUseCase,
    private val getAddressByLocationUseCase: GetAddressByLocationUseCase
) : BasePresenter<SelectCityView>() {

    /**
     * Empty until the first successful load and replaced on each reload; it is never filtered
     * itself, so filterCities always starts from the full list.
     */
    private var cities: List<CityModel> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadCities()
    }

    private fun loadCities() {
        viewState.showLoading(true)
        useCase.executeWithDelay(
            object : DisposableSingleObserver<Pair<List<City>, List<ExpectedCity>>>() {
                override fun onSuccess(t: Pair<List<City>, List<ExpectedCity>>) {
                    viewState.showLoading(false)
                    // Only the first element of the pair, the selectable cities, becomes the
                    // displayed list.
                    cities = mapper.mapCities(t.first)
                    // An empty result is treated like a failure: the connection error shows,
                    // nothing is rendered and no permission request follows.
                    if (cities.isEmpty()) {
                        viewState.setConnectionErrorVisible(true); return
                    } else {
                        viewState.renderCities(cities)
                        viewState.setConnectionErrorVisible(false)
                        // The permission request follows every successful load, including loads
                        // started by retry.
                        viewState.requestPermission()
                    }
                }

                // Loading errors show the retry layout, unlike location and selection errors,
                // which go to showException.
                override fun onError(e: Throwable) {
                    Timber.e(e)
                    viewState.showLoading(false)
                    viewState.setConnectionErrorVisible(true)
                }
            }, null, 1000
        )
    }

    fun getCityByLocation() {
        getCurrentLocationUseCase.execute(
            object : DisposableSingleObserver<DomainLocation>() {
                override fun onSuccess(t: DomainLocation) {
                    getAddressByLocationUseCase.executeWithDelay(
                        object : DisposableSingleObserver<GeoAddress>() {
                            override fun onSuccess(t: GeoAddress) {
                                // Names are compared exactly and case-sensitively; every matching
                                // city triggers selectCity, and with no match nothing happens and
                                // the user picks manually.
                                for (city in cities) {
                                    if (t.city == city.name) {
                                        selectCity(city.cityId)
                                    }
                                }
                            }

                            override fun onError(e: Throwable) {
                                viewState.showException(e)
                            }
                        }, GetAddressByLocationUseCase.Params(
                            0, t.lat, t.lng
                        ), 1
                    )
                }

                override fun onError(e: Throwable) {
                    viewState.showException(e)
                }
            }, null
        )
    }

    fun reload() {
        loadCities()
    }

    /**
     * Case-insensitive substring match over the full list: query "ov" keeps "Rostov" and
     * "Saratov", and an empty query keeps every city.
     */
    fun filterCities(query: String) {
        val filtered = mutableListOf<CityModel>()
        for (city in cities) {
            if (city.name.contains(query, true)) {
                filtered.add(city)
            }
        }
        viewState.renderCities(filtered)
    }

    /**
     * Shows the shimmer while the city is saved; on success the view closes, on failure it stays
     * open with the error shown.
     */
    fun selectCity(cityId: Int) {
        viewState.showLoading(true)
        selectCityUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                viewState.showLoading(false)
                viewState.close()
            }

            override fun onError(e: Throwable) {
                Timber.d(e)
                viewState.showLoading(false)
                viewState.showException(e)
            }
        }, cityId)
    }

    fun closeScreen() {
        viewState.close()
    }

}

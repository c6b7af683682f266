/*
 * Loads the city list once, when the first view attaches, finds the entry whose id equals the
 * cached city id and sets up the delivery conditions screen from it. That city's day and night map
 * values are stored in cityName and regionName. showCityName and showRegionName later hand them to
 * showMap, so both need the load to have found the city first.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.city.GetCitiesUseCase
import ru.brarivex.android.domain.model.City
import ru.brarivex.android.domain.model.city.ExpectedCity
import ru.brarivex.android.view.DeliveryConditionsView
import timber.log.Timber

@InjectViewState
class DeliveryConditionsPresenter(private val getCitiesUseCase: GetCitiesUseCase, private val cache: AppCache) : BasePresenter<DeliveryConditionsView>() {
    private var cityName: String? = null
    private var regionName: String? = null

    fun showCityName() {
        viewState.showMap(cityName!!)
    }

    fun showRegionName() {
        viewState.showMap(regionName!!)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)

        getCitiesUseCase.execute(object : DisposableSingleObserver<Pair<List<City>, List<ExpectedCity>>>() {
            override fun onSuccess(data: Pair<List<City>, List<ExpectedCity>>) {
                val cities = data.first
                viewState.showLoading(false)
                val cityId = cache.cityId
                val currentCity = cities.firstOrNull { it.id == cityId }
                // With no match, the view only loses its loading indicator: both fields stay null
                // and no map or info is shown.
                if (currentCity == null) return
                cityName = currentCity.deliveryMapDay
                regionName = currentCity.deliveryMapNight
                // For example, day "A" with night "B" shows the night map, while a blank night
                // value or a night value of "A" does not.
                if (!regionName.isNullOrBlank() && regionName != cityName) viewState.showNightMap()
                if (cityName.isNullOrBlank()) viewState.hideDayMap()
                viewState.showInfo(currentCity)
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                Timber.e(e)
            }
        }, null)
    }
}

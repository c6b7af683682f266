/*
 * On the first view attach, fetches the restaurants for the city id stored in AppCache. The result
 * is split into two lists for the view: places marked isSelf and places marked isRestaurant.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.GetRestaurantsByCityIdUseCase
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.view.SelfConditionsView

@InjectViewState
class SelfConditionsPresenter(
    private val appCache: AppCache,
    private val getRestaurantsByCityIdUseCase: GetRestaurantsByCityIdUseCase
) : BasePresenter<SelfConditionsView>() {

    private fun filterRestaurants(restaurants: List<Restaurant>) {
        // The two filters are independent, so a place with both flags appears in both lists and
        // one with neither flag appears in none.
        val self = restaurants.filter { it.isSelf }
        val restaurant = restaurants.filter { it.isRestaurant }

        viewState.showSelf(self)
        viewState.showRestaurants(restaurant)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showLoading(true)
        getRestaurantsByCityIdUseCase.execute(object : DisposableSingleObserver<List<Restaurant>>() {
            override fun onSuccess(restaurants: List<Restaurant>) {
                viewState.showLoading(false)
                filterRestaurants(restaurants)
            }

            // A failure only stops the loading state and hides the error view; nothing is shown
            // and there is no retry.
            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.hideError()
            }
        }, appCache.cityId)
    }
}

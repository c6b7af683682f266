/*
 * Drives the info screen: on first attach it starts three independent requests whose results
 * toggle parts of the view, and its public methods each forward one navigation command to the view
 * state. The user request fills cityId and hasPendingFlag, which showRestaurants and
 * showPendingState read later, so those two depend on that request having succeeded first. The
 * three callbacks can arrive in any order, and none waits on another.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.GetRestaurantsByCityIdUseCase
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.view.InfoView

@InjectViewState
class InfoPresenter(
        private val appCache: AppCache,
        private val restaurantsUseCase: GetRestaurantsByCityIdUseCase,
        private val userUseCase: GetUserUseCase,
        private val lastCartUseCase: GetLastObtainedCartUseCase) : BasePresenter<InfoView>() {

    /**
     * Holds the user's unratedOrder value once one above zero arrives. While it stays -1,
     * showRestaurants refuses to run.
     */
    private var cityId: Int = -1
    /**
     * Stays false until the user request succeeds, so showPendingState opens feedback rather than
     * chat before then.
     */
    private var hasPendingFlag: Boolean = false

    fun showLoading() {
        viewState.navigateToMarketApp()
    }

    fun hideLoading() {
        viewState.navigateToCallApp()
    }

    fun showEmptyState() {
        viewState.navigateToDeliveryConditions()
    }

    fun showError() {
        viewState.navigateToMapTerms()
    }

    fun showRestaurants() {
        // Throws IllegalArgumentException if called before the user request reported an
        // unratedOrder above zero.
        require(cityId != -1)

        viewState.navigateToRatingOrder(cityId)
    }

    fun showRetry() {
        viewState.navigateToSelfConditions()
    }

    fun showPendingState() {
        if (hasPendingFlag) {
            viewState.navigateToChat()
        } else {
            viewState.navigateToFeedback()
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.showLoading(true)

        restaurantsUseCase.execute(object : DisposableSingleObserver<List<Restaurant>>() {
            override fun onSuccess(restaurants: List<Restaurant>) {
                viewState.showLoading(false)
                // The self-conditions view appears only for a non-empty list. An error only hides
                // the spinner.
                if (!restaurants.isEmpty()) {
                    viewState.showSelfConditionsView()
                }
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
            }
        }, appCache.cityId)

        userUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(user: User) {
                // A null or non-positive unratedOrder leaves cityId and the rating prompt
                // untouched. The chat flag is copied either way; for example, disableChat false
                // gives hasPendingFlag true.
                if (user.flags!!.unratedOrder != null && user.flags!!.unratedOrder!! > 0) {
                    cityId = user.flags!!.unratedOrder!!
                    viewState.showRatingOrder()
                }
                hasPendingFlag = !user.flags!!.disableChat
            }

            // A failed user request leaves cityId and hasPendingFlag at their defaults.
            override fun onError(e: Throwable) {

            }
        }, null)

        lastCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                // Terms are hidden only when cart.isEmpty() is false. An error changes nothing.
                if (!cart.isEmpty()) {
                    viewState.hideTerms()
                }
            }

            override fun onError(e: Throwable) {

            }
        }, null)
    }
}

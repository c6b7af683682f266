/*
 * Shows the cart's closest self-pickup departments, each with its address and distance from the
 * cart address, and lets the user pick one. On first attach it fetches the last obtained cart and
 * keeps its pickup list, delivery time and address. It then loads the city's restaurants to fill
 * each entry's address and range before showing the list. Picking a department sets the SELF order
 * type with that department ID and closes the view with true. A failure in either load closes the
 * view with false.
 */
package ru.brarivex.android.presenter.cart

import io.reactivex.observers.DisposableSingleObserver
import java.util.Date
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.common.GeoUtility
import ru.brarivex.android.domain.interactor.GetRestaurantsByCityIdUseCase
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.SetDepartmentIdUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.domain.model.cart.DeliveryClosestSelf
import ru.brarivex.android.presenter.BasePresenter
import ru.brarivex.android.view.DeliveryClosestSelfView

class DeliveryClosestSelfPresenter(
    private val cache: AppCache,
    private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase,
    private val getDepartmentsUseCase: GetRestaurantsByCityIdUseCase,
    private val setDeliveryTypeUseCase: SetDepartmentIdUseCase
) : BasePresenter<DeliveryClosestSelfView>() {

    /**
     * Filled from the cart before loadDepartments runs; loadDepartments dereferences it with !!,
     * so it may only run after the cart arrives.
     */
    private var selfDeliveries: List<DeliveryClosestSelf>? = null
    private var cartDate: Date? = null
    private var addressName: String? = null
    private var address: GeoAddress? = null
    private var cartToken: String = ""

    private fun loadDepartments() {
        getDepartmentsUseCase.execute(object : DisposableSingleObserver<List<Restaurant>>() {
            override fun onSuccess(restaurants: List<Restaurant>) {
                viewState.showLoading(false)
                // Each pickup entry needs a restaurant with a matching id; first throws
                // NoSuchElementException when none matches.
                selfDeliveries!!.forEach { self ->
                    val currentDep = restaurants.first { it.id == self.departmentId }
                    self.address = currentDep.addressString
                    // Range stays as it was when the cart has no address. Otherwise it is the
                    // distance, or -1 when distanceMeters returns null.
                    if (address != null) {
                        self.range = GeoUtility.distanceMeters(
                            address!!.lat,
                            address!!.lng,
                            currentDep.lat,
                            currentDep.lng
                        ) ?: -1 // In meters
                    }
                }
                viewState.showInfo(selfDeliveries!!, cartDate)
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                // Same outcome as a failed cart fetch, so the view cannot tell which load failed.
                viewState.close(false)
            }
        }, cache.cityId)
    }

    fun selectDepartment(departmentId: Int) {
        viewState.showLoading(true)
        // Params carry the cached city, the SELF order type, the chosen department and true as the
        // last argument.
        setDeliveryTypeUseCase.execute(
            object : DisposableSingleObserver<Cart>() {
                override fun onSuccess(cart: Cart) {
                    viewState.showLoading(false)
                    // true tells the view a department was set, while both load failures close
                    // with false.
                    viewState.close(true)
                }

                override fun onError(e: Throwable) {
                    viewState.showLoading(false)
                    viewState.showException(e)
                }
            },
            SetDepartmentIdUseCase.Params(cache.cityId, OrderType.Type.SELF, departmentId, true)
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The loadDepartments callbacks turn this indicator off, or the cart callback does if
        // loading the cart fails.
        viewState.showLoading(true)
        getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(cart: Cart) {
                selfDeliveries = cart.deliveryClosestSelf
                cartDate = cart.deliveryTime
                addressName = cart.address?.formatStreetWithHouse()
                address = cart.address
                // A missing cache token becomes an empty string.
                cartToken = cache.cartToken.orEmpty()
                loadDepartments()
            }

            override fun onError(e: Throwable) {
                viewState.showLoading(false)
                viewState.close(false)
            }
        }, null)
    }
}

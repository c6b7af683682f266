/*
 * Loads the last obtained cart and exposes its promo events as list state, leaving out any event
 * that carries a promocode. Loading is switched on when each request starts and off on both
 * success and failure. Errors go to postError and leave the previous list unchanged.
 */
package ru.brarivex.android.screens.cart.cart

import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.model.PromoEventModel
import ru.brarivex.android.model.mapper.PromoEventModelMapper
import ru.brarivex.android.viewmodels.BaseViewModel

class PromotionsViewModel(
    private val promoEventModelMapper: PromoEventModelMapper,
    private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<List<PromoEventModel>>(emptyList())
    val state: StateFlow<List<PromoEventModel>> = mutableState.asStateFlow()

    fun loadCart() {
        setLoading(true)

        getLastObtainedCartUseCase.execute(object : DisposableSingleObserver<Cart>() {

            override fun onSuccess(cart: Cart) {
                setLoading(false)
                // For example, three events where two have a promocode leave a single entry in the
                // state.
                mutableState.value = promoEventModelMapper.toEventModels(cart.promoEvents)
                    .filter { it.promocode == null }
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                postError(e)
            }

        }, null)
    }
}

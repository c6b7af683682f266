/*
 * Shows one additional-product group taken from the most recently obtained cart. loadProducts
 * fetches that cart, picks the group whose id equals groupId and publishes it. Any failure goes to
 * postError. The nested observer reloads the group after a cart update succeeds and reports its
 * failures through the same view model.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.UpdateCartAdditionalUseCase
import ru.brarivex.android.domain.model.AdditionalProducts
import ru.brarivex.android.domain.model.Cart

class AdditionalGroupViewModel(
    private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase,
    private val updateCartAdditionalUseCase: UpdateCartAdditionalUseCase
) : BaseViewModel() {

    /** The id of the additional group shown; the screen that creates this view model assigns it. */
    lateinit var groupId: String
    private val products = MutableLiveData<AdditionalProducts>()

    private fun loadProducts(){
        getLastObtainedCartUseCase.execute(object: DisposableSingleObserver<Cart>(){
            override fun onSuccess(cart: Cart) {
                // The try catches a missing group, which the elvis throw turns into an exception.
                // It also catches a read of groupId before groupId is assigned.
                try {
                    products.value = cart.additionalProducts?.find { it.id == groupId }
                    ?: throw IllegalArgumentException("Undefined additional group id")
                } catch (e:Exception){
                    postError(e)
                }
            }

            override fun onError(e: Throwable) {
                postError(e)
            }

        }, null)
    }

    class UpdateProductQuantityObserver :
        DisposableSingleObserver<Cart>() {
        override fun onSuccess(cart: Cart) {
            viewModel.loadProducts()
        }

        override fun onError(e: Throwable) {
            viewModel.postError(e)
        }

        /**
         * Must be assigned before the observer receives a result, or either callback throws on
         * reading it.
         */
        lateinit var viewModel: AdditionalGroupViewModel
    }

}

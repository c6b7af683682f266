/*
 * Forwards the cart emitted by a Single to callback, or posts the error through viewModel. Both
 * lateinit properties must be assigned before subscribing.
 */
package ru.brarivex.android.viewmodels

import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.model.Cart

internal class OrderDetailsViewModelExecuteWithLastCartObserver : DisposableSingleObserver<Cart>() {
	lateinit var viewModel: OrderDetailsViewModel
	lateinit var callback: (Cart) -> Unit

	override fun onSuccess(cart: Cart) {
		callback(cart)
	}

	override fun onError(e: Throwable) {
		viewModel.postError(e)
	}
}

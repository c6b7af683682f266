package ru.brarivex.android.viewmodels

import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.model.Cart

internal class OrderDetailsViewModelRemoveUsedPromoCodeObserver(private val callback: () -> Unit) : DisposableSingleObserver<Cart>() {
	override fun onSuccess(cart: Cart) {
		// The cart is ignored. An error still runs the callback.
		callback()
	}

	override fun onError(e: Throwable) {
		callback()
	}

}

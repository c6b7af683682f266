/*
 * Observes a cart Single and ignores both the emitted cart and any error.
 */
package ru.brarivex.android.viewmodels

import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.model.Cart

internal class OrderDetailsViewModelUpdateDateObserver : DisposableSingleObserver<Cart>() {
	override fun onSuccess(cart: Cart) {
	}

	override fun onError(e: Throwable) {}
}

/*
 * Relays an order-creation Single to OrderDetailsViewModel: on success it passes the result on and
 * then clears loading, and on failure it posts an error text.
 */
package ru.brarivex.android.viewmodels

import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.R
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.domain.model.OrderCreationResult

internal class OrderDetailsViewModelCreateOrderObserver(private val viewModel: OrderDetailsViewModel) :
        DisposableSingleObserver<OrderCreationResult>() {
	override fun onSuccess(orderCreationResult: OrderCreationResult) {
		viewModel.onOrderCreated(orderCreationResult)
		viewModel.setLoading(false)
	}

	override fun onError(e: Throwable) {
		val retrofitException = e as? RetrofitException
		// Errors that are not a RetrofitException, or that carry a null message, fall back to the
		// create_order_error string.
		val errorMessage: String = retrofitException?.message ?: viewModel.messageProvider.getMessage(R.string.create_order_error)
		viewModel.postErrorMessage(errorMessage)
	}
}

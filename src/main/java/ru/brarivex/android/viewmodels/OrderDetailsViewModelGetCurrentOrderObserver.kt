/*
 * When an order loads and onlineId is non-null, it posts ShowCurrentOrder for that id, clears the
 * pending request and subscriptions, and sets loading. The order's contents are not read.
 */
package ru.brarivex.android.viewmodels

import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.viewmodels.states.orderDetails.OrderDetailsAction

internal class OrderDetailsViewModelGetCurrentOrderObserver(private val onlineId: String?, private val viewModel: OrderDetailsViewModel) :
        DisposableSingleObserver<Order>() {
	override fun onSuccess(order: Order) {
		if (onlineId != null) {
			val currentOrderAction = OrderDetailsAction.ShowCurrentOrder(onlineId = onlineId)
			viewModel.postAction(currentOrderAction)
			viewModel.pendingRequest.value = null
			viewModel.disposables.clear()
			viewModel.loadingLiveData.value = true
		}
	}

	override fun onError(e: Throwable) {
		// A failure only clears the pending request.
		viewModel.pendingRequest.value = null
	}
}

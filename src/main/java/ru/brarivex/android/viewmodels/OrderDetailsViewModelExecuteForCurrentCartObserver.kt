/*
 * Maps each cart-check Result to an OrderDetailsViewModel action, dialog or error, and runs
 * onSuccessCallback only for Success. Both lateinit properties must be set before subscribing.
 */
package ru.brarivex.android.viewmodels

import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.interactor.CheckCartUseCase.Result
import ru.brarivex.android.viewmodels.states.orderDetails.OrderDetailsAction
import ru.brarivex.android.viewmodels.states.orderDetails.OrderDetailsState
import timber.log.Timber

internal class OrderDetailsViewModelExecuteForCurrentCartObserver : DisposableSingleObserver<Result>() {
	lateinit var viewModel: OrderDetailsViewModel
	lateinit var onSuccessCallback: () -> Unit

	override fun onSuccess(r: Result) {
		// Loading stays on only for Success, where onSuccessCallback runs next. Any other result,
		// and any error, turns it off.
		viewModel.setLoading(r is Result.Success)
		Timber.d("RESULT CHECK CART: $r")
		when (r) {
			is Result.ShowConfirmIngredientChange -> viewModel.postAction(OrderDetailsAction.ShowConfirmIngredientChange)
			is Result.ShowStopList -> viewModel.showStopList()
			is Result.MailFailed -> viewModel.showMailError((viewModel.stateLiveData.value as OrderDetailsState.Model).withMailError())
			is Result.ErrorWithMessage -> viewModel.postErrorMessage(r.message)
			is Result.ShowSelectPaymentDialog -> viewModel.postAction(OrderDetailsAction.ShowSelectPaymentDialog)
			is Result.ShowScheduleStopDialog -> viewModel.showStopList()
			is Result.Success -> onSuccessCallback()
		}
	}

	override fun onError(e: Throwable) {
		Timber.e(e, "CHECK CART FAILED")
		viewModel.setLoading(false)
		viewModel.postError(e)
	}
}

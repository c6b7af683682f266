/*
 * Handles the result of a coordinate lookup: it stores the pair on address and sends the
 * presenter's view to exit with it. Both fields are lateinit, so they must be set before
 * subscribing.
 */
package ru.brarivex.android.screens.delivery.search

import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.model.DeliveryAddress
import timber.log.Timber

class CoordinateAddressObserver : DisposableSingleObserver<Pair<Double, Double>>() {

    // Variables.

    lateinit var address: DeliveryAddress
    lateinit var presenter: SelectDeliverySearchPresenter

    // Functions.

    override fun onSuccess(res: Pair<Double, Double>) {
        address.setCoordinates(res.first, res.second)
        presenter.viewState.showExit(presenter.deliveryAddressModelMapper.toModel(address))
        presenter.viewState.showLoading(false, presenter.isSuggestionsEmpty())
    }

    /**
     * On failure it only hides the loading state and logs the error, so the address gets no
     * coordinates and no exit is shown.
     */
    override fun onError(e: Throwable) {
        presenter.viewState.showLoading(false, presenter.isSuggestionsEmpty())
        Timber.e(e)
    }
}

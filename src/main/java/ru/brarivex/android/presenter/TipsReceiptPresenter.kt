/*
 * Polls the tips receipt on a timer once the view first attaches, until the status settles or too
 * many attempts pass. setOrderId must run before the first tick, because each poll unwraps
 * orderId. The timer subscription and the attempts counter are shared by both result callbacks,
 * and either callback may dispose the timer.
 */
package ru.brarivex.android.presenter

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import moxy.InjectViewState
import ru.brarivex.android.domain.interactor.order.GetTipsReceiptUseCase
import ru.brarivex.android.domain.model.order.TipsReceipt
import ru.brarivex.android.view.TipsReceiptView
import java.util.concurrent.TimeUnit

@InjectViewState
class TipsReceiptPresenter(private val tipsReceiptUseCase: GetTipsReceiptUseCase) : BasePresenter<TipsReceiptView>() {

    companion object {
        /**
         * Both "retry" replies and failed requests count. The 13th one shows the error view, about 120 s
         * after the first poll.
         */
        private const val MAX_ATTEMPTS = 13
        /**
         * Wait before the first poll, in milliseconds.
         */
        private const val DELAY = 10L
        /**
         * Gap between polls: 10 s.
         */
        private const val POLLING_INTERVAL = 10000L
    }

    private var orderId: Int? = null
    /**
     * Counts every finished request, whatever its result, and is never reset.
     */
    private var attempts = 0

    fun setOrderId(orderId: Int) {
        this.orderId = orderId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Ticks fire at 10 ms, 10010 ms, 20010 ms and so on. Each tick starts a new request
        // without waiting for the previous one to finish.
        disposable = Observable.interval(DELAY, POLLING_INTERVAL, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { loadReceipt() }
        viewState.showLoading(true)
    }

    private fun loadReceipt() {
        viewState.showLoading(true)
        tipsReceiptUseCase.execute(object : DisposableSingleObserver<TipsReceipt>() {
            override fun onSuccess(tipsReceipt: TipsReceipt) {
                attempts++
                when (tipsReceipt.status) {
                    "ok" ->
                        viewState.showReceipt(tipsReceipt.receiptUrl!!)
                    "error" ->
                        viewState.showErrorView()
                    "retry" -> {
                        if (attempts >= MAX_ATTEMPTS) {
                            viewState.showErrorView()
                        } else {
                            // Returning here skips hiding the loader and stopping the timer, so
                            // polling goes on.
                            return
                        }
                    }
                    else ->
                        throw IllegalStateException("Invalid response status")
                }

                viewState.showLoading(false)
                // Stops polling after "ok", "error" or the attempt limit. Nulling the field keeps
                // it from being disposed twice.
                if (disposable?.isDisposed == false) {
                    disposable?.dispose()
                    disposable = null
                }
            }

            // Failures below the limit are ignored, so the next tick simply retries.
            override fun onError(e: Throwable) {
                attempts++
                if (attempts >= MAX_ATTEMPTS) {
                    viewState.showErrorView()
                    viewState.showLoading(false)
                    disposable?.dispose()
                    disposable = null
                }
            }
        }, orderId!!)
    }

}

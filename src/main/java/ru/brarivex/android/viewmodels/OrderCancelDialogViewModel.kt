/*
 * Backs the order cancellation dialog. At construction it loads cancellation reasons with the
 * loading flag raised. Later, submitCancel maps the chosen reason text back to its id using the
 * loaded list, then sends it with the order id and comment. Two nullable flags report the
 * request's state to the dialog.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.interactor.order.CancelOrderUseCase
import ru.brarivex.android.domain.interactor.order.GetCancelOrderReasonsUseCase
import ru.brarivex.android.domain.model.order.CancelOrderReason
import ru.brarivex.android.util.ext.setValueIfChanged
import timber.log.Timber

class OrderCancelDialogViewModel(
    getCancelOrderReasonsUseCase: GetCancelOrderReasonsUseCase,
    private val cancelOrderUseCase: CancelOrderUseCase
) : BaseViewModel() {

    private val _cancelReasons = MutableLiveData<List<CancelOrderReason>>()
    /**
     * Null until a request finishes. It is set true only when the cancel request returns true and
     * is never reset to false here.
     */
    private val _cancelProgress = MutableLiveData<Boolean?>(null)
    /**
     * Null at first. It becomes true when submitCancel starts and false once the request ends
     * either way, so it acts as a busy flag.
     */
    private val _cancelSuccess = MutableLiveData<Boolean?>(null)

    init {
        // Loading is lowered on both the success and error paths.
        setLoading(true)
        getCancelOrderReasonsUseCase.execute(object : DisposableSingleObserver<List<CancelOrderReason>>() {
            override fun onSuccess(t: List<CancelOrderReason>) {
                setLoading(false)
                _cancelReasons.setValueIfChanged(t)
            }

            override fun onError(e: Throwable) {
                Timber.d(e)
                postError(e)
                setLoading(false)
            }
        }, null)
    }

    val cancelProgress: LiveData<Boolean?> get() = _cancelProgress
    val cancelReasons: LiveData<List<CancelOrderReason>> get() = _cancelReasons
    val cancelSuccess: LiveData<Boolean?> get() = _cancelSuccess

    fun submitCancel(orderId: Int, reasonDescription: String, userComment: String?) {

        _cancelSuccess.setValueIfChanged(true)

        // Matches the exact description text. If reasons are not loaded or nothing matches,
        // reasonId is null and is still sent.
        val reasonId = _cancelReasons.value
            ?.firstOrNull { it.reasonDescription == reasonDescription }
            ?.reasonId
        cancelOrderUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                _cancelSuccess.setValueIfChanged(false)
                if (t)
                    _cancelProgress.setValueIfChanged(true)
            }

            override fun onError(e: Throwable) {
                // On error the busy flag drops but cancelProgress is left unchanged.
                _cancelSuccess.setValueIfChanged(false)
                postError(e)
            }

        }, CancelOrderUseCase.Params(orderId, reasonId, userComment))
    }
}

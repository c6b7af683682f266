/*
 * Sends low app ratings with a generated comment through a use case and passes the reply to the
 * dialog. sendBadEvaluation turns loading on and off around the call. On success it emits the
 * result into a shared flow, and on failure it posts the error to the screen state. clearCache
 * only records the rate-click time in AppCache.
 */
package ru.brarivex.android.screens.order.rateApp

import android.os.Build
import androidx.lifecycle.viewModelScope
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import ru.brarivex.android.R
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.order.SendAppEvaluationUseCase
import ru.brarivex.android.domain.model.order.EvaluateAppResult
import ru.brarivex.android.util.MessageProvider
import ru.brarivex.android.viewmodels.BaseViewModel

class RateAppViewModel(
    private val appCache: AppCache,
    private val sendAppEvaluationUseCase: SendAppEvaluationUseCase,
    private val messageProvider: MessageProvider
) : BaseViewModel() {

    /**
     * There is no replay or buffer, so a result emitted while the dialog is not collecting is lost
     * rather than delivered later.
     */
    private val mutableResults = MutableSharedFlow<EvaluateAppResult>()
    val results: SharedFlow<EvaluateAppResult> = mutableResults

    /**
     * Fills the template with the user's text (null becomes empty), a fixed version string, the OS
     * release, and the device manufacturer and model.
     */
    private fun buildEvaluationComment(userComment: String?) =
        messageProvider.getMessage(
            R.string.evaluation_comment_template,
            userComment.orEmpty(),
            "1.57.1",
            Build.VERSION.RELEASE,
            "${Build.MANUFACTURER} ${Build.MODEL}"
        )

    fun clearCache() {
        appCache.setAppRateClickTime()
    }

    /**
     * An orderId equal to Int.MIN_VALUE is sent as null; any other value is passed on unchanged.
     */
    fun sendBadEvaluation(rateEvaluation: Int, userComment: String?, orderId: Int?) {
        setLoading(true)
        sendAppEvaluationUseCase.execute(
            object : DisposableSingleObserver<EvaluateAppResult>() {
                override fun onSuccess(result: EvaluateAppResult) {
                    setLoading(false)
                    // emit is a suspend function, so it is launched in viewModelScope from this
                    // non-suspending callback.
                    viewModelScope.launch {
                        mutableResults.emit(result)
                    }
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    postError(e)
                }
            },
            SendAppEvaluationUseCase.Params(
                rateEvaluation = rateEvaluation,
                userComment = buildEvaluationComment(userComment),
                orderId = if (orderId == Int.MIN_VALUE) null else orderId
            )
        )
    }
}

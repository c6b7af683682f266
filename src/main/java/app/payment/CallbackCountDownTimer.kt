/*
 * Adapts Android's CountDownTimer to lambdas, passing each tick's remaining milliseconds and the
 * finish event to the supplied callbacks.
 */
package app.payment

import android.os.CountDownTimer

class CallbackCountDownTimer(
    millisInFuture: Long,
    countDownInterval: Long,
    private val onTickAction: ((millisUntilFinished: Long) -> Unit)?,
    private val onFinishAction: () -> Unit,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        onFinishAction()
    }

    override fun onTick(millisUntilFinished: Long) {
        // When no tick callback is given, ticks are ignored and only the finish callback runs.
        onTickAction?.invoke(millisUntilFinished)
    }
}

/*
 * Forwards a button click to the host's presenter only when at least 400 ms have passed since the
 * last accepted click, kept in a shared mutable long.
 */
package app.payment

import android.os.SystemClock
import android.view.View

import kotlin.jvm.internal.Ref

internal class DebouncedPresenterButtonClickListener(
    private val lastClickTime: Ref.LongRef,
    private val host: PresenterView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val now = SystemClock.elapsedRealtime()
        // Example: if the last accepted click was at 1000 ms, a click at 1300 is dropped and one
        // at 1400 passes.
        if (now - lastClickTime.element >= 400) {
            lastClickTime.element = SystemClock.elapsedRealtime()
            val hostImpl = host.presenter() as Presenter
            hostImpl.handleAction(BaseAction.ButtonClick.INSTANCE)
        }
    }
}

/*
 * Forwards view clicks to the host's presenter as a Click action, ignoring clicks that come too
 * soon after the last accepted one. Listeners given the same LongRef share one debounce window.
 */
package app.payment

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

/**
 * Debounce click listener
 */
internal class DebouncedPresenterClickListener(
    private val lastClickTime: Ref.LongRef,
    private val host: PresenterView
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val clickTime = SystemClock.elapsedRealtime()

        // The clock is monotonic elapsedRealtime: if the last accepted click was at 1000 ms, a
        // click at 1350 ms (350 < 400) is dropped and one at 1400 ms goes through.
        if (clickTime - lastClickTime.element < 400L)
            return

        lastClickTime.element = SystemClock.elapsedRealtime()
        host.getPresenter().onAction(BaseAction.Click.INSTANCE)
    }

}

/*
 * Forwards a click to the owner's view model unless it comes within 400 ms of the last accepted
 * click; the timestamp is kept in a shared Ref.
 */
package app.payment

import android.os.SystemClock
import android.view.View
import kotlin.jvm.internal.Ref

class DebouncedClickListener(
    private val lastClickTime: Ref.LongRef,
    private val owner: PaymentFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Ignore clicks that follow the previous one within 400 ms
        if (elapsedRealtime - lastClickTime.element < 400L) {
            return
        }
        // Only accepted clicks reset the timestamp, so ignored taps do not extend the window.
        lastClickTime.element = SystemClock.elapsedRealtime()
        owner.viewModel.onButtonClicked()
    }

}

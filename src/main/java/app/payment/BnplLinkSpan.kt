package app.payment

import android.text.style.ClickableSpan
import android.view.View

/**
 * A link of the BNPL agreement text: a tap asks the screen's view model to open its url, with the
 * link's index as the request code.
 */
internal class BnplLinkSpan(
    private val fragment: OrderBnplFragment,
    private val index: Int,
    private val url: String,
) : ClickableSpan() {

    override fun onClick(widget: View) {
        fragment.viewModel.onCommand(NavigationCommand.OpenUri(index, url))
    }
}

/*
 * Keeps the past-order screen's calls in a queue so a view attached later or recreated gets the
 * right state. Each override wraps its arguments in a command and runs viewCommands.beforeApply.
 * It then calls every attached view, if any, and finishes with afterApply. showOrder and
 * showLoading keep only their latest call for replay, and navigation to the cart or to payment is
 * delivered once. The error commands use SkipStrategy, so they are not stored and reach only the
 * views attached at call time.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.domain.model.Order

class `PastOrderView$$State` : MvpViewState<PastOrderView>(), PastOrderView {

    /**
     * A later showOrder replaces the queued one, so a recreated view shows only the last order
     * passed.
     */
    inner class ShowOrderCommand(val order: Order) :
        ViewCommand<PastOrderView>("showOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PastOrderView) {
            view.showOrder(order)
        }
    }

    inner class NavigateToCartCommand :
        ViewCommand<PastOrderView>("navigateToCart", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PastOrderView) {
            view.navigateToCart()
        }
    }

    /**
     * Carries the order id and the list together, so the one-shot navigation replays with both.
     * The state class passes the list on without reading it.
     */
    inner class NavigateToPaymentCommand(val orderId: Int, val types: List<*>) :
        ViewCommand<PastOrderView>("navigateToPayment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PastOrderView) {
            view.navigateToPayment(orderId, types)
        }
    }

    inner class ShowLoadingCommand(val visible: Boolean) :
        ViewCommand<PastOrderView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PastOrderView) {
            view.showLoading(visible)
        }
    }

    /**
     * apply calls hideError under the showDefaultError tag, and nothing is queued for it.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<PastOrderView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: PastOrderView) {
            view.hideError()
        }
    }

    inner class ShowErrorCommand(val message: String?) :
        ViewCommand<PastOrderView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PastOrderView) {
            view.showErrorText(message)
        }
    }

    /**
     * Shares the showError tag with ShowErrorCommand. SkipStrategy stores neither, so the shared
     * tag never drops either one.
     */
    inner class ShowError1Command(val messageId: Int) :
        ViewCommand<PastOrderView>("showError", SkipStrategy::class.java) {
        override fun apply(view: PastOrderView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable?) : ViewCommand<PastOrderView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: PastOrderView) {
            view.showException(throwable)
        }
    }

    inner class ShowErrorWithRequiredActionCommand(val throwable: Throwable?) :
        ViewCommand<PastOrderView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: PastOrderView) {
            view.showError(throwable)
        }
    }

    /**
     * With no view attached, the cart navigation waits in the queue and runs once when a view
     * attaches. With a view attached, afterApply drops it after this call.
     */
    override fun navigateToCart() {
        val command = NavigateToCartCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view ->
            view.navigateToCart()
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(messageId: Int) {
        val command = ShowError1Command(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showMessage(messageId) }

        viewCommands.afterApply(command)
    }

    override fun hideError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.hideError() }

        viewCommands.afterApply(command)
    }

    override fun showErrorText(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showErrorText(message) }

        viewCommands.afterApply(command)
    }

    override fun showLoading(visible: Boolean) {
        val command = ShowLoadingCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showLoading(visible) }

        viewCommands.afterApply(command)
    }

    /**
     * This command is skipped, so if no view is attached the throwable is discarded and no later
     * view sees it.
     */
    override fun showError(throwable: Throwable?) {
        val command = ShowErrorWithRequiredActionCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showError(throwable) }

        viewCommands.afterApply(command)
    }

    override fun showOrder(order: Order) {
        val command = ShowOrderCommand(order)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showOrder(order) }

        viewCommands.afterApply(command)
    }

    /**
     * Two calls made while no view is attached are both queued, because one-shot commands are
     * removed only after they run, so each navigates in turn on attach.
     */
    override fun navigateToPayment(orderId: Int, types: List<*>) {
        val command = NavigateToPaymentCommand(orderId, types)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.navigateToPayment(orderId, types) }

        viewCommands.afterApply(command)
    }

    override fun showException(throwable: Throwable?) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showException(throwable) }

        viewCommands.afterApply(command)
    }


}

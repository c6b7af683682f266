/*
 * Buffers calls from a tips presenter for attached TipsView screens. Every method records its
 * command with the queue before checking for views, forwards it to each attached view, then
 * reports it applied. The four navigate commands use OneExecutionStateStrategy. A navigation
 * requested with no view attached waits and runs once on the next view, and one already delivered
 * is not repeated. Payment types and loading are kept as latest state, and the error and message
 * commands are not kept at all.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.domain.model.PaymentType

class `TipsView$$State` : MvpViewState<TipsView>(), TipsView {
    override fun navigateToCloudPayment(key: String, gateway: String) {
        // Key and gateway stay in the queued command until a view receives them.
        val viewCommand = NavigateToCloudPaymentCommand(key, gateway)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.navigateToCloudPayment(key, gateway) }
        // This is the step that removes the navigation command from the queue after delivery.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Because this command uses OneExecutionStateStrategy, a view recreated after it ran does not
     * navigate a second time.
     */
    inner class NavigateToCloudPaymentCommand constructor(val key: String, val gateway: String) : ViewCommand<TipsView>("navigateToCloudPayment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TipsView) {
            view.navigateToCloudPayment(key, gateway)
        }
    }

    override fun showMessage(messageId: Int) {
        val viewCommand = ShowError1Command(messageId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageId) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Uses the tag showError, the same as ShowErrorCommand, but calls showMessage with a resource
     * id.
     */
    inner class ShowError1Command constructor(val messageId: Int) : ViewCommand<TipsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: TipsView) {
            view.showMessage(messageId)
        }
    }

    override fun navigateToGooglePayment(request: String) {
        val viewCommand = NavigateToGooglePaymentCommand(request)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.navigateToGooglePayment(request) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The request string is delivered unchanged to each view exactly as received.
     */
    inner class NavigateToGooglePaymentCommand constructor(val request: String) : ViewCommand<TipsView>("navigateToGooglePayment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TipsView) {
            view.navigateToGooglePayment(request)
        }
    }

    override fun hideError() {
        val viewCommand = ShowDefaultErrorCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.hideError() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * hideError is tagged showDefaultError and is dropped if no view is attached.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<TipsView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: TipsView) {
            view.hideError()
        }
    }

    override fun showErrorText(message: String?) {
        val viewCommand = ShowErrorCommand(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showErrorText(message) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowErrorCommand constructor(val message: String?) : ViewCommand<TipsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: TipsView) {
            view.showErrorText(message)
        }
    }

    override fun showLoading(loading: Boolean) {
        val viewCommand = ShowLoadingCommand(loading)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showLoading(loading) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Only the latest loading flag is queued, so a view attaching mid-request gets the current
     * spinner state.
     */
    inner class ShowLoadingCommand constructor(val loading: Boolean) : ViewCommand<TipsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TipsView) {
            view.showLoading(loading)
        }
    }

    override fun navigateToPayment(url: String) {
        val viewCommand = NavigateToPaymentCommand(url)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.navigateToPayment(url) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * A URL requested while the screen is detached is opened once when a view next attaches.
     */
    inner class NavigateToPaymentCommand constructor(val url: String) : ViewCommand<TipsView>("navigateToPayment", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TipsView) {
            view.navigateToPayment(url)
        }
    }

    override fun showError(throwable: Throwable?) {
        val viewCommand = ShowErrorWithRequiredActionCommand(throwable)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowErrorWithRequiredActionCommand constructor(val throwable: Throwable?) : ViewCommand<TipsView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: TipsView) {
            view.showError(throwable)
        }
    }

    override fun updatePaymentTypes(types: List<*>, currentType: PaymentType?) {
        val viewCommand = UpdatePaymentTypesCommand(types, currentType)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.updatePaymentTypes(types, currentType) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Types and current type travel together in one command, so a replayed view never gets a list
     * paired with an older current type. A null currentType is forwarded as null.
     */
    inner class UpdatePaymentTypesCommand constructor(val types: List<*>, val currentType: PaymentType?) : ViewCommand<TipsView>("updatePaymentTypes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TipsView) {
            view.updatePaymentTypes(types, currentType)
        }
    }

    override fun showException(throwable: Throwable?) {
        val viewCommand = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showException(throwable) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * A throwable raised while no view is attached never reaches the screen.
     */
    inner class ShowThrowErrorCommand constructor(val throwable: Throwable?) : ViewCommand<TipsView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: TipsView) {
            view.showException(throwable)
        }
    }

    override fun navigateToReceipt(orderId: Int) {
        val viewCommand = NavigateToReceiptCommand(orderId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.navigateToReceipt(orderId) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * For example, navigateToReceipt(42) made while no view is attached stays queued. The next
     * attaching view receives 42 once, and the command is then removed.
     */
    inner class NavigateToReceiptCommand constructor(val orderId: Int) : ViewCommand<TipsView>("navigateToReceipt", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TipsView) {
            view.navigateToReceipt(orderId)
        }
    }

}
